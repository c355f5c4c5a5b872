package a.b.c;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.gugame.othersdk.Mi_SDK;
import com.gugame.othersdk.TelephoneUtils;
import com.gugame.othersdk.otherClass;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.OnInitProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;

import java.util.List;

public class MiddleApplication extends Application {
    static boolean applicaitonName = true;
    String middleName = null;

    /**
     * Static entry that Vf calls once consent allows it. It reads appId and appKey through
     * TelephoneUtils, builds MiAppInfo and starts the Xiaomi SDK with payment checking turned off.
     */
    public static void onCreate(Application tempApplication) {
        String appId = TelephoneUtils.getStrValue(tempApplication, "appId");//appId
        String appKey = TelephoneUtils.getStrValue(tempApplication, "appKey");//appKey
        Log.i("jill", "game=" + appId);

        MiAppInfo appInfo = new MiAppInfo();
        appInfo.setAppId(appId);
        appInfo.setAppKey(appKey);
        MiCommplatform.setNeedCheckPayment(false);

        MiCommplatform.Init(tempApplication, appInfo, new OnInitProcessListener() { //小米游戏初始化
            @Override
            public void finishInitProcess(List<String> processes, int code) {
                Log.i("jacob", "init Success");
            }

            @Override
            public void onMiSplashEnd() {
                Log.i("jacob", "onMiSplashEnd");
            }
        });
        // Set as soon as Init returns, before finishInitProcess reports anything, so isInit does
        // not mean initialisation has finished.
        Mi_SDK.isInit = true;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        init();
    }

    private void init() {
        System.loadLibrary("xm");
        otherClass.getInstance().init(this);

    }

    public String getPackageName(Context context) {
        return context.getPackageName();
    }
}
