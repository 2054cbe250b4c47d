// Stand-in for the Google Mobile Ads SDK: an interstitial ad.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdServer;
import com.google.android.gms.ads.FullScreenAd;

public class InterstitialAd extends FullScreenAd {

    private InterstitialAd(@NonNull String adUnitId) {
        super(adUnitId);
    }

    public static void load(@NonNull Context context, @NonNull String adUnitId,
                            @NonNull AdRequest adRequest, @NonNull InterstitialAdLoadCallback loadCallback) {
        AdServer.load(adUnitId, loadCallback, InterstitialAd::new);
    }

    /**
     * Posts dismissal at once; the SDK waits until the user closes the ad.
     */
    public void show(@NonNull Activity activity) {
        present(null);
    }
}
