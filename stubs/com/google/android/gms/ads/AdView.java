// Stand-in for the ads SDK's banner view, which no registry serves. It fetches nothing: as with
// the SDK, a load reports later, on the main looper; a loaded banner is a plain grey box of its
// size.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import unnamed.ViewInsetsHelper;

public class AdView extends FrameLayout {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private String adUnitId = "";
    private AdSize adSize;
    private AdListener adListener;
    private boolean stopped;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * Loads a banner for the request: onAdLoaded() once shown, or onAdFailedToLoad() saying what
     * is missing.
     */
    public void loadAd(AdRequest request) {
        mainHandler.post(new Runnable() {
            @Override public void run() {
                if (stopped || adListener == null) {
                    return;
                }
                String missing = adUnitId == null || adUnitId.isEmpty() ? "ad unit id"
                        : adSize == null ? "ad size" : null;
                if (missing != null) {
                    adListener.onAdFailedToLoad(new LoadAdError(1, "Invalid request: the " + missing + " is not set.", LoadAdError.DOMAIN));
                    return;
                }
                TextView placeholder = new TextView(getContext());
                placeholder.setText("Ad");
                placeholder.setGravity(Gravity.CENTER);
                placeholder.setBackgroundColor(Color.LTGRAY);
                placeholder.setTextColor(Color.BLACK);
                removeAllViews();
                addView(placeholder, new LayoutParams(Math.round(ViewInsetsHelper.dpToPx(getContext(), adSize.width)),
                        Math.round(ViewInsetsHelper.dpToPx(getContext(), adSize.height))));
                adListener.onAdLoaded();
            }
        });
    }

    /** Pauses the banner: no callback reaches the listener after this. */
    public void pause() {
        stopped = true;
    }

    /** Destroys the banner: its placeholder goes and no callback reaches the listener. */
    public void destroy() {
        stopped = true;
        removeAllViews();
    }
}
