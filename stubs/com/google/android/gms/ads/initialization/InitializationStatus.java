// Stand-in for the ads SDK's start status, which no registry serves; the app reads nothing of it.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
