// Stand-in for the Xiaomi ad mediation SDK (not served by any package registry): no ad network here,
// so a load answers a video while the device is online and an error while it is offline.
package com.xiaomi.ad.mediation.rewardvideoad;

import android.content.Context;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.MMAdLoader;

public class MMAdRewardVideo extends MMAdLoader {

    public interface RewardVideoAdListener {
        void onRewardVideoAdLoadError(MMAdError mmAdError);

        void onRewardVideoAdLoaded(MMRewardVideoAd mmRewardVideoAd);
    }

    public MMAdRewardVideo(Context context, String adUnitId) {
        super(context, adUnitId);
    }

    public void load(MMAdConfig config, RewardVideoAdListener listener) {
        if (isOnline(context)) {
            listener.onRewardVideoAdLoaded(new MMRewardVideoAd(adUnitId));
        } else {
            listener.onRewardVideoAdLoadError(new MMAdError());
        }
    }
}
