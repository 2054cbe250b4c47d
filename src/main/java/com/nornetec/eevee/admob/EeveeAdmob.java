/*
 * Declares the ad operations an app calls: set and show app open, interstitial, rewarded and
 * rewarded interstitial ads, place banners into a layout container by view id, and request or
 * release native ads. Instances come from getInstance, which keeps one implementation per EeveeApp
 * by storing it as a registered component. The interstitial, rewarded and rewarded interstitial
 * operations each pair a set method with a show method that take the same ad unit id.
 */
package com.nornetec.eevee.admob;

import app.admob.AdmobManager;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nornetec.eevee.EeveeApp;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.common.internal.Preconditions;

public interface EeveeAdmob {

    /**
     * Get the EeveeAdmob instance registered on the given EeveeApp, creating and registering one if absent.
     *
     * @return EeveeAdmob instance of the given eeveeApp
     */
    static EeveeAdmob getInstance(EeveeApp eeveeApp) {
        // Holding the class lock makes the lookup and the registration one step, so two first
        // callers cannot both create and register an instance.
        synchronized (AdmobManager.class) {
            // A null app throws here, before any lookup.
            Preconditions.checkNotNull(eeveeApp, "EeveeApp cannot be null.");
            EeveeAdmob instance = (EeveeAdmob) eeveeApp.get(EeveeAdmob.class);
            if (instance == null) {
                instance = new AdmobManager(eeveeApp);
                eeveeApp.registerComponent(EeveeAdmob.class, instance);
            }
            return instance;
        }
    }

    /**
     * 设置开屏广告
     */
    void setAppOpenAds(@NonNull String adUnitId, @AppOpenAd.AppOpenAdOrientation int orientation);

    void setAppOpenAds(@NonNull String adUnitId, @AppOpenAd.AppOpenAdOrientation int orientation,
                       @Nullable AppOpenAd.AppOpenAdLoadCallback callback);

    void showAppOpenAds();

    /**
     * Unlike the other show methods, app open takes no unit id.
     */
    void showAppOpenAds(@Nullable FullScreenContentCallback callback);

    /**
     * 添加banner广告
     */
    void setBannerAds(@IdRes int containerId);

    void setBannerAds(@IdRes int containerId, @Nullable AdListener adListener);

    void setBannerAds(@IdRes int containerId, @NonNull AdSize adSize, @NonNull String adUnitId);

    void setBannerAds(@IdRes int containerId, @NonNull AdSize adSize, @NonNull String adUnitId,
                      @Nullable AdListener adListener);

    /**
     * Adaptive banners take no AdSize, and the shortest setBannerAds form takes neither a size nor
     * a unit id.
     */
    void setAdaptiveBannerAds(@IdRes int containerId, @NonNull String adUnitId);

    void setAdaptiveBannerAds(@IdRes int containerId, @NonNull String adUnitId,
                              @Nullable AdListener adListener);

    /**
     * 添加插页广告
     */
    void setInterstitialAd(@NonNull String adUnitId);

    void setInterstitialAd(@NonNull String adUnitId, @Nullable FullScreenContentCallback callback);

    void showInterstitialAd(@NonNull String adUnitId);

    /**
     * 添加激励广告
     */
    void setRewardedAd(@NonNull String adUnitId);

    void setRewardedAd(@NonNull String adUnitId, @Nullable FullScreenContentCallback callback);

    /**
     * A rewarded show needs a non-null listener for the earned reward, which the interstitial show
     * does not take.
     */
    void showRewardedAd(@NonNull String adUnitId, @NonNull final OnUserEarnedRewardListener listener);

    /**
     * 添加激励插页广告
     */
    void setRewardedInterstitialAd(@NonNull String adUnitId);

    void setRewardedInterstitialAd(@NonNull String adUnitId, @Nullable FullScreenContentCallback callback);

    void showRewardedInterstitialAd(@NonNull String adUnitId, @NonNull final OnUserEarnedRewardListener listener);

    /**
     * 添加原生广告
     */
    void setNativeAd(@NonNull String adUnitId, @NonNull NativeAd.OnNativeAdLoadedListener listener);

    void setNativeAd(@NonNull String adUnitId, @NonNull NativeAd.OnNativeAdLoadedListener listener,
                     @Nullable NativeAdOptions nativeAdOptions, @Nullable AdListener adListener);

    /**
     * Takes the same unit id that was passed to setNativeAd.
     */
    void cleanNativeAd(@NonNull String adUnitId);
}
