/*
 * Receives the result of a rewarded ad load for one unit id. On success it stores the ad in the
 * manager's holder for that unit and attaches a RewardedAdCallback built from this loader. On
 * failure it only logs, so nothing here loads that unit again.
 */
package app.admob;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public class RewardedAdLoader extends RewardedAdLoadCallback {

    public final AdmobManager manager;
    public final String adUnitId;
    public final FullScreenContentCallback callback;

    public RewardedAdLoader(AdmobManager manager, String adUnitId, FullScreenContentCallback callback) {
        this.manager = manager;
        this.adUnitId = adUnitId;
        this.callback = callback;
    }

    @Override
    public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
        Log.i("EeveeAdmobImpl", "RewardedAd loaded. " + adUnitId);
        synchronized (manager.rewardedLock) {
            AdmobManager.RewardedHolder holder = manager.rewardedAds.get(adUnitId);
            // If no holder is registered for the unit, the ad is not kept, though its content
            // callback is still attached below.
            if (holder != null) holder.rewardedAd = rewardedAd;
        }
        rewardedAd.setFullScreenContentCallback(new RewardedAdCallback(this));
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        Log.i("EeveeAdmobImpl", "RewardedAd load failed. " + adUnitId + loadAdError.getMessage());
    }
}
