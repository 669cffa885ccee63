/*
 * Keeps the running Application in a static field, set before SDK initialisation so getApp()
 * already answers during it.
 */
package com.evnelia.color.pixel.digit;

import android.app.Application;

import com.evnelia.color.pixel.digit.sdk.SDKManager;

public class App extends Application {

    private static App app;

    public static App getApp() {
        return app;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
        SDKManager.initSDK(this);
    }
}
