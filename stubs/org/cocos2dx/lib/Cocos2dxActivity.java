// Stand-in for the Cocos2d-x engine's activity (the engine is not part of this project): a plain
// Activity with no GL surface, so runOnGLThread runs its task on the main thread.
package org.cocos2dx.lib;

import android.app.Activity;

public class Cocos2dxActivity extends Activity {

    /**
     * The engine queues it on its GL thread instead.
     */
    public void runOnGLThread(Runnable runnable) {
        runOnUiThread(runnable);
    }
}
