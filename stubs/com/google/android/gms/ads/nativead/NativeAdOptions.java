// Stand-in for the Google Mobile Ads SDK: options of a native ad request; the stand-in sets none.
package com.google.android.gms.ads.nativead;

import androidx.annotation.NonNull;

public final class NativeAdOptions {

    private NativeAdOptions() {
    }

    public static final class Builder {

        @NonNull
        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
