// Stand-in for the media library's data spec, which no registry serves: the value that
// DataSpecBuilder builds, each argument kept as it is given.
package unnamed;

import android.net.Uri;

import java.util.Map;

public final class d24 {
    public final Uri uri;
    public final long uriPositionOffset;
    public final int httpMethod;
    public final byte[] httpBody;
    public final Map httpRequestHeaders;
    public final long position;
    public final long length;
    public final String key;
    public final int flags;
    public final Object customData;
    public final Object extras;

    public d24(Uri uri, long uriPositionOffset, int httpMethod, byte[] httpBody, Map httpRequestHeaders,
            long position, long length, String key, int flags, Object customData, Object extras) {
        this.uri = uri;
        this.uriPositionOffset = uriPositionOffset;
        this.httpMethod = httpMethod;
        this.httpBody = httpBody;
        this.httpRequestHeaders = httpRequestHeaders;
        this.position = position;
        this.length = length;
        this.key = key;
        this.flags = flags;
        this.customData = customData;
        this.extras = extras;
    }
}
