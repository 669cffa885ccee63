// Stand-in for the Xiaomi game center SDK (not served by any package registry): no sign-in service
// here, so sign-in answers 0 with a new account while the device is online and a failure status
// while it is offline; the exit prompt is a plain two-button dialog.
package com.xiaomi.gamecenter.sdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;

import java.util.UUID;

public class MiCommplatform {

    private static final MiCommplatform INSTANCE = new MiCommplatform();

    public static MiCommplatform getInstance() {
        return INSTANCE;
    }

    public void onUserAgreed(Context context) {
        Log.i("MiCommplatform", "user agreed: " + context.getPackageName());
    }

    public void miLogin(Activity activity, OnLoginProcessListener listener) {
        NetworkInfo info = ((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (info != null && info.isConnected()) {
            listener.finishLoginProcess(0, new MiAccountInfo(UUID.randomUUID().toString(), UUID.randomUUID().toString()));
        } else {
            listener.finishLoginProcess(-102, null);
        }
    }

    public void miAppExit(Activity activity, final OnExitListner listener) {
        new AlertDialog.Builder(activity)
                .setMessage("确定退出游戏吗？")
                .setCancelable(false)
                .setPositiveButton("退出", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onExit(10001);
                    }
                })
                .setNegativeButton("继续游戏", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onExit(10002);
                    }
                })
                .show();
    }
}
