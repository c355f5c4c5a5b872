/*
 * Singleton that holds the current activity and game callback and uses that activity to show ads
 * and to exit. init stores the first activity and starts a Vf check on it. onResume and onPause
 * replace the stored activity, so ads appear on whichever activity reported last. onDestroy clears
 * both fields. InsertAD and Video therefore need an earlier lifecycle call that left a live
 * activity stored.
 */
package a.b.c;

import android.app.Activity;
import android.os.Process;
import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdShow;
import com.gu.verify.Vf;

public class middleClass {
    private static final middleClass instance = new middleClass();
    private Activity mActivity;
    private MiddleOnCallBack mCallBack;

    public static middleClass getInstance() {
        return instance;
    }

    public void init(Activity activity, Activity activity2, boolean flag1, boolean flag2) {
        Log.i("jacob", "middleClass init");
        mActivity = activity;
        new Vf().ac(activity);//隐私与登录验证
    }

    public void onStart(MiddleOnCallBack callBack) {
        mCallBack = callBack;
    }

    public void onResume(Activity activity, MiddleOnCallBack callBack) {
        mActivity = activity;
        mCallBack = callBack;
    }

    public void onPause(Activity activity, MiddleOnCallBack callBack) {
        mActivity = activity;
        mCallBack = callBack;
    }

    public void onDestroy(MiddleOnCallBack callBack) {
        mActivity = null;
        mCallBack = null;
    }

    public void InsertAD(boolean flag) {
        TTAdShow.showInterstitial(mActivity);
    }

    /**
     * The listener's rewardVerify value is passed unchanged to the game as ADreward's isOk.
     */
    public void Video(boolean flag, final MiddleADCallBack callBack) {
        TTAdShow.showRewardVideo(mActivity, new TTAdShow.RewardListener() {
            @Override
            public void onRewardVerify(boolean rewardVerify) {
                callBack.ADreward(rewardVerify);
            }
        });
    }

    /**
     * The order matters: the game hears ExitGame before the activity finishes, and the process is
     * killed last.
     */
    public void otherExit(MiddleOnCallBack callBack) {
        callBack.ExitGame(true);
        mActivity.finish();
        Process.killProcess(Process.myPid());
    }
}
