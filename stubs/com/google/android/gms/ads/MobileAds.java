// Stand-in for the ads SDK's entry point, which no registry serves: starting it sets nothing up
// and reports the status to the listener on the main looper.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context, final OnInitializationCompleteListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override public void run() {
                listener.onInitializationComplete(new InitializationStatus() {
                });
            }
        });
    }
}
