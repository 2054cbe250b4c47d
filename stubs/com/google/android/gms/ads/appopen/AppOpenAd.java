// Stand-in for the Google Mobile Ads SDK: an app open ad.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdServer;
import com.google.android.gms.ads.FullScreenAd;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class AppOpenAd extends FullScreenAd {

    public static final int APP_OPEN_AD_ORIENTATION_PORTRAIT = 1;

    private AppOpenAd(@NonNull String adUnitId) {
        super(adUnitId);
    }

    /** The stand-in's ads look alike in either orientation. */
    public static void load(@NonNull Context context, @NonNull String adUnitId, @NonNull AdRequest adRequest,
                            @AppOpenAdOrientation int orientation, @NonNull AppOpenAdLoadCallback loadCallback) {
        AdServer.load(adUnitId, loadCallback, AppOpenAd::new);
    }

    /**
     * Ignores the activity and posts dismissal at once, unlike the SDK, which reports it only when
     * the user closes the ad.
     */
    public void show(@NonNull Activity activity) {
        present(null);
    }

    @IntDef({APP_OPEN_AD_ORIENTATION_PORTRAIT})
    @Retention(RetentionPolicy.SOURCE)
    public @interface AppOpenAdOrientation {
    }

    public abstract static class AppOpenAdLoadCallback extends AdLoadCallback<AppOpenAd> {
    }
}
