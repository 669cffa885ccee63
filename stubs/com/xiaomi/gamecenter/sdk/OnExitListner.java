// Stand-in for the Xiaomi game center SDK (not served by any package registry): no sign-in service
// here; this is how the exit prompt answers.
package com.xiaomi.gamecenter.sdk;

public interface OnExitListner {
    void onExit(int code);
}
