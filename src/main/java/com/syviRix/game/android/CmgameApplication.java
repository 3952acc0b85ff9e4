/*
 * Loads the native library "megjb" when the application process starts.
 */
package com.syviRix.game.android;

import android.app.Application;

/**
 *加载MM so库
 */
public class CmgameApplication extends Application {

    @Override
    public void onCreate() {
        System.loadLibrary("megjb");
    }

}
