/*
 * Robolectric tests of the platform side of the game. Consent must be recorded before the ad SDK
 * is initialised with the app's name. A failed sign-in shows a prompt that cannot be cancelled and
 * either retries or quits, and the back key asks before finishing. Sign-in fails whenever the test
 * has switched the network off.
 */
package com.evnelia.color.pixel.digit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.shadowMainLooper;

import android.app.AlertDialog;
import android.content.DialogInterface;

import org.cocos2dx.javascript.AppActivity;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

public class PlatformTest extends GameTestBase {

    /**
     * Presses a button on the most recent alert dialog, then idles the main looper so any work the
     * click posted runs before the test checks.
     */
    private static void click(int button) {
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(button).performClick();
        shadowMainLooper().idle();
    }

    @Test
    public void startRecordsConsentThenInitialisesAdSdkWithAppName() {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogs();
        String init = "init: YOUR_MEDIATION_APP_ID " + RuntimeEnvironment.getApplication().getString(R.string.app_name);
        int consent = -1;
        // Walks the log in order, remembering the latest consent entry; the first init entry must
        // come after one, and no init entry at all fails the test.
        for (int i = 0; i < logs.size(); i++) {
            if (logs.get(i).msg.startsWith("user agreed")) {
                consent = i;
            } else if (logs.get(i).msg.startsWith(init)) {
                assertTrue("consent first", consent >= 0);
                return;
            }
        }
        throw new AssertionError("ad SDK not initialised with the app's name");
    }

    @Test
    public void failedSignInAsksUntilSignedIn() {
        setOnline(false);
        launch();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        // The failed sign-in prompt cannot be cancelled, so the player cannot dismiss it without
        // choosing.
        assertEquals("登录后才能继续游玩。", shadowOf(dialog).getMessage());
        assertFalse(shadowOf(dialog).isCancelable());

        setOnline(true);
        click(DialogInterface.BUTTON_POSITIVE);
        // A successful retry opens no new dialog, so the latest dialog is still this one, and it
        // has been closed.
        assertSame(dialog, ShadowAlertDialog.getLatestAlertDialog());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void failedSignInQuitFinishesGame() {
        setOnline(false);
        AppActivity game = launch();
        // The negative button of the sign-in prompt quits the game.
        click(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(game.isFinishing());
    }

    @Test
    public void backKeyAsksBeforeExit() {
        AppActivity game = launch();
        game.onBackPressed();
        // On the exit prompt the negative button keeps playing and the positive button finishes
        // the game.
        click(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(game.isFinishing());

        game.onBackPressed();
        click(DialogInterface.BUTTON_POSITIVE);
        assertTrue(game.isFinishing());
    }
}
