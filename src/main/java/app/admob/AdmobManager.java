/*
 * Loads and shows AdMob ads of several formats for a single activity. Banners are either found in
 * the layout or created inside a container, then loaded at once. Interstitial, rewarded, rewarded
 * interstitial and native ads are registered per unit id as holder objects in one map per format.
 * A set method registers a unit id and starts a load, and the matching show or clean method later
 * reads the holder under that format's lock. Load results reach the holders through separate
 * callback classes, each built with this manager, the unit id and the caller's callback. App open
 * ads keep one ad in plain fields, and it is reloaded when missing or older than four hours.
 */
package app.admob;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.FrameLayout;

import androidx.annotation.GuardedBy;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import com.nornetec.eevee.EeveeApp;
import com.nornetec.eevee.admob.EeveeAdmob;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.common.internal.Preconditions;

import java.util.Date;
import java.util.Map;

public class AdmobManager implements EeveeAdmob {

    /**
     * Log tag used for every message from this manager.
     */
    private static final String TAG = "EeveeAdmobImpl";

    /**
     * Taken from the app at construction; used both to find banner views and containers by id and
     * as the context for loading and showing every ad.
     */
    public final Activity activity;

    /**
     * Maps an ad unit id to its holder; ArrayMap does not synchronize itself, so reads and writes
     * are wrapped in interstitialLock.
     */
    @GuardedBy("interstitialLock")
    public final Map<String, InterstitialHolder> interstitialAds = new ArrayMap<>();
    /**
     * Public so the interstitial full-screen callback can lock the same monitor when it clears a
     * used ad.
     */
    public final Object interstitialLock = new Object();

    /**
     * Rewarded holders per unit id, guarded by rewardedLock in the same way as the interstitial
     * map.
     */
    @GuardedBy("rewardedLock")
    public final Map<String, RewardedHolder> rewardedAds = new ArrayMap<>();
    public final Object rewardedLock = new Object();

    /**
     * Rewarded interstitial holders per unit id, guarded by rewardedInterstitialLock.
     */
    @GuardedBy("rewardedInterstitialLock")
    public final Map<String, RewardedInterstitialHolder> rewardedInterstitialAds = new ArrayMap<>();
    public final Object rewardedInterstitialLock = new Object();

    /**
     * Native holders per unit id; besides the set and clean methods, deliverNativeAd writes into
     * it when an ad arrives.
     */
    @GuardedBy("nativeLock")
    public final Map<String, NativeHolder> nativeAds = new ArrayMap<>();
    public final Object nativeLock = new Object();

    /**
     * While this is true, showAppOpenAds does not show another app open ad and requests a load
     * instead.
     */
    public boolean appOpenShowing = false;
    /**
     * Most recently loaded app open ad, replaced on each successful load and kept after a failed
     * one.
     */
    public AppOpenAd appOpenAd = null;
    /**
     * Unit id and orientation from the last setAppOpenAds call, reused by every later load,
     * including loads started from showAppOpenAds.
     */
    public String appOpenAdUnitId;
    public int appOpenOrientation = AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT;
    /**
     * Read only when a load result arrives, so a pending load reports to the callback from the
     * most recent setAppOpenAds call.
     */
    public AppOpenAd.AppOpenAdLoadCallback appOpenLoadCallback;
    /**
     * Epoch milliseconds of the last successful app open load; 0 before any load, which is
     * harmless because availability also requires appOpenAd to be non-null.
     */
    public long appOpenLoadTime = 0;

    public AdmobManager(EeveeApp app) {
        activity = app.getActivity();

        // Initialization uses the application context and its completion only logs; the load
        // methods below do not wait for it.
        MobileAds.initialize(app.getApplicationContext(),
                initializationStatus -> Log.i(TAG, "Admob initialized."));
    }

