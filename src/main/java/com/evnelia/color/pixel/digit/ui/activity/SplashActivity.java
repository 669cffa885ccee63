/*
 * Launch screen: it hands itself to the ad manager to show a splash ad, and once toNextActivity is
 * called it opens the game activity and finishes, so back never returns here; destroying it
 * releases the splash ad.
 */
package com.evnelia.color.pixel.digit.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.evnelia.color.pixel.digit.sdk.ADManager;

import org.cocos2dx.javascript.AppActivity;

public class SplashActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ADManager.getInstance().showSplashAD(this);
    }

    public void toNextActivity() {
        startActivity(new Intent(this, AppActivity.class));
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ADManager.getInstance().destroySplash();
    }
}
