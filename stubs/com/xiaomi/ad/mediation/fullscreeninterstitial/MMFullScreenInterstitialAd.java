// Stand-in for the Xiaomi ad mediation SDK (not served by any package registry): no ad network here,
// so showing an interstitial logs its ad unit and reports it shown, then closed.
package com.xiaomi.ad.mediation.fullscreeninterstitial;

import android.app.Activity;
import android.util.Log;

public class MMFullScreenInterstitialAd {

    public interface FullScreenInterstitialAdInteractionListener {
        void onAdVideoSkipped(MMFullScreenInterstitialAd mmFullScreenInterstitialAd);

        void onAdVideoComplete(MMFullScreenInterstitialAd mmFullScreenInterstitialAd);

        void onAdRenderFail(MMFullScreenInterstitialAd mmFullScreenInterstitialAd, int errorCode, String errorMsg);

        void onAdClosed(MMFullScreenInterstitialAd mmFullScreenInterstitialAd);

        void onAdClicked(MMFullScreenInterstitialAd mmFullScreenInterstitialAd);

        void onAdShown(MMFullScreenInterstitialAd mmFullScreenInterstitialAd);
    }

    private final String adUnitId;
    private FullScreenInterstitialAdInteractionListener listener;

    MMFullScreenInterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setInteractionListener(FullScreenInterstitialAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showAd(Activity activity) {
        Log.i("MMAdSdk", "interstitial shown: " + adUnitId);
        listener.onAdShown(this);
        listener.onAdClosed(this);
    }
}
