package com.zenrivex.tkwzzhg.vivo;

import android.app.Activity;
import android.os.Build;
import android.util.Log;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowManager;

public class DisplayCutoutDemo {
    private Activity mAc;

    public DisplayCutoutDemo(Activity ac) {
        mAc = ac;
    }

    //设置全面屏模式
    public void openFullScreenModel() {
        View controlView = mAc.getWindow().getDecorView();
        if (controlView != null) {
            Log.d("hwj", "**controlView**" + Build.VERSION.SDK_INT);
            Log.d("hwj", "**controlView**" + Build.VERSION_CODES.P);
            // Only on API 28 and later, and only when the display has a cutout, does the window
            // draw into the short-edge cutout and hide the status and navigation bars. Otherwise
            // nothing changes.
            if (Build.VERSION_CODES.P <= Build.VERSION.SDK_INT) {
                final WindowInsets rootWindowInsets = controlView.getRootWindowInsets();
                if (null != rootWindowInsets) {
                    final DisplayCutout displayCutout = rootWindowInsets.getDisplayCutout();
                    if (displayCutout == null) {
                        Log.i("apple", "apple-openFullScreenModel-cutout==null, is not notch screen");
                    } else {
                        Log.i("apple", "apple-openFullScreenModel, is notch screen");
                        WindowManager.LayoutParams lp = mAc.getWindow().getAttributes();
                        lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                        mAc.getWindow().setAttributes(lp);
                        // ORed onto the current flags, so bits that are already set stay set.
                        int flags = controlView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
                        mAc.getWindow().getDecorView().setSystemUiVisibility(flags);
                    }
                } else {//视图附加到窗口后才有insets
                    // post on a detached view is queued until the view attaches, and the method
                    // then runs again with insets available.
                    controlView.post(this::openFullScreenModel);
                }
            }
        }
    }

}
