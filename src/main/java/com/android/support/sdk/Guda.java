/*
 * Fetches a config from a server whose address is in the manifest meta-data, and holds a JSON
 * object in a static field. getOtherConfig runs the GET on a new thread and posts the body to the
 * caller's handler as message what 0, so the caller reads it on the handler's thread.
 * setOtherAdJsonObect stores whatever object it is given in otherAdJsonObject, where any code can
 * read it.
 */
package com.android.support.sdk;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;

import com.gugame.othersdk.TelephoneUtils;

import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class Guda {
    public static JSONObject otherAdJsonObject;

    //向发行方配置服务器请求配置，结果（失败为null）发给handler
    public static void getOtherConfig(Activity activity, String key, final Handler handler, ClassLoader classLoader) {
        // If gu_config_url is missing, the URL begins with "null" and has no protocol. new URL
        // then throws MalformedURLException, an IOException, inside the thread, so the handler
        // gets null.
        final String url = TelephoneUtils.getStrValue(activity, "gu_config_url") + "?key=" + key + "&package=" + activity.getPackageName();
        new Thread(new Runnable() {
            @Override
            public void run() {
                String body = null;
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    // These limits cap the wait at about 5 s to connect and 5 s for each read.
                    connection.setConnectTimeout(5000);
                    connection.setReadTimeout(5000);
                    try (InputStream in = connection.getInputStream()) {
                        // Reads the whole body as UTF-8. For an error status, getInputStream
                        // throws an IOException, which also ends in a null body.
                        body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                    } finally {
                        connection.disconnect();
                    }
                } catch (IOException e) {
                    Log.w("Guda", "getOtherConfig " + url + ": " + e);
                }
                // This line is reached on success and after an IOException alike, so either way
                // the handler gets one message.
                handler.obtainMessage(0, body).sendToTarget();
            }
        }).start();
    }

    public static void setOtherAdJsonObect(JSONObject jsonObject, ClassLoader classLoader) {
        Log.i("Guda", "setOtherAdJsonObect " + jsonObject);
        otherAdJsonObject = jsonObject;
    }
}
