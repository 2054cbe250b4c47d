// Stand-in for the Google Mobile Ads SDK: a request for one ad; it carries nothing here.
package com.google.android.gms.ads;

import androidx.annotation.NonNull;

public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {

        @NonNull
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
