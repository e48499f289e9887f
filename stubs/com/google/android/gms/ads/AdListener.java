// Stand-in for the ads SDK's ad listener, which no registry serves. The app overrides what it
// wants: onAdLoaded() when a banner has loaded, onAdFailedToLoad() when a load failed. e(), K()
// and p() keep the names the app gives them, since its empty overrides don't show which they are.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void e() {
    }

    public void onAdLoaded() {
    }

    public void K() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void p() {
    }
}
