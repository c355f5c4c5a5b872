/*
 * Singleton that starts a Xiaomi game-center login on the given activity; the listener receives a
 * result code and a user id.
 */
package com.gugame.othersdk;

import android.app.Activity;
import android.util.Log;

import com.xiaomi.gamecenter.sdk.MiCommplatform;

public class Mi_SDK {
    public static boolean isInit = false;
    private static final Mi_SDK instance = new Mi_SDK();

    public static Mi_SDK getInstance() {
        return instance;
    }

    public void login(Activity activity) {
        MiCommplatform.getInstance().miLogin(activity, new MiCommplatform.OnLoginProcessListener() {
            @Override
            public void finishLoginProcess(int code, String uid) {
                // The outcome is only logged; nothing here keeps code or uid.
                Log.i("jacob", "login code=" + code + " uid=" + uid);
            }
        });
    }
}
