// Stand-in for the Google Mobile Ads SDK: the reward that a user earned; it carries no type or amount.
package com.google.android.gms.ads.rewarded;

public final class RewardItem {
}
