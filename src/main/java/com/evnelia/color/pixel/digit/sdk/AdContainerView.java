/*
 * Shows one bottom banner ad at a time and keeps it refreshing: displayTopAd destroys the old
 * banner, loads a new one into this view and shows the first result. A Handler runs displayTopAd
 * again later: 20 seconds after a load or render failure, and 30 seconds after the user dismisses
 * a banner. Any call made inside that 30-second window is put off to its end. closeValidAd hides
 * the view and cancels that schedule.
 */
package com.evnelia.color.pixel.digit.sdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.evnelia.color.pixel.digit.utils.DensityUtils;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.bannermimo.MMAdBanner;
import com.xiaomi.ad.mediation.bannermimo.MMBannerAd;

import java.util.List;

public class AdContainerView extends RelativeLayout {

    /**
     * Created on the first displayTopAd and reused by later loads; only mBannerAd is destroyed
     * between banners.
     */
    private MMAdBanner mAdBanner;
    private MMBannerAd mBannerAd = null;
    /**
     * Time the user last dismissed a banner; 0 means there was no earlier dismissal, so the first
     * call is not delayed.
     */
    private long lastCloseTime = 0L;

    public AdContainerView(Context context) {
        super(context);
        init();
    }

    public AdContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AdContainerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {

    }

    /**
     * Each message, whatever its what value, runs displayTopAd again; this Handler is the only
     * thing that schedules reloads.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            displayTopAd();
        }
    };

    public void displayTopAd() {

        // Within 30 seconds of a dismissal, the call is put off to the end of that window. For
        // example, a dismissal 10000 ms ago gives a delay of 30000 - now + lastCloseTime = 20000
        // ms.
        if (System.currentTimeMillis() - lastCloseTime < 30000) { //防止过于频繁的展示
            mHandler.removeCallbacksAndMessages(null);
            mHandler.sendEmptyMessageDelayed(0, 30000 - System.currentTimeMillis() + lastCloseTime);
            return;
        }

        // Drops any queued reload, since this call is doing one now.
        mHandler.removeCallbacksAndMessages(null);

        // Clears and destroys the previous banner before the new one is placed in this container.
        removeAllViews();
        if (mBannerAd != null) {
            mBannerAd.destroy();
            mBannerAd = null;
        }
        setVisibility(View.VISIBLE);

        if (mAdBanner == null) {
            mAdBanner = new MMAdBanner(getContext(), "YOUR_BANNER_AD_UNIT_ID");//底边banner
            mAdBanner.onCreate();
        }

        MMAdConfig mmAdConfig = new MMAdConfig();
        mmAdConfig.supportDeeplink = true;
        mmAdConfig.imageWidth = 640;
        mmAdConfig.imageHeight = 320;
        mmAdConfig.viewWidth = 600;
        mmAdConfig.viewHeight = 60;


        // The cast needs the parent to be a FrameLayout and the view to already have layout
        // params. The view is then pinned full width and 60 dp high at the bottom centre.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) getLayoutParams();
        params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        params.width = FrameLayout.LayoutParams.MATCH_PARENT;
        params.height = DensityUtils.dp2px(getContext(), 60);
        setLayoutParams(params);


        mmAdConfig.setBannerContainer(this);
        // getContext() must be an Activity, or this cast throws.
        mmAdConfig.setBannerActivity((Activity) getContext());
        mAdBanner.load(mmAdConfig, new MMAdBanner.BannerAdListener() {
            @Override
            public void onBannerAdLoadError(MMAdError mmAdError) {
                if (mHandler != null) {
                    // A failed load tries again in 20 seconds.
                    mHandler.sendEmptyMessageDelayed(0, 20000);
                }
            }

            @Override
            public void onBannerAdLoaded(List<MMBannerAd> list) {
                if (list != null && list.size() > 0) {
                    // Only the first banner in the list is shown; an empty or null list schedules
                    // no retry.
                    mBannerAd = list.get(0);
                    mBannerAd.show(new MMBannerAd.AdBannerActionListener() {
                        @Override
                        public void onAdShow() {

                        }

                        @Override
                        public void onAdRenderFail(int i, String s) {
                            if (mHandler != null) {
                                mHandler.sendEmptyMessageDelayed(0, 20000);
                            }
                        }

                        @Override
                        public void onAdDismissed() {
                            lastCloseTime = System.currentTimeMillis();//记录广告被关闭的时间
                            //防止过于频繁的展示
                            if (mHandler != null) {
                                mHandler.sendEmptyMessageDelayed(0, 30000);//30秒展示一次
                            }
                        }

                        @Override
                        public void onAdClicked() {

                        }
                    });
                }
            }
        });
    }

    // 隐藏广告
    public void closeValidAd() {
        // Hides the container, removes queued reloads so no banner reappears on its own, and
        // destroys the shown banner; a later displayTopAd starts over.
        setVisibility(View.GONE);
        removeAllViews();
        mHandler.removeCallbacksAndMessages(null);
        if (mBannerAd != null) {
            mBannerAd.destroy();
            mBannerAd = null;
        }
    }

}