    @Override
    public void setBannerAds(@IdRes int adViewId) {
        // Uses an AdView already declared in the layout, so its unit id and size come from the
        // layout; checkNotNull throws NullPointerException with the id in the message when the
        // current layout has no such view.
        final AdView adView = activity.findViewById(adViewId);

        Preconditions.checkNotNull(adView,
                "Cannot find the adview. " + adViewId);

        Log.i(TAG,"Load banner ads " + adView.getAdUnitId());

        adView.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public void setBannerAds(@IdRes int viewId, @Nullable AdListener adListener) {
        final AdView adView = activity.findViewById(viewId);

        Preconditions.checkNotNull(adView,
                "Cannot find the adview. " + viewId);

        Log.i(TAG,"Load banner ads " + adView.getAdUnitId());

        adView.loadAd(new AdRequest.Builder().build());

        // A null listener leaves the view's existing listener in place.
        if(adListener != null) adView.setAdListener(adListener);
    }

    @Override
    public void setBannerAds(@IdRes int containerId, @NonNull AdSize adSize, @NonNull String adUnitId) {
        // Builds a new AdView inside the given FrameLayout instead of using one from the layout;
        // each call adds another view, so calling twice on one container stacks two banners.
        final FrameLayout container = activity.findViewById(containerId);

        Preconditions.checkNotNull(container,
                "Cannot find the container of the adview. " + containerId);

        Preconditions.checkNotNull(adSize, "ADSize not set");
        // checkNotEmpty throws before any view is created when the unit id is null or empty.
        Preconditions.checkNotEmpty(adUnitId, "AdUnit id cannot be empty.");

        Log.i(TAG,"Load banner ads in container " + adUnitId);

        final AdView adView = new AdView(activity);
        final AdRequest adRequest = new AdRequest.Builder().build();
        // Unit id and size must be set before loadAd, so they are applied before the view is
        // attached and loaded.
        adView.setAdUnitId(adUnitId);
        adView.setAdSize(adSize);
        container.addView(adView);
        adView.loadAd(adRequest);
    }

    @Override
    public void setBannerAds(@IdRes int containerId, @NonNull AdSize adSize,
                             @NonNull String adUnitId, @Nullable AdListener adListener) {
        final FrameLayout container = activity.findViewById(containerId);

        Preconditions.checkNotNull(container,
                "Cannot find the container of the adview. " + containerId);

        Preconditions.checkNotNull(adSize, "ADSize not set");
        Preconditions.checkNotEmpty(adUnitId, "AdUnit id cannot be empty.");

        Log.i(TAG,"Load banner ads in container " + adUnitId);

        final AdView adView = new AdView(activity);
        final AdRequest adRequest = new AdRequest.Builder().build();
        adView.setAdUnitId(adUnitId);
        adView.setAdSize(adSize);
        container.addView(adView);
        adView.loadAd(adRequest);

        if(adListener != null) adView.setAdListener(adListener);
    }

    @Override
    public void setAdaptiveBannerAds(@IdRes int containerId, @NonNull String adUnitId) {
        final FrameLayout container = activity.findViewById(containerId);

        Preconditions.checkNotNull(container,
                "Cannot find the container of the adview. " + containerId);

        Preconditions.checkNotEmpty(adUnitId, "AdUnit id cannot be empty.");

        Log.i(TAG, "Load adaptive banner ads. " + adUnitId);

        final AdView adView = new AdView(activity);

        // Converts the screen width from pixels to density-independent pixels, which the adaptive
        // size API expects; for example, 1080 px at density 2.75 gives 392.7, which the cast
        // truncates to 392 dp.
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int widthPixels = metrics.widthPixels;
        float density = metrics.density;
        int adWidth = (int) (widthPixels / density);
        // The SDK picks the height for that width in the current orientation; the size is fixed at
        // call time and does not follow a later rotation.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);

        final AdRequest adRequest = new AdRequest.Builder().build();
        adView.setAdUnitId(adUnitId);
        adView.setAdSize(adSize);
        container.addView(adView);
        adView.loadAd(adRequest);
    }

    @Override
    public void setAdaptiveBannerAds(@IdRes int containerId, @NonNull String adUnitId,
                                     @Nullable AdListener adListener) {
        final FrameLayout container = activity.findViewById(containerId);

        Preconditions.checkNotNull(container,
                "Cannot find the container of the adview. " + containerId);

        Preconditions.checkNotEmpty(adUnitId, "AdUnit id cannot be empty.");

        Log.i(TAG, "Load adaptive banner ads. " + adUnitId);

        final AdView adView = new AdView(activity);

        // Same pixel-to-dp width conversion as the two-argument adaptive version.
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int widthPixels = metrics.widthPixels;
        float density = metrics.density;
        int adWidth = (int) (widthPixels / density);
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);

        final AdRequest adRequest = new AdRequest.Builder().build();
        adView.setAdUnitId(adUnitId);
        adView.setAdSize(adSize);
        container.addView(adView);
        adView.loadAd(adRequest);

        if(adListener != null) adView.setAdListener(adListener);
    }

