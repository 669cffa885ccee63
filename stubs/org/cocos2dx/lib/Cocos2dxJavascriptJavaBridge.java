// Stand-in for the Cocos2d-x engine's Java-to-JavaScript bridge: there is no JavaScript engine
// here, so the script it is handed is logged.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {

    /**
     * The engine runs the script in its JavaScript context.
     */
    public static void evalString(String script) {
        Log.i("Cocos2dxJSBridge", script);
    }
}
