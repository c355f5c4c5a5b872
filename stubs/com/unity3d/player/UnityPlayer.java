/*
 * Stand-in for the Unity engine, which can't be had here: a plain view that logs each call and keeps its last state,
 * the last event and the messages sent to the game. No rendering, no game logic.
 */
package com.unity3d.player;

import android.content.Context;
import android.content.res.Configuration;
import android.util.Log;
import android.view.InputEvent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class UnityPlayer extends FrameLayout {
    public static final List<String> messages = new ArrayList<>();
    public String state = "created";
    public InputEvent lastEvent;

    public UnityPlayer(Context context) {
        super(context);
    }

    /**
     * Only records the text; Unity delivers it to the named object's method in the running game.
     */
    public static void UnitySendMessage(String gameObject, String method, String message) {
        String sent = gameObject + "." + method + "(" + message + ")";
        Log.i("Unity", "UnitySendMessage " + sent);
        messages.add(sent);
    }

    private void call(String name) {
        Log.i("Unity", name);
        state = name;
    }

    public void start() {
        call("start");
    }

    public void resume() {
        call("resume");
    }

    public void pause() {
        call("pause");
    }

    public void stop() {
        call("stop");
    }

    public void destroy() {
        call("destroy");
    }

    public void lowMemory() {
        call("lowMemory");
    }

    public void configurationChanged(Configuration newConfig) {
        call("configurationChanged");
    }

    public void windowFocusChanged(boolean hasFocus) {
        call("windowFocusChanged " + hasFocus);
    }

    public boolean injectEvent(InputEvent event) {
        Log.i("Unity", "injectEvent " + event);
        lastEvent = event;
        return true;
    }
}