    @Override
    public void setInterstitialAd(@NonNull String adUnitId) {

        Preconditions.checkNotEmpty(adUnitId, "AdUnit id cannot be empty.");

        synchronized (interstitialLock) {

            // Creating the holder only when it is absent keeps a repeated call from discarding an
            // ad already loaded for this unit id; each call still starts a fresh load.
            if (!interstitialAds.containsKey(adUnitId)) {
                InterstitialHolder holder = new InterstitialHolder(adUnitId);
                interstitialAds.put(adUnitId, holder);
            }
        }

        final AdRequest adRequest = new AdRequest.Builder().build();

        // The load runs outside the lock because its result arrives later through
        // InterstitialLoadCallback, which gets this manager and the unit id to find the holder.
        InterstitialAd.load(activity, adUnitId, adRequest,
                new InterstitialLoadCallback(this, adUnitId, null));
    }

    @Override
    public void setInterstitialAd(@NonNull String adUnitId, @Nullable FullScreenContentCallback fullScreenCallback) {

        Preconditions.checkNotEmpty(adUnitId, "AdUnit id cannot be empty.");

        synchronized (interstitialLock) {

            if (!interstitialAds.containsKey(adUnitId)) {
                InterstitialHolder holder = new InterstitialHolder(adUnitId);
                interstitialAds.put(adUnitId, holder);
            }
        }

        final AdRequest adRequest = new AdRequest.Builder().build();

        // The caller's callback travels with the load callback; InterstitialFullScreenCallback
        // forwards events to it and passes it on to each reload.
        InterstitialAd.load(activity, adUnitId, adRequest,
                new InterstitialLoadCallback(this, adUnitId, fullScreenCallback));
    }

    @Override
    public void showInterstitialAd(@NonNull String adUnitId) {

        Preconditions.checkNotEmpty(adUnitId, "AdUnit id cannot be empty.");

        final InterstitialAd ad;
        // The ad reference is copied under the lock and shown after the lock is released, so
        // showing never holds up other threads that use the map.
        synchronized (interstitialLock) {
            InterstitialHolder adHolder = interstitialAds.get(adUnitId);

            // Showing a unit id that was never set throws NullPointerException; a set unit id
            // whose ad has not arrived only logs a warning.
            Preconditions.checkNotNull(adHolder,
                    "The interstitial Ad is not set." + adUnitId);

            ad = adHolder.interstitialAd;
        }
        if (ad != null) {

            ad.show(activity);
        } else {
            Log.w(TAG, "The interstitial ad wasn't ready yet.");
        }
    }

    @Override
    public void setRewardedAd(@NonNull String adUnitId) {

        Preconditions.checkNotEmpty(adUnitId, "AdUnit id cannot be empty.");

        synchronized (rewardedLock) {

            // Same registration rule as interstitials: an existing holder is kept, and every call
            // starts a new load handled by RewardedAdLoader.
            if (!rewardedAds.containsKey(adUnitId)) {
                RewardedHolder holder = new RewardedHolder(adUnitId);
                rewardedAds.put(adUnitId, holder);
            }
        }
        final AdRequest adRequest = new AdRequest.Builder().build();

        RewardedAd.load(activity, adUnitId, adRequest, new RewardedAdLoader(this, adUnitId, null));


    }

    @Override
    public void setRewardedAd(@NonNull String adUnitId, @Nullable FullScreenContentCallback fullScreenCallback) {

        Preconditions.checkNotEmpty(adUnitId, "AdUnit id cannot be empty.");

        synchronized (rewardedLock) {

            if (!rewardedAds.containsKey(adUnitId)) {
                RewardedHolder holder = new RewardedHolder(adUnitId);
                rewardedAds.put(adUnitId, holder);
            }
        }
        final AdRequest adRequest = new AdRequest.Builder().build();

        RewardedAd.load(activity, adUnitId, adRequest, new RewardedAdLoader(this, adUnitId, fullScreenCallback));

    }

