// Stand-in for the message library's message, which no registry serves: a list of entries and
// one metadata value.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class b05 {
    public final List<h05> entries = new ArrayList<>();
    public y25 metadata;

    public static b05 I() {
        return new b05();
    }

    public static void M(b05 message, h05 entry) {
        message.entries.add(entry);
    }

    public static void N(b05 message, y25 metadata) {
        message.metadata = metadata;
    }
}
