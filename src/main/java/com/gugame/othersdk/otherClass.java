/*
 * Singleton whose init puts the application's class loader into GuSdk.mClassLoader, so that field
 * stays null until init runs.
 */
package com.gugame.othersdk;

import android.app.Application;
import android.util.Log;

import com.gu.GuSdk;

public class otherClass {
    private static final otherClass instance = new otherClass();

    public static otherClass getInstance() {
        return instance;
    }

    public void init(Application application) {
        Log.i("jacob", "otherClass init");
        GuSdk.mClassLoader = application.getClassLoader();
    }
}
