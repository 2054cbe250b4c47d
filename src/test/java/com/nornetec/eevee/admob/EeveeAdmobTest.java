/*
 * Drives the AdMob manager inside a Robolectric activity whose layout holds one banner AdView and
 * one empty container, and checks each ad format end to end. Every callback built here appends a
 * short label to the shared events list, so a test asserts the exact order in which load, show,
 * dismiss and reward notices arrived. Tests call idle() after a load or a show so that queued
 * main-looper work runs before the next assertion. The manager's package-visible holders are read,
 * and sometimes overwritten, to check which ad object is held after each step.
 */
package com.nornetec.eevee.admob;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.nornetec.eevee.EeveeApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDisplay;

import java.util.ArrayList;
import java.util.List;

import app.admob.AdmobManager;

@RunWith(RobolectricTestRunner.class)
public class EeveeAdmobTest {

    private static final int BANNER_ID = 101;
    private static final int CONTAINER_ID = 102;
    /**
     * No view in the layout built by setUp carries this id.
     */
    private static final int MISSING_ID = 103;
    private static final String UNIT = "ca-app-pub-3940256099942544/6300978111";
    /**
     * The native and app-open failure tests expect the load error for this unit to read "Invalid
     * ad unit id: " followed by the unit.
     */
    private static final String INVALID_UNIT = "not-a-unit";

    /**
     * JUnit builds a new test instance for each test method, so every test starts with an empty
     * list.
     */
    private final List<String> events = new ArrayList<>();
    private Activity activity;
    private EeveeApp app;
    private AdmobManager admob;
    private AdView banner;
    private FrameLayout container;

    @Before
    public void setUp() {
        // setup() takes the activity through creation to the resumed state, so it has a window and
        // a display.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        banner = new AdView(activity);
        banner.setId(BANNER_ID);
        banner.setAdUnitId(UNIT);
        container = new FrameLayout(activity);
        container.setId(CONTAINER_ID);
        root.addView(banner);
        root.addView(container);
        // The id-based banner calls look these views up through the activity, so the content view
        // is set before the manager is created.
        activity.setContentView(root);
        app = new EeveeApp(activity);
        // The cast lets tests read the manager's holder fields, which getInstance's declared type
        // does not expose.
        admob = (AdmobManager) EeveeAdmob.getInstance(app);
    }

    /**
     * Runs every task queued on the main looper, so pending load and dismissal callbacks fire
     * before the caller asserts.
     */
    private static void idle() {
        shadowOf(getMainLooper()).idle();
    }

    private AdListener adListener() {
        return new AdListener() {
            @Override
            public void onAdLoaded() {
                events.add("loaded");
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError error) {
                // The message is recorded so failure tests can compare the exact error text.
                events.add("failed to load: " + error.getMessage());
            }
        };
    }

