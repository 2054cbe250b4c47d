// Stand-in for the Google Mobile Ads SDK: an error that a load or a show reports.
package com.google.android.gms.ads;

import androidx.annotation.NonNull;

public class AdError {

    private final String message;

    public AdError(@NonNull String message) {
        this.message = message;
    }

    @NonNull
    public String getMessage() {
        return message;
    }
}
