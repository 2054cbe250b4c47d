// Stand-in for the Google Mobile Ads SDK: a rewarded interstitial ad.
package com.google.android.gms.ads.rewardedinterstitial;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdServer;
import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public class RewardedInterstitialAd extends FullScreenAd {

    private RewardedInterstitialAd(@NonNull String adUnitId) {
        super(adUnitId);
    }

    public static void load(@NonNull Context context, @NonNull String adUnitId, @NonNull AdRequest adRequest,
                            @NonNull RewardedInterstitialAdLoadCallback loadCallback) {
        AdServer.load(adUnitId, loadCallback, RewardedInterstitialAd::new);
    }

    /**
     * The SDK rewards only after the ad is watched; this stub rewards at once on the first show.
     */
    public void show(@NonNull Activity activity, @NonNull OnUserEarnedRewardListener rewardListener) {
        present(rewardListener);
    }
}
