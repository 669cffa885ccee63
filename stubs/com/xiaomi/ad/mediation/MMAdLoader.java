// Stand-in for the Xiaomi ad mediation SDK (not served by any package registry): no ad network here,
// so every loader answers a loaded ad while the device has an active network and a load error
// while it has none. This is the part the stand-in's loaders share.
package com.xiaomi.ad.mediation;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public abstract class MMAdLoader {

    protected final Context context;
    protected final String adUnitId;

    protected MMAdLoader(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    public void onCreate() {
    }

    public static boolean isOnline(Context context) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
