// Stand-in for the Xiaomi ad mediation SDK (not served by any package registry): no ad network here,
// so a load answers an ad while the device is online and an error while it is offline.
package com.xiaomi.ad.mediation.fullscreeninterstitial;

import android.content.Context;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.MMAdLoader;

public class MMAdFullScreenInterstitial extends MMAdLoader {

    public interface FullScreenInterstitialAdListener {
        void onFullScreenInterstitialAdLoadError(MMAdError mmAdError);

        void onFullScreenInterstitialAdLoaded(MMFullScreenInterstitialAd mmFullScreenInterstitialAd);
    }

    public MMAdFullScreenInterstitial(Context context, String adUnitId) {
        super(context, adUnitId);
    }

    public void load(MMAdConfig config, FullScreenInterstitialAdListener listener) {
        if (isOnline(context)) {
            listener.onFullScreenInterstitialAdLoaded(new MMFullScreenInterstitialAd(adUnitId));
        } else {
            listener.onFullScreenInterstitialAdLoadError(new MMAdError());
        }
    }
}
