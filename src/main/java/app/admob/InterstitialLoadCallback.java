/*
 * Receives the result of one interstitial load for a single unit. A loaded ad is stored in the
 * unit's holder under the manager's lock and given an InterstitialFullScreenCallback that later
 * clears and reloads it. The caller callback is kept here only so that full-screen callback can
 * reach it.
 */
package app.admob;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class InterstitialLoadCallback extends InterstitialAdLoadCallback {

    private static final String TAG = "EeveeAdmobImpl";

    public final AdmobManager owner;
    public final String adUnitId;
    public final FullScreenContentCallback callback;

    public InterstitialLoadCallback(AdmobManager owner, String adUnitId, FullScreenContentCallback callback) {
        this.owner = owner;
        this.adUnitId = adUnitId;
        this.callback = callback;
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {

        // Failure only logs; the holder keeps its previous value and no retry is scheduled.
        Log.i(TAG, "InterstitialAd load failed. " + adUnitId + loadAdError.getMessage());
    }

    @Override
    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {

        Log.i(TAG, "InterstitialAd loaded. " + adUnitId);
        synchronized (owner.interstitialLock) {
            AdmobManager.InterstitialHolder adHolder = owner.interstitialAds.get(adUnitId);
            if (adHolder != null) {
                adHolder.interstitialAd = interstitialAd;
            }
        }

        // Attaching the full-screen callback here, before any show, lets each dismissal start the
        // next load.
        interstitialAd.setFullScreenContentCallback(new InterstitialFullScreenCallback(this));
    }
}
