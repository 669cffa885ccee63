// Stand-in for the Xiaomi ad mediation SDK (not served by any package registry): no ad network here,
// so a load answers one banner while the device is online and an error while it is offline.
package com.xiaomi.ad.mediation.bannermimo;

import android.content.Context;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.MMAdLoader;

import java.util.Collections;
import java.util.List;

public class MMAdBanner extends MMAdLoader {

    public interface BannerAdListener {
        void onBannerAdLoadError(MMAdError mmAdError);

        void onBannerAdLoaded(List<MMBannerAd> list);
    }

    public MMAdBanner(Context context, String adUnitId) {
        super(context, adUnitId);
    }

    public void load(MMAdConfig config, BannerAdListener listener) {
        if (isOnline(context)) {
            listener.onBannerAdLoaded(Collections.singletonList(new MMBannerAd(config, adUnitId)));
        } else {
            listener.onBannerAdLoadError(new MMAdError());
        }
    }
}
