// Stand-in for the Google Mobile Ads SDK: a rewarded ad.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdServer;
import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public class RewardedAd extends FullScreenAd {

    private RewardedAd(@NonNull String adUnitId) {
        super(adUnitId);
    }

    public static void load(@NonNull Context context, @NonNull String adUnitId,
                            @NonNull AdRequest adRequest, @NonNull RewardedAdLoadCallback loadCallback) {
        AdServer.load(adUnitId, loadCallback, RewardedAd::new);
    }

    /**
     * Unlike the SDK, which rewards only a watched ad, this stub rewards on each first show.
     */
    public void show(@NonNull Activity activity, @NonNull OnUserEarnedRewardListener rewardListener) {
        present(rewardListener);
    }
}