    @Override
    public void showRewardedAd(@NonNull String adUnitId, @NonNull OnUserEarnedRewardListener rewardListener) {

        Preconditions.checkNotEmpty(adUnitId, "AdUnit id cannot be empty.");
        // The reward listener is required because show passes it to the SDK, which uses it to
        // report the earned reward.
        Preconditions.checkNotNull(rewardListener, "rewardListener cannot be null.");

        final RewardedAd ad;
        // Copies the ad under rewardedLock and shows it outside the lock; a missing holder throws,
        // and a missing ad only logs.
        synchronized (rewardedLock) {
            RewardedHolder adHolder = rewardedAds.get(adUnitId);

            Preconditions.checkNotNull(adHolder,
                    "The RewardedAd is not set." + adUnitId);

            ad = adHolder.rewardedAd;
        }
        if (ad != null) {

            ad.show(activity, rewardListener);
        } else {
            Log.w(TAG, "The rewarded ad wasn't ready yet.");
        }
    }

    @Override
    public void setRewardedInterstitialAd(@NonNull String adUnitId) {

        Preconditions.checkNotEmpty(adUnitId, "AdUnit id cannot be empty.");

        synchronized (rewardedInterstitialLock) {

            // Same keep-existing-holder rule; results go to RewardedInterstitialLoader.
            if (!rewardedInterstitialAds.containsKey(adUnitId)) {
                RewardedInterstitialHolder holder = new RewardedInterstitialHolder(adUnitId);
                rewardedInterstitialAds.put(adUnitId, holder);
            }
        }
        final AdRequest adRequest = new AdRequest.Builder().build();

        RewardedInterstitialAd.load(activity, adUnitId, adRequest,
                new RewardedInterstitialLoader(this, adUnitId, null));

    }

    @Override
    public void setRewardedInterstitialAd(@NonNull String adUnitId, @Nullable FullScreenContentCallback fullScreenCallback) {

        Preconditions.checkNotEmpty(adUnitId, "AdUnit id cannot be empty.");

        synchronized (rewardedInterstitialLock) {

            if (!rewardedInterstitialAds.containsKey(adUnitId)) {
                RewardedInterstitialHolder holder = new RewardedInterstitialHolder(adUnitId);
                rewardedInterstitialAds.put(adUnitId, holder);
            }
        }
        final AdRequest adRequest = new AdRequest.Builder().build();

        RewardedInterstitialAd.load(activity, adUnitId, adRequest,
                new RewardedInterstitialLoader(this, adUnitId, fullScreenCallback));

    }

    @Override
    public void showRewardedInterstitialAd(@NonNull String adUnitId, @NonNull OnUserEarnedRewardListener rewardListener) {

        Preconditions.checkNotEmpty(adUnitId, "AdUnit id cannot be empty.");
        Preconditions.checkNotNull(rewardListener, "rewardListener cannot be null.");

        final RewardedInterstitialAd ad;
        // Same copy-then-show pattern as the other full-screen formats, using
        // rewardedInterstitialLock.
        synchronized (rewardedInterstitialLock) {
            RewardedInterstitialHolder adHolder = rewardedInterstitialAds.get(adUnitId);

            Preconditions.checkNotNull(adHolder,
                    "The Rewarded interstitial Ad  is not set." + adUnitId);

            ad = adHolder.rewardedInterstitialAd;
        }
        if (ad != null) {

            ad.show(activity, rewardListener);
        } else {
            Log.w(TAG, "The Rewarded interstitial ad wasn't ready yet.");
        }
    }

    @Override
    public void setNativeAd(@NonNull String adUnitId,
                            @NonNull NativeAd.OnNativeAdLoadedListener adLoadedListener) {

        // Passes null options and a null AdListener, so the loader uses default native options and
        // no listener.
        setNativeAd(adUnitId, adLoadedListener, null, null);
    }

