/*
 * Robolectric tests of the ad flow, driven through the real splash and game screens. They check
 * that interstitials are limited to one per two minutes with the next one preloaded, that failed
 * interstitial loads retry after growing delays (2 s, then 4 s), and that reward videos report
 * back to the game's JavaScript. They also check that the banner sits at the bottom, replaces
 * itself on reload and retries a failed load after twenty seconds. Loads succeed online and fail
 * offline, and shows are counted from the log.
 */
package com.evnelia.color.pixel.digit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.shadows.ShadowLooper.shadowMainLooper;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.evnelia.color.pixel.digit.sdk.ADManager;
import com.evnelia.color.pixel.digit.sdk.AdContainerView;

import org.cocos2dx.javascript.AppActivity;
import org.junit.Test;

import java.lang.reflect.Field;
import java.time.Duration;

public class AdsTest extends GameTestBase {

    /**
     * Each interstitial show logs this line once, so its count in the log is the number of shows.
     */
    private static final String INTER_SHOWN = "interstitial shown: YOUR_INTERSTITIAL_AD_UNIT_ID";

    @Test
    public void interstitialShowsOnceThenWaitsTwoMinutesWithNextPreloaded() throws Exception {
        launch();
        ADManager.getInstance().showInterAD();
        // The second call comes straight after the first, inside the two-minute gap, so it must
        // not show anything.
        ADManager.getInstance().showInterAD();
        assertEquals(1, logged(INTER_SHOWN));

        // Two minutes on, the ad preloaded after the first show is shown even offline.
        Field lastInterTime = ADManager.class.getDeclaredField("lastInterTime");
        lastInterTime.setAccessible(true);
        // Backdating the private last-show time by 120000 ms, two minutes, ends the gap without
        // waiting.
        lastInterTime.set(ADManager.getInstance(), System.currentTimeMillis() - 120000);
        // Offline, no new load can succeed, so this show can only use the ad preloaded after the
        // first one.
        setOnline(false);
        ADManager.getInstance().showInterAD();
        assertEquals(2, logged(INTER_SHOWN));
    }

    @Test
    public void failedInterstitialLoadsBackOffWithoutReplayingTheShow() {
        setOnline(false);
        launch();
        // The start's preload failed once (2 s); this show's load fails again, so the retry waits 4 s.
        ADManager.getInstance().showInterAD();
        // The retry fires at exactly 4000 ms: idling 3999 ms keeps it pending while offline, and
        // the network returns just before the last 1 ms.
        shadowMainLooper().idleFor(Duration.ofMillis(3999));
        setOnline(true);
        shadowMainLooper().idleFor(Duration.ofMillis(1));
        // The retry loaded an ad but did not replay the earlier show.
        assertEquals(0, logged(INTER_SHOWN));

        setOnline(false);
        // Offline, this show can only succeed with the ad the retry loaded.
        ADManager.getInstance().showInterAD();
        assertEquals(1, logged(INTER_SHOWN));
    }

    @Test
    public void rewardVideoRewardsPlaysPreloadedAndReportsErrorWhenNoneLoads() {
        launch();
        ADManager.getInstance().showVideoAD();
        // A completed, rewarded video is reported to the game through the JavaScript bridge, which
        // logs the script.
        assertEquals(1, logged("window.videoEndCallback(true)"));

        setOnline(false);
        // Offline, the second show plays the video preloaded after the first; the third finds none
        // loaded and cannot load one, so it reports an error.
        ADManager.getInstance().showVideoAD();
        assertEquals(2, logged("window.videoEndCallback(true)"));
        ADManager.getInstance().showVideoAD();
        assertEquals(1, logged("window.videoErrorCallback()"));
    }

    @Test
    public void bannerSitsAtBottomAndCloseStopsIt() throws Exception {
        AppActivity game = launch();
        AdContainerView banner = banner(game);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) banner.getLayoutParams();
        assertEquals(FrameLayout.LayoutParams.MATCH_PARENT, params.width);
        // Expected height is 60 dp rounded to pixels.
        assertEquals(Math.round(60 * game.getResources().getDisplayMetrics().density), params.height);
        assertEquals(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM, params.gravity);
        assertEquals(1, banner.getChildCount());

        // A reload destroys the banner it replaces.
        Field current = AdContainerView.class.getDeclaredField("mBannerAd");
        current.setAccessible(true);
        Object previous = current.get(banner);
        banner.displayTopAd();
        // Destroying a banner ad clears its view field, so a null view proves the replaced ad was
        // destroyed; one child left means the new banner took its place.
        Field view = previous.getClass().getDeclaredField("view");
        view.setAccessible(true);
        assertNull(view.get(previous));
        assertEquals(1, banner.getChildCount());

        banner.closeValidAd();
        // Idling a full minute checks that nothing reloads the banner after it is closed.
        shadowMainLooper().idleFor(Duration.ofMinutes(1));
        assertEquals(View.GONE, banner.getVisibility());
        assertEquals(0, banner.getChildCount());
    }

    @Test
    public void failedBannerLoadRetriesAfterTwentySeconds() {
        setOnline(false);
        AdContainerView banner = banner(launch());
        banner.displayTopAd();
        setOnline(true);
        // At 19999 ms there is still no banner and the next 1 ms brings it, pinning the retry at
        // exactly 20000 ms.
        shadowMainLooper().idleFor(Duration.ofMillis(19999));
        assertEquals(0, banner.getChildCount());
        shadowMainLooper().idleFor(Duration.ofMillis(1));
        assertEquals(1, banner.getChildCount());
    }
}
