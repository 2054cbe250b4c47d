// Stand-in for the Google Mobile Ads SDK: answers every ad request in place of Google's ad servers.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.util.function.Consumer;
import java.util.function.Function;
import java.util.regex.Pattern;

/**
 * Answers later on the main looper, as the real SDK does: a unit id of AdMob's form
 * ca-app-pub-&lt;digits&gt;/&lt;digits&gt; loads, any other fails.
 */
public final class AdServer {

    private static final Pattern AD_UNIT_ID = Pattern.compile("ca-app-pub-\\d+/\\d+");

    private AdServer() {
    }

    public static void post(@NonNull Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }

    public static void answer(String adUnitId, @NonNull Runnable onLoaded,
                              @NonNull Consumer<LoadAdError> onFailed) {
        post(() -> {
            if (adUnitId != null && AD_UNIT_ID.matcher(adUnitId).matches()) {
                onLoaded.run();
            } else {
                onFailed.accept(new LoadAdError("Invalid ad unit id: " + adUnitId));
            }
        });
    }

    /** Hands the callback a new ad made for the unit, or the failure. */
    public static <AdT> void load(String adUnitId, @NonNull AdLoadCallback<AdT> callback,
                                  @NonNull Function<String, AdT> newAd) {
        answer(adUnitId, () -> callback.onAdLoaded(newAd.apply(adUnitId)), callback::onAdFailedToLoad);
    }
}
