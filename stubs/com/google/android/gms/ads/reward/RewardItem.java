// Stand-in for Google Mobile Ads' RewardItem (not served here): the reward an ad grants.
package com.google.android.gms.ads.reward;

public interface RewardItem {
    int getAmount();
}
