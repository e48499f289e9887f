// Stand-in for the ads SDK's ad size, which no registry serves: a width and a height in dp.
package unnamed;

import android.content.Context;

public final class i0 {
    public static final int BANNER_HEIGHT_DP = 50;

    public final int width;
    public final int height;

    private i0(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** A banner as wide as widthDp and of the standard banner height. */
    public static i0 a(Context context, int widthDp) {
        return new i0(widthDp, BANNER_HEIGHT_DP);
    }
}
