/*
 * Base for the app's Robolectric tests. Before each test it clears the ad manager singleton and
 * records the network then active, so every test starts from the same state. launch goes from the
 * splash screen to the game screen, and the helpers find the ad container, drop or restore the
 * network and count matching log lines.
 */
package com.evnelia.color.pixel.digit;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.ViewGroup;

import com.evnelia.color.pixel.digit.sdk.ADManager;
import com.evnelia.color.pixel.digit.sdk.AdContainerView;
import com.evnelia.color.pixel.digit.ui.activity.SplashActivity;

import org.cocos2dx.javascript.AppActivity;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;

/** Starts the app as its user does (launcher, splash, game screen) and switches the network. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTestBase {

    /**
     * The network active when the test began; setOnline(true) restores this same object, and
     * setOnline(false) replaces it with null.
     */
    private NetworkInfo network;

    @Before
    public void forgetPreviousRun() throws Exception {
        // ADManager is a process-wide singleton; each test starts a fresh process's worth of it.
        Field instance = ADManager.class.getDeclaredField("INSTANCE");
        instance.setAccessible(true);
        instance.set(null, null);
        network = connectivity().getActiveNetworkInfo();
    }

    protected static AppActivity launch() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The game screen is built from the intent the splash screen actually started, so it gets
        // exactly what the real launch passes; setup runs create, start and resume.
        return Robolectric.buildActivity(AppActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
    }

    protected static AdContainerView banner(AppActivity game) {
        // The ad container is the first child of the content frame, as AppActivity adds nothing
        // before it.
        return (AdContainerView) ((ViewGroup) game.findViewById(android.R.id.content)).getChildAt(0);
    }

    protected void setOnline(boolean online) {
        shadowOf(connectivity()).setActiveNetworkInfo(online ? network : null);
    }

    protected static long logged(String text) {
        // Counts log entries whose message contains the text anywhere, one per entry, across
        // everything logged in the test.
        return ShadowLog.getLogs().stream().filter(log -> log.msg.contains(text)).count();
    }

    private static ConnectivityManager connectivity() {
        return (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
    }
}
