/*
 * Stand-in for UTDevice of the utdid library, which no registry serves, written from its one
 * caller: the served Umeng push SDK's device reporter (com.alibaba.sdk.android.utils.AMSDevReporter),
 * which asks for this install's device id on its worker thread. The id is made once, at random, and
 * kept in the app's preferences, so it stays the same for this install.
 */
package com.ut.device;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class UTDevice {

    private static final String PREFS = "utdid";
    private static final String KEY = "utdid";

    public static synchronized String getUtdid(Context context) {
        SharedPreferences preferences = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = preferences.getString(KEY, null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            preferences.edit().putString(KEY, id).commit();
        }
        return id;
    }
}
