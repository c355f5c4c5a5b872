package com.zenrivex.tkwzzhg.vivo;

import a.b.c.MiddleADCallBack;
import a.b.c.MiddleOnCallBack;
import a.b.c.middleClass;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Window;

import com.unity3d.player.UnityPlayer;

public class UnityPlayerActivity extends Activity {
    protected UnityPlayer mUnityPlayer;
    protected Activity mActivity;
    private int count = 0;

    private MiddleOnCallBack middleOnCallBack = new MiddleOnCallBack() {//游戏回调
        @Override
        public void FiveOnSet(String key, boolean enabled) {

        }

        @Override
        public void ExitGame(boolean exit) {

        }
    };
    // Setup activity layout
    @Override protected void onCreate (Bundle savedInstanceState)
    {
        // Must run before any content view is set. The cutout call right after may defer itself by
        // posting to the decor view.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        new DisplayCutoutDemo(this).openFullScreenModel();
        mActivity = this;
        super.onCreate(savedInstanceState);

        // Unity becomes the whole content view here. Every later lifecycle and input method uses
        // mUnityPlayer without a null check.
        mUnityPlayer = new UnityPlayer(this);
        setContentView(mUnityPlayer);
        mUnityPlayer.requestFocus();

        // Keep after the Unity view exists; lifecycle calls below pass middleOnCallBack to this
        // same singleton.
        middleClass.getInstance().init(this, this, true, false);

    }


    @Override
    protected void onNewIntent(Intent intent)
    {
        // To support deep linking, we need to make sure that the client can get access to
        // the last sent intent. The clients access this through a JNI api that allows them
        // to get the intent set on launch. To update that after launch we have to manually
        // replace the intent with the one caught here.
        setIntent(intent);
    }

    // Quit Unity
    @Override protected void onDestroy ()
    {
        // Unity is torn down before middleClass and before the superclass.
        mUnityPlayer.destroy();
        middleClass.getInstance().onDestroy(middleOnCallBack);
        super.onDestroy();
    }

    // Pause Unity
    @Override protected void onPause()
    {
        super.onPause();
        Log.i("jacob", "onPause");
        mUnityPlayer.pause();
        middleClass.getInstance().onPause(this, middleOnCallBack);
    }

    // Resume Unity
    @Override protected void onResume()
    {
        super.onResume();
        Log.i("jacob", "onResume");
        mUnityPlayer.resume();
        middleClass.getInstance().onResume(this, middleOnCallBack);

    }

    @Override protected void onStart()
    {
        super.onStart();
        mUnityPlayer.start();
        middleClass.getInstance().onStart(middleOnCallBack);
    }



    @Override protected void onStop()
    {
        // Unlike start, pause, resume and destroy, stop is not forwarded to middleClass.
        super.onStop();

        mUnityPlayer.stop();
    }

    // Low Memory Unity
    @Override public void onLowMemory()
    {
        super.onLowMemory();
        mUnityPlayer.lowMemory();
    }

    // Trim Memory Unity
    @Override public void onTrimMemory(int level)
    {
        super.onTrimMemory(level);
        // Only TRIM_MEMORY_RUNNING_CRITICAL reaches Unity; other levels do nothing beyond the
        // superclass.
        if (level == TRIM_MEMORY_RUNNING_CRITICAL)
        {
            mUnityPlayer.lowMemory();
        }
    }

    public void Exit(){//退出
        Log.i("apple", "apple-Exit");
        // otherExit runs only on every second call (count 2, 4, 6…); odd calls just log.
        count++;
        if (count%2==0){
            middleClass.getInstance().otherExit(middleOnCallBack);    //退出
        }
    }

    // This ensures the layout will be correct.
    @Override public void onConfigurationChanged(Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);
        mUnityPlayer.configurationChanged(newConfig);
    }

    // Notify Unity of the focus change.
    @Override public void onWindowFocusChanged(boolean hasFocus)
    {
        super.onWindowFocusChanged(hasFocus);
        mUnityPlayer.windowFocusChanged(hasFocus);
        // Besides windowFocusChanged, losing focus sends GamePause and regaining it sends
        // GameContinue to the UICommunicator object.
        if(hasFocus){
            GameContinue();
        }else {
            GamePause();
        }

    }

    // For some reason the multiple keyevent type is not supported by the ndk.
    // Force event injection by overriding dispatchKeyEvent().
    @Override public boolean dispatchKeyEvent(KeyEvent event)
    {
        if (event.getAction() == KeyEvent.ACTION_MULTIPLE)
        {
            return mUnityPlayer.injectEvent(event);
        }

        return super.dispatchKeyEvent(event);
    }

    // Pass any events not handled by (unfocused) views straight to UnityPlayer
    @Override public boolean onKeyUp(int keyCode, KeyEvent event)
    {
        // Unity's return value decides whether the key counts as handled.
        return mUnityPlayer.injectEvent(event);
    }
    @Override public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        return mUnityPlayer.injectEvent(event);
    }

    @Override public boolean onTouchEvent(MotionEvent event)
    {
        return mUnityPlayer.injectEvent(event);
    }
    @Override public boolean onGenericMotionEvent (MotionEvent event)
    {
        return mUnityPlayer.injectEvent(event);
    }


    public void GamePause(){
        Log.i("apple", "apple-GamePause");
        UnityPlayer.UnitySendMessage("UICommunicator", "GamePause", "");
    }

    public void GameContinue(){
        Log.i("apple", "apple-GameContinue");
        UnityPlayer.UnitySendMessage("UICommunicator", "GameContinue", "");
    }

    public void ADNotify(String str){
        Log.i("apple", "apple-ADNotify-str="+str);
        // Any value other than "1" shows an interstitial; "1" skips it. A null str throws here.
        if (!str.equals("1")){
            middleClass.getInstance().InsertAD(false);   //加载插屏广告
        }
    }

    public void RewardVideo(final String str){
        Log.i("apple", "apple-RewardVideo-str="+str);
        // RewardSusses goes back to Unity only when ADreward reports true, carrying the same str
        // Unity sent; a failed ad sends nothing.
        middleClass.getInstance().Video(true, new MiddleADCallBack() {//播放展示广告
            @Override
            public void ADreward(boolean isOk) {
                if (isOk){
                    RewardSusses(str);
                }
            }
        });
    }

    public void RewardSusses(String str){
        Log.i("apple", "apple-RewardSusses-str="+str);
        UnityPlayer.UnitySendMessage("UICommunicator", "RewardSusses", str);
    }

}
