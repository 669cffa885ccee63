// Stand-in for the Xiaomi ad mediation SDK (not served by any package registry): no ad network here,
// so initialisation answers success while the device is online and failure while it is offline.
package com.xiaomi.ad.mediation.internal.config;

public interface IMediationConfigInitListener {
    void onSuccess();

    void onFailed(int code);
}
