/*
 * Stand-in for the Xiaomi game-center SDK, a sign-in service that can't be had here. It keeps what it is handed
 * (the app's id and key, the player's agreement, the login) and logs it, answers Init through its listener, and
 * answers each login with success and a local account.
 */
package com.xiaomi.gamecenter.sdk;

import android.app.Activity;
import android.app.Application;
import android.util.Log;

import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;

import java.util.ArrayList;
import java.util.UUID;

public class MiCommplatform {
    private static final MiCommplatform instance = new MiCommplatform();
    public MiAppInfo appInfo;
    public boolean userAgreed;
    public String account;

    public interface OnLoginProcessListener {
        void finishLoginProcess(int code, String uid);
    }

    public static MiCommplatform getInstance() {
        return instance;
    }

    public static void setNeedCheckPayment(boolean check) {
        Log.i("MiCommplatform", "setNeedCheckPayment " + check);
    }

    public static void Init(Application application, MiAppInfo appInfo, OnInitProcessListener listener) {
        Log.i("MiCommplatform", "Init appId=" + appInfo.appId + " appKey=" + appInfo.appKey);
        instance.appInfo = appInfo;
        listener.finishInitProcess(new ArrayList<String>(), 0);
        listener.onMiSplashEnd();
    }

    public void onUserAgreed(Activity activity) {
        Log.i("MiCommplatform", "onUserAgreed");
        userAgreed = true;
    }

    /**
     * Answers at once on the calling thread with code 0 and reuses one account; the Xiaomi SDK
     * shows its login screen and answers later.
     */
    public void miLogin(Activity activity, OnLoginProcessListener listener) {
        if (account == null) {
            account = "local-" + UUID.randomUUID();
        }
        Log.i("MiCommplatform", "miLogin " + account);
        listener.finishLoginProcess(0, account);
    }
}
