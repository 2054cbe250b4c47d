/*
 * Tracks an app open ad's full-screen lifecycle for AdmobManager. On dismissal or a failed show it
 * drops the cached ad, clears the showing flag and requests the next load; on display it sets the
 * flag. The caller's optional callback gets each event after this bookkeeping.
 */
package app.admob;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class AppOpenCallback extends FullScreenContentCallback {

    private static final String TAG = "EeveeAdmobImpl";

    public final AdmobManager manager;
    public final FullScreenContentCallback callback;

    public AppOpenCallback(AdmobManager manager, FullScreenContentCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void onAdDismissedFullScreenContent() {

        Log.i(TAG, "The AppOpenAd is dismissed." + manager.appOpenAdUnitId);

        // The ad must be dropped before loadAppOpenAd, since that method returns early while a
        // fresh ad is still cached.
        manager.appOpenAd = null;
        manager.appOpenShowing = false;

        manager.loadAppOpenAd();

        if (callback != null) {
            callback.onAdDismissedFullScreenContent();
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {

        Log.w(TAG, "The AppOpenAd failed to show." + manager.appOpenAdUnitId + adError.getMessage());

        manager.appOpenAd = null;
        manager.appOpenShowing = false;

        manager.loadAppOpenAd();

        if (callback != null) {
            callback.onAdFailedToShowFullScreenContent(adError);
        }
    }

    @Override
    public void onAdShowedFullScreenContent() {

        // The shown ad is still cached and normally fresh here, so this load call usually returns
        // without requesting anything.
        manager.appOpenShowing = true;
        manager.loadAppOpenAd();

        Log.i(TAG, "A AppOpenAd was shown. " + manager.appOpenAdUnitId);

        if (callback != null) {
            callback.onAdShowedFullScreenContent();
        }
    }
}
