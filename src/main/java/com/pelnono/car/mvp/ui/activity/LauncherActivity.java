/*
 * Entry screen that reads the messageType and messageUrl extras, replaces a missing one with an
 * empty string, logs both and forwards them to LauncherStep2Activity before closing itself.
 */
package com.pelnono.car.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.pelnono.car.R;

/**
 * 用于判断通知的处理
 */
public class LauncherActivity extends Activity {
    private String openExtraType;
    private String openExtraUrl;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launcher);
        Intent intent=getIntent();
        openExtraType =  intent.getStringExtra("messageType");
        openExtraUrl =  intent.getStringExtra("messageUrl");
        // With empty strings substituted, the next screen receives both extras as non-null
        // strings.
        if (openExtraType == null){openExtraType = ""; }
        if (openExtraUrl == null){openExtraUrl = ""; }
        LogUtils.debugInfo("===== openExtraType = " +openExtraType);
        LogUtils.debugInfo("===== openExtraUrl = " +openExtraUrl);
        Intent intent2 = new Intent(this, LauncherStep2Activity.class);
        intent2.putExtra("messageType", openExtraType );
        intent2.putExtra("messageUrl", openExtraUrl );
        ArmsUtils.startActivity(intent2);
        // Finishing right after starting the next screen keeps this one out of the back stack.
        finish();
    }
}
