/*
 * Stand-in for the ad network (Pangle's openadsdk, see Manifest.permission.TT_PANGOLIN), which can't be had here.
 * Its own small API, not the vendor's: it shows nothing, logs what it was asked, keeps the activities it showed an
 * interstitial on, and reports each reward video as watched to its reward. No ad ids, no network.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class TTAdShow {
    public static final List<Activity> interstitials = new ArrayList<>();

    public interface RewardListener {
        void onRewardVerify(boolean rewardVerify);
    }

    public static void showInterstitial(Activity activity) {
        Log.i("TTAd", "interstitial on " + activity);
        interstitials.add(activity);
    }

    public static void showRewardVideo(Activity activity, RewardListener listener) {
        Log.i("TTAd", "reward video on " + activity + ", watched");
        listener.onRewardVerify(true);
    }
}
