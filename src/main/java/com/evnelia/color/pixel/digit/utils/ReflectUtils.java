package com.evnelia.color.pixel.digit.utils;

import com.evnelia.color.pixel.digit.App;

public class ReflectUtils {

    /**
     * Whether this is a debug build, read from the app's BuildConfig.DEBUG by reflection; false
     * where the build made no BuildConfig.
     */
    public static boolean isTest() {
        try {
            // Before App.onCreate getApp() is null; that exception is caught too and gives false.
            return Class.forName(App.getApp().getPackageName() + ".BuildConfig").getField("DEBUG").getBoolean(null);
        } catch (Exception e) {
            return false;
        }
    }
}
