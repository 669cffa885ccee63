// Stand-in for the Xiaomi ad mediation SDK (not served by any package registry): no ad network here,
// so initialisation logs the app id and name it was given and answers as a load does.
package com.xiaomi.ad.mediation.mimonew;

import android.content.Context;
import android.util.Log;

import com.xiaomi.ad.mediation.MMAdLoader;
import com.xiaomi.ad.mediation.internal.config.IMediationConfigInitListener;

public class MiMoNewSdk {

    public static void init(Context context, String appId, String appName, MIMOAdSdkConfig config, IMediationConfigInitListener listener) {
        Log.i("MMAdSdk", "init: " + appId + " " + appName + " debug=" + config.debug);
        if (MMAdLoader.isOnline(context)) {
            listener.onSuccess();
        } else {
            listener.onFailed(-1);
        }
    }
}
