// Stand-in for the Google Mobile Ads SDK: a native ad, with no assets.
package com.google.android.gms.ads.nativead;

import androidx.annotation.NonNull;

public class NativeAd {

    private boolean destroyed;

    public void destroy() {
        destroyed = true;
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    public interface OnNativeAdLoadedListener {

        void onNativeAdLoaded(@NonNull NativeAd nativeAd);
    }
}
