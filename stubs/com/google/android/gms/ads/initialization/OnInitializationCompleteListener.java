// Stand-in for the Google Mobile Ads SDK: hears that initialization is complete.
package com.google.android.gms.ads.initialization;

import androidx.annotation.NonNull;

public interface OnInitializationCompleteListener {

    void onInitializationComplete(@NonNull InitializationStatus status);
}
