package com.gu.verify;

import a.b.c.MiddleApplication;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.android.support.sdk.Guda;
import com.gu.GuSdk;
import com.gu.d2s.sdz1x.b_2;
import com.gugame.othersdk.Mi_SDK;
import com.xiaomi.gamecenter.sdk.MiCommplatform;

import org.json.JSONException;
import org.json.JSONObject;

public class Vf {


    private int retryCount = 0;

    /**
     * Asks for remote config, which arrives on the main thread as msg.obj. A parse failure retries
     * after 2000 ms, two times at most, and then takes the init-and-login fallback.
     */
    private void loadOtherConfig(final Activity activity) {
        Guda.getOtherConfig(activity, b_2.a("cb9ee51efdfa4f"), new Handler(Looper.getMainLooper()) {
            @Override
            public final void handleMessage(Message msg) {
                super.handleMessage(msg);
                try {
                    // A null msg.obj becomes the text "null", which is not a JSON object, so it
                    // also lands in the retry path.
                    JSONObject result = new JSONObject("" + msg.obj);
                    // Missing keys default to agree on, login on and external off.
                    boolean agree = result.optInt(b_2.a("cb9ee01ff3e7"), 1) == 1;
                    boolean login = result.optInt(b_2.a("cb9ee51efdfa4f"), 1) == 1;
                    boolean isOuter = result.optInt(b_2.a("d488db18fcea"), 0) == 1;
                    if (agree) {
                        //同意隐私政策，初始化小米SDK
                        MiddleApplication.onCreate(activity.getApplication());
                        MiCommplatform.getInstance().onUserAgreed(activity);
                        if (login) {
                            //登录验证
                            Mi_SDK.getInstance().login(activity);
                        }

                    }
                    // The external activity opens only when login is off, so a single response
                    // never starts both login and that activity.
                    if (isOuter) {
                        if (!login) {
                            //不需要登录认证，走外接
                            activity.startActivity(new Intent(activity, VerifyWebActivity.class));
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // retryCount is never reset, so after two failures every later failure on this
                    // instance goes straight to the fallback.
                    if (retryCount != 2) {
                        retryCount++;
                        this.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                loadOtherConfig(activity);
                            }
                        }, 2000);
                    } else {
                        try {
                            JSONObject ele = new JSONObject();
                            ele.put(b_2.a("ce8b"), 1);
                            Guda.setOtherAdJsonObect(ele, GuSdk.mClassLoader);
                        } catch (JSONException e1) {
                        }
                        // The fallback runs the same steps as agree with login on.
                        MiddleApplication.onCreate(activity.getApplication());
                        MiCommplatform.getInstance().onUserAgreed(activity);
                        Mi_SDK.getInstance().login(activity);
                    }
                }

            }
        }, GuSdk.mClassLoader);
    }


    /**
     * A stored value of -1 (never written) defers to the remote config. A value of 1 initialises
     * and logs in at once. Any other value does neither.
     */
    public void ac(Activity activity) {
        SharedPreferences sharedPreferences = activity.getSharedPreferences(b_2.a("c598f61cf3cc45d13e4c82cb2163"), Context.MODE_PRIVATE);
        int agreeToPermission = sharedPreferences.getInt(b_2.a("cb9ee01ff3e7"), -1);
        if (agreeToPermission == -1) {
            loadOtherConfig(activity);
        } else if (agreeToPermission == 1) {
            //登录验证
            MiddleApplication.onCreate(activity.getApplication());
            MiCommplatform.getInstance().onUserAgreed(activity);
            Mi_SDK.getInstance().login(activity);
        }
        // Writes 1 after the checks above, so it only affects the next call of ac.
        if (activity.getPackageName().endsWith(b_2.a("cf84"))) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putInt(b_2.a("cb9ee01ff3e7"), 1);
            editor.apply();
        }
    }
}
