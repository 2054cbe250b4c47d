/*
 * Handles full-screen events for interstitials loaded by one InterstitialLoadCallback, taking the
 * manager, unit id and caller callback from that loader.
 */
package app.admob;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * Clears the used interstitial from its holder after dismissal or a failed show, then loads a
 * replacement for the same unit id. Each event is then forwarded to the caller's callback.
 */
public class InterstitialFullScreenCallback extends FullScreenContentCallback {

    private static final String TAG = "EeveeAdmobImpl";

    /**
     * Each reload builds a new load callback with the same owner, unit id and callback, so the
     * caller's callback also receives events from every later interstitial for this unit id.
     */
    public final InterstitialLoadCallback loader;

    public InterstitialFullScreenCallback(InterstitialLoadCallback loader) {
        this.loader = loader;
    }

    @Override
    public void onAdDismissedFullScreenContent() {

        Log.i(TAG, "The interstitialAd is dismissed." + loader.adUnitId);
        // Clears the holder under the manager's interstitialLock, so a later showInterstitialAd
        // sees null and logs instead of showing the dismissed ad; a missing holder is skipped.
        synchronized (loader.owner.interstitialLock) {
            AdmobManager.InterstitialHolder adHolder = loader.owner.interstitialAds.get(loader.adUnitId);
            if (adHolder != null) {
                adHolder.interstitialAd = null;
            }
        }

        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(loader.owner.activity, loader.adUnitId, adRequest,
                new InterstitialLoadCallback(loader.owner, loader.adUnitId, loader.callback));

        if (loader.callback != null) {
            loader.callback.onAdDismissedFullScreenContent();
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {

        Log.w(TAG, "The interstitialAd failed to show." + loader.adUnitId + adError.getMessage());
        synchronized (loader.owner.interstitialLock) {
            AdmobManager.InterstitialHolder adHolder = loader.owner.interstitialAds.get(loader.adUnitId);
            if (adHolder != null) {
                adHolder.interstitialAd = null;
            }
        }
        // Same reload as after dismissal, so a failed show also leaves a fresh load pending for
        // the unit id.
        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(loader.owner.activity, loader.adUnitId, adRequest,
                new InterstitialLoadCallback(loader.owner, loader.adUnitId, loader.callback));

        if (loader.callback != null) {
            loader.callback.onAdFailedToShowFullScreenContent(adError);
        }
    }

    @Override
    public void onAdShowedFullScreenContent() {

        // Showing leaves the holder untouched; it is cleared only on dismissal or on a failed
        // show.
        Log.i(TAG, "InterstitialAd was shown. " + loader.adUnitId);

        if (loader.callback != null) {
            loader.callback.onAdShowedFullScreenContent();
        }
    }
}
