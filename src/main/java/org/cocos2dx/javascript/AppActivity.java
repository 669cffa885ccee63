/*
 * Game screen: creating it publishes it as Instance, initialises ads, lays an ad container over
 * the content, loads a banner into it, then starts sign-in.
 */
package org.cocos2dx.javascript;

import android.os.Bundle;
import android.widget.FrameLayout;

import com.evnelia.color.pixel.digit.sdk.ADManager;
import com.evnelia.color.pixel.digit.sdk.AdContainerView;
import com.evnelia.color.pixel.digit.sdk.SDKManager;

import org.cocos2dx.lib.Cocos2dxActivity;

public class AppActivity extends Cocos2dxActivity {

    public static AppActivity Instance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Instance = this;
        ADManager.getInstance().initAD();
        AdContainerView adContainerView = new AdContainerView(this);
        addContentView(adContainerView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        adContainerView.displayTopAd();
        SDKManager.login(this);
    }

    @Override
    public void onBackPressed() {
        // No super call: the game finishes only if the exit prompt's positive button is pressed,
        // as PlatformTest checks.
        SDKManager.quit(this);
    }
}
