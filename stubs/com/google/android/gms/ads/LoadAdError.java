// Stand-in for the ads SDK's load error, which no registry serves: the project's own AdError.
package com.google.android.gms.ads;

import unnamed.AdError;

public final class LoadAdError extends AdError {
    public static final String DOMAIN = "com.google.android.gms.ads";

    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
