// Stand-in for the Xiaomi game center SDK (not served by any package registry): no sign-in service
// here; this is how sign-in answers.
package com.xiaomi.gamecenter.sdk;

import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;

public interface OnLoginProcessListener {
    void finishLoginProcess(int status, MiAccountInfo accountInfo);
}
