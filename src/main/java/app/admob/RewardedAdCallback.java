/*
 * Handles full-screen events of a rewarded ad for one ad unit and passes them to the callback of
 * the loader that produced the ad. That loader supplies the unit id, the shared manager and the
 * callback. On dismissal or show failure, the unit's holder is looked up under the manager's
 * rewarded lock and its ad reference is dropped. A fresh load is then started with a new loader
 * built from the same manager, unit and callback, so each shown ad leads to the next one.
 */
package app.admob;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;

/**
 * Forwards each event to the caller's callback. On dismissal and show failure the used ad is
 * cleared and a replacement loaded first.
 */
public class RewardedAdCallback extends FullScreenContentCallback {
    /**
     * Source of the unit id, of the manager whose map, lock and activity are used here, and of the
     * caller's callback, which may be null.
     */
    public final RewardedAdLoader loader;

    public RewardedAdCallback(RewardedAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Log.i("EeveeAdmobImpl", "A RewardedAd was shown. " + loader.adUnitId);
        if (loader.callback != null){
            loader.callback.onAdShowedFullScreenContent();
        }
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        Log.i("EeveeAdmobImpl", "The RewardedAd is dismissed." + loader.adUnitId);
        // The map read and the field write both happen inside the manager's rewarded lock; if the
        // unit has no holder, nothing is created.
        synchronized (loader.manager.rewardedLock) {
            AdmobManager.RewardedHolder holder = loader.manager.rewardedAds.get(loader.adUnitId);
            if (holder != null) holder.rewardedAd = null;
        }
        // Preload a fresh ad for the same unit
        AdRequest request = new AdRequest.Builder().build();
        // The replacement loader carries the same callback, so caller events continue for the next
        // ad. The load completes asynchronously, so the caller hears of the dismissal before the
        // new ad arrives.
        RewardedAd.load(loader.manager.activity, loader.adUnitId, request,
                new RewardedAdLoader(loader.manager, loader.adUnitId, loader.callback));
        // With a null callback, only the logging, clearing and reloading happen.
        if (loader.callback != null) {
            loader.callback.onAdDismissedFullScreenContent();
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
        Log.w("EeveeAdmobImpl", "The RewardedAd failed to show." + loader.adUnitId + adError.getMessage());
        synchronized (loader.manager.rewardedLock) {
            AdmobManager.RewardedHolder holder = loader.manager.rewardedAds.get(loader.adUnitId);
            if (holder != null) holder.rewardedAd = null;
        }
        // Preload a fresh ad for the same unit
        AdRequest request = new AdRequest.Builder().build();
        RewardedAd.load(loader.manager.activity, loader.adUnitId, request,
                new RewardedAdLoader(loader.manager, loader.adUnitId, loader.callback));
        if (loader.callback != null) {
            loader.callback.onAdFailedToShowFullScreenContent(adError);
        }
    }
}
