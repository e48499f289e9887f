// Stand-in for the ads SDK's ad request, which no registry serves; AdRequest.Builder builds it.
package com.google.android.gms.ads;

public final class AdRequest {
    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
