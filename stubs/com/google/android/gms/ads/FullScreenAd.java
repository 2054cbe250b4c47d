// Stand-in for the Google Mobile Ads SDK: what the interstitial, rewarded and app open ads share.
package com.google.android.gms.ads;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.rewarded.RewardItem;

/**
 * An ad of one unit that shows once. A show tells the callback that it was shown, rewards the
 * user if a listener is given, and then, as though the user closed it, that it was dismissed.
 */
public abstract class FullScreenAd {

    private final String adUnitId;
    private FullScreenContentCallback callback;
    private boolean shown;

    protected FullScreenAd(@NonNull String adUnitId) {
        this.adUnitId = adUnitId;
    }

    @NonNull
    public String getAdUnitId() {
        return adUnitId;
    }

    public void setFullScreenContentCallback(@Nullable FullScreenContentCallback callback) {
        this.callback = callback;
    }

    protected void present(@Nullable OnUserEarnedRewardListener rewardListener) {
        final FullScreenContentCallback callback = this.callback;
        if (shown) {
            if (callback != null) {
                callback.onAdFailedToShowFullScreenContent(new AdError("The ad has already been shown. " + adUnitId));
            }
            return;
        }
        shown = true;
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
        }
        if (rewardListener != null) {
            rewardListener.onUserEarnedReward(new RewardItem());
        }
        if (callback != null) {
            AdServer.post(callback::onAdDismissedFullScreenContent);
        }
    }
}
