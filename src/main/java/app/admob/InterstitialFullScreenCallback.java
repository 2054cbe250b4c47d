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

    public final InterstitialLoadCallback holder;

    public InterstitialFullScreenCallback(InterstitialLoadCallback holder) {
        this.holder = holder;
    }

    @Override
    public void onAdDismissedFullScreenContent() {

        Log.i(TAG, "The interstitialAd is dismissed." + holder.adUnitId);
        synchronized (holder.owner.interstitialLock) {
            AdmobManager.InterstitialHolder adHolder = holder.owner.interstitialAds.get(holder.adUnitId);
            if (adHolder != null) {
                // Cleared so showInterstitialAd logs "not ready" until the replacement arrives,
                // instead of showing the used ad again.
                adHolder.interstitialAd = null;
            }
        }

        AdRequest adRequest = new AdRequest.Builder().build();

        // The new load callback carries the same caller callback, so it survives every reload.
        InterstitialAd.load(holder.owner.activity, holder.adUnitId, adRequest,
                new InterstitialLoadCallback(holder.owner, holder.adUnitId, holder.callback));

        if (holder.callback != null) {
            holder.callback.onAdDismissedFullScreenContent();
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {

        Log.w(TAG, "The interstitialAd failed to show." + holder.adUnitId + adError.getMessage());
        synchronized (holder.owner.interstitialLock) {
            AdmobManager.InterstitialHolder adHolder = holder.owner.interstitialAds.get(holder.adUnitId);
            if (adHolder != null) {
                adHolder.interstitialAd = null;
            }
        }
        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(holder.owner.activity, holder.adUnitId, adRequest,
                new InterstitialLoadCallback(holder.owner, holder.adUnitId, holder.callback));

        if (holder.callback != null) {
            holder.callback.onAdFailedToShowFullScreenContent(adError);
        }
    }

    @Override
    public void onAdShowedFullScreenContent() {

        Log.i(TAG, "InterstitialAd was shown. " + holder.adUnitId);

        if (holder.callback != null) {
            holder.callback.onAdShowedFullScreenContent();
        }
    }
}
