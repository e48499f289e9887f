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

import unnamed.d0;
import unnamed.h0;
import unnamed.i0;
import unnamed.ng;
import unnamed.ViewInsetsHelper;

public class AdView extends FrameLayout {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private String adUnitId = "";
    private i0 adSize;
    private d0 adListener;
    private boolean stopped;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(i0 adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(d0 adListener) {
        this.adListener = adListener;
    }

    /** Loads a banner for the request: k() once shown, or g() saying what is missing. */
    public void b(h0 request) {
        mainHandler.post(new Runnable() {
            @Override public void run() {
                if (stopped || adListener == null) {
                    return;
                }
                String missing = adUnitId == null || adUnitId.isEmpty() ? "ad unit id"
                        : adSize == null ? "ad size" : null;
                if (missing != null) {
                    adListener.g(new ng(1, "Invalid request: the " + missing + " is not set.", ng.DOMAIN));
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
                adListener.k();
            }
        });
    }

    /** Pauses the banner: no callback reaches the listener after this. */
    public void c() {
        stopped = true;
    }

    /** Destroys the banner: its placeholder goes and no callback reaches the listener. */
    public void a() {
        stopped = true;
        removeAllViews();
    }
}
