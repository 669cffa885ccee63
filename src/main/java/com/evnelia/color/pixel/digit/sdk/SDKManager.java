/*
 * Wraps the game-center and ad-mediation SDK calls the app uses: start-up setup, a login the
 * player cannot skip, and the exit flow. initSDK records user consent with MiCommplatform before
 * it starts MiMoNewSdk. Each isSupport method returns false.
 */
package com.evnelia.color.pixel.digit.sdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;

import com.evnelia.color.pixel.digit.R;
import com.xiaomi.ad.mediation.internal.config.IMediationConfigInitListener;
import com.xiaomi.ad.mediation.mimonew.MIMOAdSdkConfig;
import com.xiaomi.ad.mediation.mimonew.MiMoNewSdk;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.OnExitListner;
import com.xiaomi.gamecenter.sdk.OnLoginProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;

public class SDKManager {

    public static void initSDK(Application application) {

        // Runs before MiMoNewSdk.init, so the mediation SDK starts only after consent is recorded.
        MiCommplatform.getInstance().onUserAgreed(application);

        // Debug mode is off and both init callbacks are empty, so the result of initialization is
        // ignored.
        MiMoNewSdk.init(application, "YOUR_MEDIATION_APP_ID", application.getResources().getString(R.string.app_name), new MIMOAdSdkConfig.Builder()
                .setDebug(false)
                .build(), new IMediationConfigInitListener() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFailed(int i) {
            }
        });
    }

    public static boolean isSupportEditNickname() {
        return false;
    }

    public static boolean isSupportSelfQuitDialog() {
        return false;
    }

    public static boolean isSupportLeisureSubject() {
        return false;
    }

    /**
     * Starts the platform login. Status 0 reads the account uid and session id without storing
     * them, -18006 ends with no further action, and any other status shows the blocking retry
     * dialog.
     */
    public static void login(final Activity activity) {
        MiCommplatform.getInstance().miLogin(activity, new OnLoginProcessListener() {
            @Override
            public void finishLoginProcess(int status, MiAccountInfo accountInfo) {
                switch (status) {
                    case 0:
                        accountInfo.getUid();//获取用户的登陆后的UID(即用户唯一标识)
                        accountInfo.getSessionId();//获取用户的登陆的Session
                        break;
                    case -18006:
                        break;
                    default:
                        loginFailed(activity);
                        break;
                }
            }
        });
    }

    private static void loginFailed(final Activity activity) {
        // Posted to the decor view so the dialog is created on the UI thread.
        activity.getWindow().getDecorView().post(new Runnable() {
            @Override
            public void run() {
                // The dialog cannot be cancelled, so the player must either log in again, which
                // can come back here on each failure, or exit.
                new AlertDialog.Builder(activity)
                        .setTitle("提示")
                        .setMessage("登录后才能继续游玩。")
                        .setCancelable(false)
                        .setPositiveButton("登录", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                login(activity);
                            }
                        })
                        .setNegativeButton("退出游戏", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                activity.finish();
                                // Killing the process after finish() ends the game outright
                                // instead of leaving it in the background.
                                android.os.Process.killProcess(android.os.Process.myPid());
                            }
                        })
                        .create()
                        .show();
            }
        });
    }

    public static void quit(final Activity activity) {//退出游戏

        // Only result code 10001 finishes the activity and kills the process; any other code
        // leaves the game running.
        MiCommplatform.getInstance().miAppExit(activity, new OnExitListner() {
            @Override
            public void onExit(int i) {
                if (i == 10001) {
                    activity.finish();
                    android.os.Process.killProcess(android.os.Process.myPid());
                }
            }
        });
    }

    public static void jumpLeisureSubject() {

    }

}
