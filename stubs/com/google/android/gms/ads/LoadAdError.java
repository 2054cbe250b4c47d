// Stand-in for the Google Mobile Ads SDK: the error of a failed load.
package com.google.android.gms.ads;

import androidx.annotation.NonNull;

public class LoadAdError extends AdError {

    public LoadAdError(@NonNull String message) {
        super(message);
    }
}
