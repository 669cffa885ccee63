/*
 * Loads, caches and shows full-screen interstitial ads and rewarded video ads through the
 * mediation SDK for a Cocos2d-x game, and reports video results back to JavaScript. initAD must
 * run first: it calls onCreate on both ad objects and preloads one ad of each kind. Each kind
 * keeps at most one loaded ad in a field. A show method takes that ad, clears the field, shows the
 * ad and starts loading the next one. If no ad is cached, it loads with showOut set, so the new ad
 * is shown as soon as it arrives. Failed loads retry on their own Handler with a growing delay,
 * and shows run on AppActivity.Instance's UI thread, so that instance must be set.
 */
package com.evnelia.color.pixel.digit.sdk;

import android.os.Handler;
import android.util.Log;

import com.evnelia.color.pixel.digit.App;
import com.evnelia.color.pixel.digit.ui.activity.SplashActivity;
import com.evnelia.color.pixel.digit.utils.ReflectUtils;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMAdFullScreenInterstitial;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMFullScreenInterstitialAd;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdReward;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdRewardVideo;
import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;

import java.util.concurrent.TimeUnit;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class ADManager {

    /**
     * Lazily created singleton: getInstance builds it on the first call and returns the same
     * object after that.
     */
    private static ADManager INSTANCE;

    private ADManager() {
    }

    public static ADManager getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new ADManager();
        }
        return INSTANCE;
    }

    /**
     * Both ad objects are built when the singleton is created, so App.getApp() must already return
     * the application by the first getInstance call.
     */
    private MMAdRewardVideo mAdRewardVideo = new MMAdRewardVideo(App.getApp(), "YOUR_REWARD_VIDEO_AD_UNIT_ID");
    private MMAdFullScreenInterstitial mAdFullScreenInterstitial = new MMAdFullScreenInterstitial(App.getApp(), "YOUR_INTERSTITIAL_AD_UNIT_ID");

    /**
     * Call this once before any show method; the two loads fill interAD and videoAD so the first
     * show can be immediate.
     */
    public void initAD() {
        mAdRewardVideo.onCreate();
        mAdFullScreenInterstitial.onCreate();
        loadInterAd(false);
        loadVideoAD(false);
    }


    /**
     * Time the last interstitial was closed; 0 lets the first showInterAD call pass the interval
     * check.
     */
    private long lastInterTime = 0L;
    /**
     * Separate Handlers so that cancelling a pending interstitial retry never cancels a pending
     * video retry, and the reverse.
     */
    private Handler mInterHandler = new Handler();
    private Handler mVideoHandler = new Handler();
    private MMFullScreenInterstitialAd interAD = null;
    /**
     * showInterAD measures this interval from the last close, not from the last show.
     */
    private int interAdInterval = 120000;//广告显示时间间隔，2分钟

    /**
     * 加载插屏广告
     */
    private int interRetryAttempt = 0;

    /**
     * Requests one interstitial; showOut asks for it to be shown as soon as it loads. Any retry
     * already scheduled is cancelled first, so only one retry chain runs at a time.
     */
    private void loadInterAd(final boolean showOut) {
        mInterHandler.removeCallbacksAndMessages(null);
        MMAdFullScreenInterstitial.FullScreenInterstitialAdListener fullScreenInterstitialAdListener = new MMAdFullScreenInterstitial.FullScreenInterstitialAdListener() {
            @Override
            public void onFullScreenInterstitialAdLoadError(MMAdError mmAdError) {
                interRetryAttempt++;
                // The delay doubles with each failure and stops growing at 2^6: attempts 1, 2 and
                // 3 wait 2, 4 and 8 seconds, and attempt 6 or later waits 64 seconds.
                long retryDelay = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, interRetryAttempt)));
                mInterHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Retries pass false, so an ad that loads only after a failed showOut
                        // request is cached rather than shown.
                        loadInterAd(false);
                    }
                }, retryDelay);
            }

            @Override
            public void onFullScreenInterstitialAdLoaded(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
                interAD = mmFullScreenInterstitialAd;
                // The show goes back through showInterAD, so the test check and the interval still
                // apply to a deferred show.
                if (showOut) {
                    showInterAD();
                }
                // Reset on success so the next failure starts again at a 2-second delay.
                interRetryAttempt = 0;
            }
        };

        MMAdConfig config = new MMAdConfig();
        config.supportDeeplink = true;
        config.imageHeight = 1920;
        config.imageWidth = 1080;
        config.viewWidth = 1080;
        config.viewHeight = 1920;
        config.interstitialOrientation = MMAdConfig.Orientation.ORIENTATION_HORIZONTAL;
        config.setInsertActivity(AppActivity.Instance);
        mAdFullScreenInterstitial.load(config, fullScreenInterstitialAdListener);

    }

    /**
     * Returns without showing when ReflectUtils.isTest() is true or when fewer than
     * interAdInterval ms have passed since the last close. For example, with a close at t=0, a
     * call at t=90000 ms returns and a call at t=125000 ms goes ahead.
     */
    public void showInterAD() {
        if (ReflectUtils.isTest()) {
            return;
        }
        if (System.currentTimeMillis() - lastInterTime < interAdInterval) {
            return;
        }
        AppActivity.Instance.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (interAD != null) {
                    // The field is cleared before the ad is shown, so a second call cannot show
                    // the same ad object twice.
                    MMFullScreenInterstitialAd StrongRefAD = interAD;
                    interAD = null;
                    StrongRefAD.setInteractionListener(new MMFullScreenInterstitialAd.FullScreenInterstitialAdInteractionListener() {
                        @Override
                        public void onAdVideoSkipped(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {

                        }

                        @Override
                        public void onAdVideoComplete(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {

                        }

                        @Override
                        public void onAdRenderFail(MMFullScreenInterstitialAd mmFullScreenInterstitialAd, int errorCode, String errorMsg) {
                            Log.i("onAdRenderFail", errorMsg);
                        }

                        @Override
                        public void onAdClosed(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
                            // Only a close starts the interval; an ad that fails to render leaves
                            // lastInterTime unchanged.
                            lastInterTime = System.currentTimeMillis();
                        }

                        @Override
                        public void onAdClicked(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {

                        }

                        @Override
                        public void onAdShown(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {

                        }
                    });
                    StrongRefAD.showAd(AppActivity.Instance);
                    // Preloads the next interstitial right after showing, with auto-show off.
                    loadInterAd(false);
                } else {
                    // No ad is cached, so this loads with showOut true and the ad is shown once it
                    // arrives.
                    loadInterAd(true);
                }
            }
        });
    }


    /**
     * The cached rewarded video, or null when none is loaded or the last one has been taken for
     * playing.
     */
    private MMRewardVideoAd videoAD;

    private int rewardVideoRetryAttempt = 0;

    /**
     * 加载视频广告
     */
    private void loadVideoAD(final boolean showOut) {
        // Cancels any pending video retry so it does not run alongside this load.
        mVideoHandler.removeCallbacksAndMessages(null);
        MMAdRewardVideo.RewardVideoAdListener rewardVideoAdListener = new MMAdRewardVideo.RewardVideoAdListener() {
            @Override
            public void onRewardVideoAdLoadError(MMAdError mmAdError) {
                rewardVideoRetryAttempt++;
                // Same backoff as the interstitial: 2, 4, 8 seconds and so on, capped at 64
                // seconds from the sixth failure.
                long retryDelay = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, rewardVideoRetryAttempt)));
                mVideoHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadVideoAD(false);
                    }
                }, retryDelay);
                // Only a load requested by showVideoAD reports the error to the game, on the GL
                // thread that runs the JavaScript bridge; background preloads fail silently apart
                // from their retry.
                if (showOut && AppActivity.Instance != null) {
                    AppActivity.Instance.runOnGLThread(new Runnable() {
                        @Override
                        public void run() {
                            Cocos2dxJavascriptJavaBridge.evalString("if(window.videoErrorCallback) {window.videoErrorCallback();}");
                        }
                    });
                }
            }

            @Override
            public void onRewardVideoAdLoaded(MMRewardVideoAd mmRewardVideoAd) {
                videoAD = mmRewardVideoAd;
                if (showOut) {
                    showVideoAD();
                }
                rewardVideoRetryAttempt = 0;
            }
        };

        MMAdConfig mAdConfig = new MMAdConfig();
        mAdConfig.supportDeeplink = true;
        mAdConfig.imageHeight = 1920;
        mAdConfig.imageWidth = 1080;
        mAdConfig.viewWidth = 1080;
        mAdConfig.viewHeight = 1920;
        mAdConfig.rewardCount = 1;
        mAdConfig.rewardName = "解锁";
        mAdConfig.userId = "test1234";
        mAdConfig.setRewardVideoActivity(AppActivity.Instance);
        mAdRewardVideo.load(mAdConfig, rewardVideoAdListener);
    }

    /**
     * 展示视频广告
     */
    public void showVideoAD() {
        // Runs on the UI thread, where videoAD is read and cleared; AppActivity.Instance must be
        // non-null.
        AppActivity.Instance.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (videoAD != null) {
                    MMRewardVideoAd StrongRefAD = videoAD;
                    videoAD = null;
                    playVideoAD(StrongRefAD);
                } else {
                    // With nothing cached, the game waits on this load: success plays the ad and
                    // failure fires videoErrorCallback.
                    loadVideoAD(true);
                }
            }
        });
    }

    /**
     * Wires playback events to JavaScript callbacks, shows the ad, then preloads the next one
     * without auto-show.
     */
    private void playVideoAD(MMRewardVideoAd videoAD) {
        videoAD.setInteractionListener(new MMRewardVideoAd.RewardVideoAdInteractionListener() {
            @Override
            public void onAdVideoComplete(MMRewardVideoAd mmRewardVideoAd) {

            }

            @Override
            public void onAdError(MMRewardVideoAd mmRewardVideoAd, MMAdError mmAdError) {
                if (AppActivity.Instance != null) {
                    AppActivity.Instance.runOnGLThread(new Runnable() {
                        @Override
                        public void run() {
                            Cocos2dxJavascriptJavaBridge.evalString("if(window.videoErrorCallback) {window.videoErrorCallback();}");
                        }
                    });
                }
            }

            @Override
            public void onAdClosed(MMRewardVideoAd mmRewardVideoAd) {

            }

            @Override
            public void onAdShown(MMRewardVideoAd mmRewardVideoAd) {

            }

            @Override
            public void onAdVideoSkipped(MMRewardVideoAd mmRewardVideoAd) {
                if (AppActivity.Instance != null) {
                    AppActivity.Instance.runOnGLThread(new Runnable() {
                        @Override
                        public void run() {
                            // A skip passes false to videoEndCallback and then clears it, so a
                            // later reward event finds no callback to call.
                            Cocos2dxJavascriptJavaBridge.evalString("if(window.videoEndCallback) {window.videoEndCallback(false); window.videoEndCallback=null;}");
                        }
                    });
                }
            }

            @Override
            public void onAdReward(MMRewardVideoAd mmRewardVideoAd, MMAdReward mmAdReward) {
                if (AppActivity.Instance != null) {
                    AppActivity.Instance.runOnGLThread(new Runnable() {
                        @Override
                        public void run() {
                            // A reward passes true and clears the callback, so the game gets at
                            // most one end result for each callback it sets.
                            Cocos2dxJavascriptJavaBridge.evalString("if(window.videoEndCallback) {window.videoEndCallback(true); window.videoEndCallback=null;}");
                        }
                    });
                }
            }

            @Override
            public void onAdClicked(MMRewardVideoAd mmRewardVideoAd) {

            }
        });
        videoAD.showAd(AppActivity.Instance);
        loadVideoAD(false);
    }

    /**
     * No splash ad is shown; the splash screen moves straight on.
     */
    public void showSplashAD(SplashActivity activity) {
        activity.toNextActivity();
    }

    /**
     * Returns a fixed height of 180; nothing is measured.
     */
    public static int getBannerHeight() {
        return 180;
    }


    public void destroySplash() {
    }
}
