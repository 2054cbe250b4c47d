/*
 * Receives the result of a rewarded interstitial load for one unit id. On success it puts the ad
 * into the manager's holder for that unit under the rewarded interstitial lock and attaches a
 * callback that reloads after dismissal or a failed show. On failure it only logs, and nothing
 * here retries.
 */
package app.admob;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;

public class RewardedInterstitialLoader extends RewardedInterstitialAdLoadCallback {

    public final AdmobManager manager;
    public final String adUnitId;
    public final FullScreenContentCallback callback;

    public RewardedInterstitialLoader(AdmobManager manager, String adUnitId, FullScreenContentCallback callback) {
        this.manager = manager;
        this.adUnitId = adUnitId;
        this.callback = callback;
    }

    @Override
    public void onAdLoaded(@NonNull RewardedInterstitialAd rewardedInterstitialAd) {
        Log.i("EeveeAdmobImpl", "Rewarded InterstitialAd loaded. " + adUnitId);
        synchronized (manager.rewardedInterstitialLock) {
            AdmobManager.RewardedInterstitialHolder holder = manager.rewardedInterstitialAds.get(adUnitId);
            // A unit without a registered holder drops the loaded ad, though the callback below is
            // still set on it.
            if (holder != null) holder.rewardedInterstitialAd = rewardedInterstitialAd;
        }
        rewardedInterstitialAd.setFullScreenContentCallback(new RewardedInterstitialCallback(this));

    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        Log.i("EeveeAdmobImpl", "Rewarded InterstitialAd load failed. " + adUnitId + loadAdError.getMessage());
    }
}
