/*
 * Collects a handwritten signature. Whenever window focus changes, the SignatureView is resized to
 * a 0.45 height-to-width ratio. The confirm button saves its bitmap as a PNG in the external cache
 * and returns the file path to the caller as the "image_info" extra with RESULT_OK. The cancel
 * button closes without a result, and a failed capture or save only shows a toast and keeps the
 * screen open. Implementing CancelAdapt makes AndroidAutoSize skip its screen adaptation for this
 * activity.
 */
package com.pelnono.car.mvp.ui.activity.admin;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.pelnono.car.R;
import com.pelnono.car.app.utils.ToastUtils;
import com.pelnono.car.di.component.DaggerAdminAddTime_sginComponent;
import com.pelnono.car.mvp.contract.AdminAddTime_sginContract;
import com.pelnono.car.mvp.presenter.AdminAddTime_sginPresenter;
import com.pelnono.car.mvp.ui.view.SignatureView;

import java.io.File;
import java.io.IOException;

import me.jessyan.autosize.internal.CancelAdapt;

public class AdminAddTime_sginActivity extends BaseActivity<AdminAddTime_sginPresenter>
  implements AdminAddTime_sginContract.View, CancelAdapt {
  @BindView(R.id.id_sign) SignatureView idSign;
  @BindView(R.id.no_sub) ImageView noSub;
  @BindView(R.id.sub) Button sub;
  File uploadFiles;

  @Override public void setupActivityComponent(AppComponent appComponent) {
    DaggerAdminAddTime_sginComponent //如找不到该类,请编译一下项目
        .builder()
        .appComponent(appComponent)
        .view(this)
        .build()
        .inject(this);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ButterKnife.bind(this);
  }

  @Override public int initView(Bundle savedInstanceState) {
    return R.layout.activity_admin_add_time_sgin;
  }

  @Override public void initData(Bundle savedInstanceState) {
    idSign.setSignatureCallBack(new SignatureView.ISignatureCallBack() {
      @Override public void onSignCompeleted(View view, Bitmap bitmap) {
      }
    });
  }

  @Override public void showLoading() {
  }

  @Override public void hideLoading() {
  }

  @Override public void showMessage(String message) {
    Preconditions.checkNotNull(message);
    ToastUtils.makeText(this, message, Toast.LENGTH_LONG);
  }

  @Override public void launchActivity(Intent intent) {
    Preconditions.checkNotNull(intent);
    ArmsUtils.startActivity(intent);
  }

  @Override public void killMyself() {
    finish();
  }

  /**
   * Fits the view inside its current size at the 0.45 ratio. For example, 1000×600 gives 0.6 >
   * 0.45, so it becomes 1000×450. 1000×300 gives 0.3, so it becomes 666×300 after truncating
   * 300/0.45.
   */
  public void setWidthOrHeight() {
    FrameLayout.LayoutParams layoutParams =
        (FrameLayout.LayoutParams) idSign.getLayoutParams();
    int weight = idSign.getWidth();//宽
    int height = idSign.getHeight();//高
    double percent = 0.45;//画面宽高比
    // A zero width with a positive height makes the float ratio infinite, giving 0×0. A zero width
    // and height gives NaN, the comparison is false, and the else branch also yields 0×0.
    if ((float) height / weight > percent) {
      //高比较大，用宽来计算
      layoutParams.width = weight;
      layoutParams.height = (int) (weight * percent);
    } else {
      layoutParams.width = (int) (height / percent);
      layoutParams.height = height;
    }
    idSign.setLayoutParams(layoutParams);
    weight = idSign.getWidth();//宽
    height = idSign.getHeight();//高
  }

  /**
   * Runs both on gaining and on losing focus, each time recomputing from the view's current size.
   */
  @Override public void onWindowFocusChanged(boolean hasFocus) {
    super.onWindowFocusChanged(hasFocus);
    setWidthOrHeight();
  }

  @OnClick({ R.id.sub, R.id.no_sub }) public void onClick(View view) {
    switch (view.getId()) {
      case R.id.sub:
        // A null bitmap from getBitMap ends with a toast and keeps the screen open.
        Bitmap bitMap = idSign.getBitMap();
        if (bitMap == null) {
          ToastUtils.makeText(this, "签名失败", Toast.LENGTH_LONG);
          return;
        }
        LogUtils.debugInfo("========= 宽 ==="+bitMap.getWidth()+" 高 ==="+bitMap.getHeight());
        // mkdir creates only the last directory level. The file name is fixed, so each save
        // overwrites the previous sign.png.
        String fileDir = getExternalCacheDir() + "/signature/";
        String fileName = fileDir + "sign.png";
        File file = new File(fileDir);
        if (!file.exists()) {
          file.mkdir();
        }
        try {
          // A failed save is logged and reported, and no path is returned.
          idSign.save(fileName);
        } catch (IOException e) {
          e.printStackTrace();
          ToastUtils.makeText(this, "签名失败", Toast.LENGTH_LONG);
          return;
        }
        // Only the path travels back; the caller must read the PNG from disk using the
        // "image_info" extra.
        Intent intent = new Intent();
        intent.putExtra("image_info", fileName);
        setResult(Activity.RESULT_OK, intent);
        finish();
        break;
      case R.id.no_sub:
        // Finishing without setResult leaves the caller with RESULT_CANCELED and no data.
        finish();
        break;
    }
  }
}
