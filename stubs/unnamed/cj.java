// Stand-in for the ads SDK's entry point, which no registry serves: starting it sets nothing up
// and reports the status to the listener on the main looper.
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class cj {
    private cj() {
    }

    public static void a(Context context, final ml listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override public void run() {
                listener.a(new yd());
            }
        });
    }
}
