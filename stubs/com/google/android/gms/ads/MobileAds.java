// Stand-in for the Google Mobile Ads SDK: its initialization.
package com.google.android.gms.ads;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MobileAds {

    private MobileAds() {
    }

    /** Calls the listener once, posted to the main looper. */
    public static void initialize(@NonNull Context context,
                                  @NonNull OnInitializationCompleteListener listener) {
        AdServer.post(() -> listener.onInitializationComplete(new InitializationStatus()));
    }
}