    @Override
    public void setNativeAd(@NonNull String adUnitId,
                            @NonNull NativeAd.OnNativeAdLoadedListener adLoadedListener,
                            @Nullable NativeAdOptions adOptions,
                            @Nullable AdListener adListener) {

        Preconditions.checkNotEmpty(adUnitId, "AdUnit id cannot be empty.");
        Preconditions.checkNotNull(adLoadedListener, "NativeAd listener cannot be null.");

        synchronized (nativeLock) {

            // The holder must exist before the load starts, because deliverNativeAd stores the ad
            // only in an existing holder.
            if (!nativeAds.containsKey(adUnitId)) {
                NativeHolder holder = new NativeHolder(adUnitId);
                nativeAds.put(adUnitId, holder);
            }
        }

        final AdLoader.Builder builder = new AdLoader.Builder(activity, adUnitId);

        // Runs for every native ad delivered for this request. The holder keeps only the latest
        // one and destroys the one it replaces.
        builder.forNativeAd(nativeAd -> deliverNativeAd(adUnitId, adLoadedListener, nativeAd));
        // Options and the AdListener are added only when given; otherwise the builder keeps its
        // defaults.
        if (adOptions != null) builder.withNativeAdOptions(adOptions);
        if (adListener != null) builder.withAdListener(adListener);

        AdLoader adLoader = builder.build();

        // Starts a single request; ads arrive later through the handler registered above.
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public void cleanNativeAd(@NonNull String adUnitId) {

        final NativeAd ad;
        // An unregistered unit id throws NullPointerException; otherwise the held ad is destroyed
        // outside the lock, or a warning is logged if none has arrived.
        synchronized (nativeLock) {
            NativeHolder adHolder = nativeAds.get(adUnitId);

            Preconditions.checkNotNull(adHolder,
                    "The Native Ad is not set." + adUnitId);

            ad = adHolder.nativeAd;
        }

        if (ad != null) {

            ad.destroy();
        } else {
            Log.w(TAG, "The native ad wasn't ready yet.");
        }
    }

    /**
     * Stores the ad under the lock, then destroys the ad it replaced and calls the caller's
     * listener outside it.
     */
    private void deliverNativeAd(final String adUnitId,
                                 final NativeAd.OnNativeAdLoadedListener adLoadedListener,
                                 final NativeAd nativeAd) {
        // Stays null when no holder exists; in that case the new ad is not stored and nothing is
        // destroyed, but the listener is still called.
        NativeAd replaced = null;
        synchronized (nativeLock) {
            final NativeHolder holder = nativeAds.get(adUnitId);
            if (null != holder) {
                replaced = holder.nativeAd;
                holder.nativeAd = nativeAd;
            }
        }
        if (replaced != null) {
            replaced.destroy();
        }
        Log.w(TAG, "Native ad is loaded.");
        adLoadedListener.onNativeAdLoaded(nativeAd);
    }

    @Override
    public void setAppOpenAds(@NonNull String adUnitId,
                              @AppOpenAd.AppOpenAdOrientation int orientation){
        Preconditions.checkNotEmpty(adUnitId, "AdUnit id cannot be empty.");

        // This form has no load callback, so it clears any callback left by an earlier call before
        // loading.
        this.appOpenAdUnitId = adUnitId;
        this.appOpenOrientation = orientation;
        this.appOpenLoadCallback = null;

        loadAppOpenAd();
    }

    @Override
    public void setAppOpenAds(@NonNull String adUnitId, @AppOpenAd.AppOpenAdOrientation int orientation,
                              @Nullable AppOpenAd.AppOpenAdLoadCallback appOpenLoadCallback){
        Preconditions.checkNotEmpty(adUnitId, "AdUnit id cannot be empty.");

        // Stores unit id, orientation and callback before loading, since loadAppOpenAd and its
        // result handlers read them from the fields.
        this.appOpenAdUnitId = adUnitId;
        this.appOpenOrientation = orientation;
        this.appOpenLoadCallback = appOpenLoadCallback;

        loadAppOpenAd();
    }

    @Override
    public void showAppOpenAds() {

        // Shows only when no app open ad is on screen and the held ad is under four hours old,
        // installing an AppOpenCallback with no caller callback.
        if (!appOpenShowing && isAppOpenAdAvailable()) {
            Log.d(TAG, "Will show app open ads");
            appOpenAd.setFullScreenContentCallback(new AppOpenCallback(this, null));
            appOpenAd.show(activity);
        } else {
            Log.w(TAG, "No App Open Ad, load one");
            // Falls back to a load, which returns at once when a fresh ad is still held, as
            // happens when the ad is already on screen.
            loadAppOpenAd();
        }
    }

    @Override
    public void showAppOpenAds(@Nullable FullScreenContentCallback fullScreenCallback) {

        if (!appOpenShowing && isAppOpenAdAvailable()) {
            Log.d(TAG, "Will show app open ads");
            // Same as the no-argument form, but the caller's callback is handed to
            // AppOpenCallback.
            appOpenAd.setFullScreenContentCallback(new AppOpenCallback(this, fullScreenCallback));
            appOpenAd.show(activity);
        } else {
            Log.w(TAG, "No App Open Ad, load one");
            loadAppOpenAd();
        }
    }

    public final void loadAppOpenAd() {

        // Skipping the load while a fresh ad is held keeps it from being replaced; a missing or
        // stale ad leads to a request with the stored unit id and orientation.
        if(isAppOpenAdAvailable()) return;

        AdRequest request = new AdRequest.Builder().build();
        AppOpenAd.load(activity, appOpenAdUnitId, request, appOpenOrientation, new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                handleAppOpenAdLoaded(ad);
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                // The failure is logged and passed on; appOpenAd keeps its previous value, so a
                // stale ad stays held but is still reported unavailable.
                Log.w(TAG, "App Open Ad load failed. " + loadAdError.getMessage());

                if(appOpenLoadCallback != null) {
                    appOpenLoadCallback.onAdFailedToLoad(loadAdError);
                }
            }
        });
    }

    private void handleAppOpenAdLoaded(AppOpenAd ad){

        Log.i(TAG, "Load App open ads " + ad.getAdUnitId());
        appOpenAd = ad;
        // The timestamp is taken when the ad arrives, so the four-hour window counts from delivery
        // rather than from the request.
        appOpenLoadTime = (new Date()).getTime();

        // The optional caller callback is told only after the ad and its load time are stored.
        if(appOpenLoadCallback != null) {
            appOpenLoadCallback.onAdLoaded(ad);
        }
    }

    // A loaded app open ad is only used for four hours.
    public final boolean isAppOpenAdAvailable(){
        return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4);
    }

    private boolean wasLoadTimeLessThanNHoursAgo(long numHours) {
        // Example: three hours after a load the difference is 10,800,000 ms, below 3,600,000 × 4 =
        // 14,400,000, so the result is true; at exactly four hours it is not less, so the result
        // is false.
        long dateDifference = (new Date()).getTime() - appOpenLoadTime;
        long numMilliSecondsPerHour = 3600000;
        return (dateDifference < (numMilliSecondsPerHour * numHours));
    }

    /**
     * Holds one mutable ad reference per unit id, so the map entry stays in place while loaders
     * and callbacks swap the ad in and out.
     */
    public final class InterstitialHolder {
        public InterstitialAd interstitialAd;

        public InterstitialHolder(@NonNull String adUnitId) {
        }
    }

    /**
     * Mutable rewarded ad slot for one unit id; read by showRewardedAd under rewardedLock.
     */
    public final class RewardedHolder {
        public RewardedAd rewardedAd;

        public RewardedHolder(@NonNull String adUnitId) {
        }
    }

    /**
     * Mutable rewarded interstitial ad slot for one unit id; read by showRewardedInterstitialAd
     * under rewardedInterstitialLock.
     */
    public final class RewardedInterstitialHolder {
        public RewardedInterstitialAd rewardedInterstitialAd;

        public RewardedInterstitialHolder(@NonNull String adUnitId) {
        }
    }

    /**
     * Mutable native ad slot for one unit id; filled by deliverNativeAd and read by cleanNativeAd.
     */
    public final class NativeHolder {
        public NativeAd nativeAd;

        public NativeHolder(@NonNull String adUnitId) {

        }
    }
}