    private FullScreenContentCallback fullScreenCallback() {
        return new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                events.add("shown");
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                events.add("dismissed");
            }

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError error) {
                events.add("failed to show");
            }
        };
    }

    /**
     * Shared by the reward tests, so "rewarded" lands in the same list as the full-screen events
     * and their order can be checked.
     */
    private final OnUserEarnedRewardListener rewardListener = reward -> events.add("rewarded");

    @Test
    public void getInstanceCreatesAndRegistersOneManagerPerApp() {
        // The manager is registered in the app under EeveeAdmob.class, a second call returns that
        // instance, another app gets its own, and a null app throws.
        assertSame(admob, app.get(EeveeAdmob.class));
        assertSame(admob, EeveeAdmob.getInstance(app));
        assertNotSame(admob, EeveeAdmob.getInstance(new EeveeApp(activity)));
        assertThrows(NullPointerException.class, () -> EeveeAdmob.getInstance(null));
    }

    @Test
    public void bannerFromLayoutLoadsTheActivitysAdView() {
        admob.setBannerAds(BANNER_ID, adListener());
        idle();
        assertEquals(List.of("loaded"), events);

        // The listener from the first call stays on the same AdView, so this reload without one
        // still records a second "loaded".
        admob.setBannerAds(BANNER_ID);
        idle();
        assertEquals(List.of("loaded", "loaded"), events);

        // A missing id fails with a NullPointerException whose message begins with the text
        // checked below.
        NullPointerException missing = assertThrows(NullPointerException.class,
                () -> admob.setBannerAds(MISSING_ID));
        assertTrue(missing.getMessage().startsWith("Cannot find the adview."));
    }

    @Test
    public void bannerInContainerAddsOneAdViewPerCall() {
        // Each container call adds a new AdView, and only this first one has a listener, which is
        // why a single "loaded" is expected.
        admob.setBannerAds(CONTAINER_ID, new AdSize(320, 50), UNIT, adListener());
        admob.setBannerAds(CONTAINER_ID, new AdSize(468, 60), UNIT);
        assertEquals(2, container.getChildCount());
        AdView first = (AdView) container.getChildAt(0);
        assertEquals(UNIT, first.getAdUnitId());
        assertEquals(320, first.getAdSize().getWidth());
        assertEquals(468, ((AdView) container.getChildAt(1)).getAdSize().getWidth());
        idle();
        assertEquals(List.of("loaded"), events);

        // An empty unit is rejected before any view is added, so the child count stays at two.
        assertThrows(IllegalArgumentException.class,
                () -> admob.setBannerAds(CONTAINER_ID, new AdSize(320, 50), ""));
        assertEquals(2, container.getChildCount());
    }

    @Test
    public void adaptiveBannerTakesTheScreenWidthInDp() {
        ShadowDisplay display = shadowOf(activity.getWindowManager().getDefaultDisplay());
        display.setWidth(1080);
        // The adaptive width is the pixel width divided by density: 1080 / 2.75 = 392.7, kept as
        // 392.
        display.setDensity(2.75f);

        admob.setAdaptiveBannerAds(CONTAINER_ID, UNIT, adListener());
        AdView adView = (AdView) container.getChildAt(0);
        assertEquals(392, adView.getAdSize().getWidth());
        assertEquals(UNIT, adView.getAdUnitId());
        idle();
        assertEquals(List.of("loaded"), events);
    }

    @Test
    public void interstitialShowsOnceThenReloads() {
        admob.setInterstitialAd(UNIT, fullScreenCallback());
        idle();
        // Interstitials are held per unit in a map whose holder exposes the loaded ad.
        InterstitialAd loaded = admob.interstitialAds.get(UNIT).interstitialAd;
        assertNotNull(loaded);

        // "shown" is recorded at once, while the dismissal and the reload of a fresh ad only
        // arrive after idle().
        admob.showInterstitialAd(UNIT);
        assertEquals(List.of("shown"), events);
        idle();
        assertEquals(List.of("shown", "dismissed"), events);
        InterstitialAd reloaded = admob.interstitialAds.get(UNIT).interstitialAd;
        assertNotNull(reloaded);
        assertNotSame(loaded, reloaded);

        // The caller's callback goes on with the reloaded ad.
        admob.showInterstitialAd(UNIT);
        assertEquals(List.of("shown", "dismissed", "shown"), events);
    }

    @Test
    public void interstitialFailedShowClearsAndReloads() {
        admob.setInterstitialAd(UNIT, fullScreenCallback());
        idle();
        InterstitialAd loaded = admob.interstitialAds.get(UNIT).interstitialAd;
        admob.showInterstitialAd(UNIT);
        // Shown a second time before its dismissal, the used ad fails to show.
        admob.showInterstitialAd(UNIT);
        assertEquals(List.of("shown", "failed to show"), events);
        assertNull(admob.interstitialAds.get(UNIT).interstitialAd);
        idle();
        assertNotNull(admob.interstitialAds.get(UNIT).interstitialAd);
        assertNotSame(loaded, admob.interstitialAds.get(UNIT).interstitialAd);
    }

    @Test
    public void interstitialShowNeedsASetUnit() {
        // With no entry yet for the unit, showing throws.
        assertThrows(NullPointerException.class, () -> admob.showInterstitialAd(UNIT));

        admob.setInterstitialAd(UNIT, fullScreenCallback());
        // Shown before idle() the load has not finished, so nothing is recorded.
        admob.showInterstitialAd(UNIT);
        admob.setInterstitialAd(INVALID_UNIT, fullScreenCallback());
        idle();
        // The invalid unit never loads, so this show records nothing either.
        admob.showInterstitialAd(INVALID_UNIT);
        assertEquals(List.of(), events);
    }

    @Test
    public void rewardedShowsRewardsThenReloads() {
        admob.setRewardedAd(UNIT, fullScreenCallback());
        idle();
        admob.showRewardedAd(UNIT, rewardListener);
        assertEquals(List.of("shown", "rewarded"), events);
        idle();
        // Trace: the first show gives "shown", "rewarded"; idle adds "dismissed"; this show
        // repeats the pair, the next show fails, and the last idle adds the pending "dismissed".
        admob.showRewardedAd(UNIT, rewardListener);
        // A second show before the dismissal fails, and the unit loads again.
        admob.showRewardedAd(UNIT, rewardListener);
        idle();
        assertEquals(List.of("shown", "rewarded", "dismissed", "shown", "rewarded",
                "failed to show", "dismissed"), events);
        assertNotNull(admob.rewardedAds.get(UNIT).rewardedAd);

        // An empty unit throws IllegalArgumentException, while a null listener or a unit never set
        // throws NullPointerException.
        assertThrows(IllegalArgumentException.class, () -> admob.showRewardedAd("", rewardListener));
        assertThrows(NullPointerException.class, () -> admob.showRewardedAd(UNIT, null));
        assertThrows(NullPointerException.class, () -> admob.showRewardedAd(INVALID_UNIT, rewardListener));
    }

    @Test
    public void rewardedInterstitialShowsRewardsThenReloads() {
        admob.setRewardedInterstitialAd(UNIT, fullScreenCallback());
        idle();
        admob.showRewardedInterstitialAd(UNIT, rewardListener);
        assertEquals(List.of("shown", "rewarded"), events);
        idle();
        // The same show, fail and reload trace as the rewarded test, through the
        // rewarded-interstitial holder.
        admob.showRewardedInterstitialAd(UNIT, rewardListener);
        admob.showRewardedInterstitialAd(UNIT, rewardListener);
        idle();
        assertEquals(List.of("shown", "rewarded", "dismissed", "shown", "rewarded",
                "failed to show", "dismissed"), events);
        assertNotNull(admob.rewardedInterstitialAds.get(UNIT).rewardedInterstitialAd);

        assertThrows(IllegalArgumentException.class,
                () -> admob.showRewardedInterstitialAd("", rewardListener));
        assertThrows(NullPointerException.class, () -> admob.showRewardedInterstitialAd(UNIT, null));
    }

    @Test
    public void nativeAdIsHandedOnKeptAndCleaned() {
        List<NativeAd> ads = new ArrayList<>();
        // The loaded ad is handed to ads::add, and the manager's holder keeps that same instance.
        admob.setNativeAd(UNIT, ads::add, new NativeAdOptions.Builder().build(), adListener());
        idle();
        assertEquals(1, ads.size());
        assertSame(ads.get(0), admob.nativeAds.get(UNIT).nativeAd);

        // Cleaning destroys the held ad.
        admob.cleanNativeAd(UNIT);
        assertTrue(ads.get(0).isDestroyed());
    }

    @Test
    public void nativeLoadFailureReachesTheAdListener() {
        List<NativeAd> ads = new ArrayList<>();
        // Cleaning a unit that was never set throws, yet after a failed load the same call at the
        // end returns normally.
        assertThrows(NullPointerException.class, () -> admob.cleanNativeAd(INVALID_UNIT));

        // Options may be null, and a failed load reaches only the AdListener, never the consumer.
        admob.setNativeAd(INVALID_UNIT, ads::add, null, adListener());
        idle();
        assertEquals(List.of("failed to load: Invalid ad unit id: " + INVALID_UNIT), events);
        assertEquals(List.of(), ads);
        admob.cleanNativeAd(INVALID_UNIT);
    }

    @Test
    public void appOpenShowsOnceWhileOnScreenThenReloads() {
        admob.setAppOpenAds(UNIT, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull AppOpenAd ad) {
                        events.add("loaded");
                    }
                });
        idle();
        AppOpenAd loaded = admob.appOpenAd;
        assertEquals(List.of("loaded"), events);

        admob.showAppOpenAds(fullScreenCallback());
        // While the first ad is on screen a second show is ignored, so only one "shown" is
        // recorded.
        admob.showAppOpenAds(fullScreenCallback());
        assertEquals(List.of("loaded", "shown"), events);
        idle();
        // The dismissal clears the showing flag and reloads, and the load callback given to
        // setAppOpenAds fires again for the new ad.
        assertEquals(List.of("loaded", "shown", "dismissed", "loaded"), events);
        assertFalse(admob.appOpenShowing);
        assertNotSame(loaded, admob.appOpenAd);

        // The used ad, held again as though fresh, fails to show and a new one loads.
        admob.appOpenAd = loaded;
        admob.showAppOpenAds(fullScreenCallback());
        assertEquals("failed to show", events.get(events.size() - 1));
        idle();
        assertNotNull(admob.appOpenAd);
        assertNotSame(loaded, admob.appOpenAd);
    }

    @Test
    public void appOpenLoadsInsteadOfShowingAnExpiredAd() {
        admob.setAppOpenAds(UNIT, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT);
        idle();
        AppOpenAd expired = admob.appOpenAd;
        // Moving the load time back by 4 * 3,600,000 ms, four hours, makes the held ad count as
        // expired.
        admob.appOpenLoadTime -= 4 * 3600000L;

        // The expired ad is not shown, so no full-screen event is recorded; a fresh ad loads
        // instead and is available after idle().
        admob.showAppOpenAds(fullScreenCallback());
        idle();
        assertEquals(List.of(), events);
        assertNotSame(expired, admob.appOpenAd);
        assertTrue(admob.isAppOpenAdAvailable());
    }

    @Test
    public void appOpenLoadFailureReachesTheLoadCallback() {
        admob.setAppOpenAds(INVALID_UNIT, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError error) {
                        events.add("failed to load: " + error.getMessage());
                    }
                });
        idle();
        assertEquals(List.of("failed to load: Invalid ad unit id: " + INVALID_UNIT), events);
        // A failed load leaves no app-open ad held.
        assertNull(admob.appOpenAd);
    }
}
