/*
 * Lazily creates a single instance that wraps one private SharedPreferences file, opened through
 * the application context supplied by SPManageUtils, and offers string read and write helpers. The
 * preferences field is static and is only assigned in the constructor, so getInstance must have
 * run before the instance methods touch it.
 */
package com.pelnono.car.app.utils.geely;

import android.content.Context;
import android.content.SharedPreferences;

import com.pelnono.car.app.utils.SPManageUtils;

public class EclassUtils {

    protected static SharedPreferences preferences;
    protected static EclassUtils instance;
    /**
     * Field initializers run before the constructor body, so this context is already set when the
     * constructor opens the preferences.
     */
    Context context = SPManageUtils.getMapplication();
    public static String aliasName = "ali_alias";

    protected EclassUtils(){
        preferences = context.getSharedPreferences("ecarx_sdk", Context.MODE_PRIVATE);
    }

    public static EclassUtils getInstance(){
        if (instance == null){
            instance = new EclassUtils();
        }
        return  instance;
    }

    public String getString(String key){
        return  preferences.getString(key,null);
    }
    public String getStringOrDefault(String key,String defValue){
        return  preferences.getString(key,defValue);
    }


    public SharedPreferences getPreferences() {
        if (preferences == null) {
            getInstance();
        }
        return preferences;
    }


    public  void putString(String key,String value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, value);
        // commit writes synchronously before returning.
        editor.commit();
    }

}
