// Stand-in for the Xiaomi ad mediation SDK (not served by any package registry): no ad network here,
// so a config only carries what the loaders are handed.
package com.xiaomi.ad.mediation;

import android.app.Activity;
import android.view.ViewGroup;

public class MMAdConfig {

    public enum Orientation {
        ORIENTATION_HORIZONTAL
    }

    public boolean supportDeeplink;
    public int imageWidth;
    public int imageHeight;
    public int viewWidth;
    public int viewHeight;
    public Orientation interstitialOrientation;
    public int rewardCount;
    public String rewardName;
    public String userId;

    private Activity activity;
    private ViewGroup bannerContainer;

    public void setInsertActivity(Activity activity) {
        this.activity = activity;
    }

    public void setRewardVideoActivity(Activity activity) {
        this.activity = activity;
    }

    public void setBannerActivity(Activity activity) {
        this.activity = activity;
    }

    public void setBannerContainer(ViewGroup bannerContainer) {
        this.bannerContainer = bannerContainer;
    }

    public Activity getActivity() {
        return activity;
    }

    public ViewGroup getBannerContainer() {
        return bannerContainer;
    }
}
