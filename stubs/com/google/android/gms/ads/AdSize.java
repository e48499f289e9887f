// Stand-in for the ads SDK's ad size, which no registry serves: a width and a height in dp.
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {
    public static final int BANNER_HEIGHT_DP = 50;

    public final int width;
    public final int height;

    private AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** A banner as wide as widthDp and of the standard banner height. */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int widthDp) {
        return new AdSize(widthDp, BANNER_HEIGHT_DP);
    }
}
