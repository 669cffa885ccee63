// Stand-in for the Xiaomi ad mediation SDK (not served by any package registry): no ad network here,
// so showing a banner puts a plain grey view into its container and destroying it takes it out.
package com.xiaomi.ad.mediation.bannermimo;

import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.xiaomi.ad.mediation.MMAdConfig;

public class MMBannerAd {

    public interface AdBannerActionListener {
        void onAdShow();

        void onAdRenderFail(int code, String message);

        void onAdDismissed();

        void onAdClicked();
    }

    private final MMAdConfig config;
    private final String adUnitId;
    private View view;

    MMBannerAd(MMAdConfig config, String adUnitId) {
        this.config = config;
        this.adUnitId = adUnitId;
    }

    public void show(AdBannerActionListener listener) {
        view = new View(config.getActivity());
        view.setBackgroundColor(Color.GRAY);
        config.getBannerContainer().addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Log.i("MMAdSdk", "banner shown: " + adUnitId);
        listener.onAdShow();
    }

    public void destroy() {
        if (view != null && view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        view = null;
    }
}
