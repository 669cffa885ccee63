/*
 * Checks the whole start with the network left on: the launcher's splash screen sets up the
 * Application, starts the game screen and finishes, and the game screen publishes itself, shows a
 * banner and signs in without a prompt.
 */
package com.evnelia.color.pixel.digit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.evnelia.color.pixel.digit.ui.activity.SplashActivity;

import org.cocos2dx.javascript.AppActivity;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

public class StartTest extends GameTestBase {

    @Test
    public void launcherOpensGameScreenWithBannerAndSignsIn() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // App.onCreate has run by the time the first activity exists.
        assertSame(RuntimeEnvironment.getApplication(), App.getApp());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(AppActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        AppActivity game = Robolectric.buildActivity(AppActivity.class, next).setup().get();
        assertSame(game, AppActivity.Instance);
        assertEquals(1, banner(game).getChildCount());
        // No dialog means sign-in succeeded on the first try.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
