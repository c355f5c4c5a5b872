/*
 * Reads string meta-data declared by the app; the config and verify page addresses both come
 * through it.
 */
package com.gugame.othersdk;

import android.content.Context;
import android.content.pm.PackageManager;

public class TelephoneUtils {
    //读取AndroidManifest中application的meta-data
    public static String getStrValue(Context context, String name) {
        try {
            return context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData.getString(name);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // An unknown package yields null, which callers cannot tell apart from a missing key.
            return null;
        }
    }
}
