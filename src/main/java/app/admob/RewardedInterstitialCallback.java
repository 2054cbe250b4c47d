/*
 * Handles full-screen events of a rewarded interstitial ad for one unit, in the same pattern as
 * the plain rewarded case but with the manager's separate rewarded-interstitial lock and map. The
 * loader that produced the ad supplies the unit id, the manager and the caller's callback. Shown
 * events are only logged and passed on. Dismissal and show failure first drop the holder's ad
 * reference under the lock, then request a new ad through a new loader with the same inputs, and
 * only then notify the caller. The loaders and callbacks therefore form a chain that refills the
 * unit after each use.
 */
package app.admob;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;

/**
 * Full-screen callback for one rewarded interstitial unit. Each event reaches the caller's
 * callback.
 */
public class RewardedInterstitialCallback extends FullScreenContentCallback {

    /**
     * Provides the unit id, the manager, whose rewarded-interstitial map, lock and activity are
     * used here, and the caller's callback, which may be null.
     */
    public final RewardedInterstitialLoader loader;

    public RewardedInterstitialCallback(RewardedInterstitialLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Log.i("EeveeAdmobImpl", "Rewarded InterstitialAd was shown. " + loader.adUnitId);
        if (loader.callback != null){
            loader.callback.onAdShowedFullScreenContent();
        }
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        Log.i("EeveeAdmobImpl", "The Rewarded interstitialAd is dismissed." + loader.adUnitId);
        // This lock is separate from the plain rewarded one, so clearing here does not wait on
        // rewarded ad bookkeeping. A unit missing from the map is left alone.
        synchronized (loader.manager.rewardedInterstitialLock) {
            AdmobManager.RewardedInterstitialHolder holder = loader.manager.rewardedInterstitialAds.get(loader.adUnitId);
            if (holder != null) holder.rewardedInterstitialAd = null;
        }
        // Preload a fresh ad for the same unit
        AdRequest request = new AdRequest.Builder().build();
        // The load runs asynchronously, and its new loader reuses the callback, so later events
        // for the replacement ad reach the same caller.
        RewardedInterstitialAd.load(loader.manager.activity, loader.adUnitId, request,
                new RewardedInterstitialLoader(loader.manager, loader.adUnitId, loader.callback));
        if (loader.callback != null) {
            loader.callback.onAdDismissedFullScreenContent();
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
        Log.w("EeveeAdmobImpl", "The Rewarded interstitialAd failed to show." + loader.adUnitId + adError.getMessage());
        synchronized (loader.manager.rewardedInterstitialLock) {
            AdmobManager.RewardedInterstitialHolder holder = loader.manager.rewardedInterstitialAds.get(loader.adUnitId);
            if (holder != null) holder.rewardedInterstitialAd = null;
        }
        // Preload a fresh ad for the same unit
        AdRequest request = new AdRequest.Builder().build();
        // Reloading after a failed show gives the unit a new ad for the next attempt, whatever the
        // error was.
        RewardedInterstitialAd.load(loader.manager.activity, loader.adUnitId, request,
                new RewardedInterstitialLoader(loader.manager, loader.adUnitId, loader.callback));
        if (loader.callback != null) {
            loader.callback.onAdFailedToShowFullScreenContent(adError);
        }
    }
}
