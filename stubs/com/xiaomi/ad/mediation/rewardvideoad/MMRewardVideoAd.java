// Stand-in for the Xiaomi ad mediation SDK (not served by any package registry): no ad network here,
// so playing a video logs its ad unit and reports it shown, complete, rewarded, then closed.
package com.xiaomi.ad.mediation.rewardvideoad;

import android.app.Activity;
import android.util.Log;

import com.xiaomi.ad.mediation.MMAdError;

public class MMRewardVideoAd {

    public interface RewardVideoAdInteractionListener {
        void onAdVideoComplete(MMRewardVideoAd mmRewardVideoAd);

        void onAdError(MMRewardVideoAd mmRewardVideoAd, MMAdError mmAdError);

        void onAdClosed(MMRewardVideoAd mmRewardVideoAd);

        void onAdShown(MMRewardVideoAd mmRewardVideoAd);

        void onAdVideoSkipped(MMRewardVideoAd mmRewardVideoAd);

        void onAdReward(MMRewardVideoAd mmRewardVideoAd, MMAdReward mmAdReward);

        void onAdClicked(MMRewardVideoAd mmRewardVideoAd);
    }

    private final String adUnitId;
    private RewardVideoAdInteractionListener listener;

    MMRewardVideoAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setInteractionListener(RewardVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showAd(Activity activity) {
        Log.i("MMAdSdk", "reward video shown: " + adUnitId);
        listener.onAdShown(this);
        listener.onAdVideoComplete(this);
        listener.onAdReward(this, new MMAdReward());
        listener.onAdClosed(this);
    }
}
