/*
 * Shows a downloaded PDF inside a TbsReaderView, under a header with a name and a number. initData
 * reads the "info", "no" and "name" extras, adds the reader view to rlRoot and asks the presenter
 * to download the "info" URL into the cache's files folder as test.pdf. The presenter answers
 * through the contract view: showLoading and hideLoading toggle the loading tips, and showSuccess
 * leads to displayFile, which checks the file and opens it in the reader. Both the system back
 * press and the toolbar back just finish the activity.
 */
package com.pelnono.car.mvp.ui.activity.admin;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.tencent.smtt.sdk.TbsReaderView;
import com.pelnono.car.R;
import com.pelnono.car.app.GlobalInfo;
import com.pelnono.car.app.IToolbar;
import com.pelnono.car.app.utils.ToastUtils;
import com.pelnono.car.di.component.DaggerPDFReaderComponent;
import com.pelnono.car.mvp.contract.PDFReaderContract;
import com.pelnono.car.mvp.presenter.PDFReaderPresenter;

import java.io.File;

public class PDFReaderActivity extends BaseActivity<PDFReaderPresenter> implements IToolbar,TbsReaderView.ReaderCallback,PDFReaderContract.View {
    @BindView(R.id.rl_root)
    RelativeLayout rlRoot;
    @BindView(R.id.nameTV)
    TextView nameTV;
    @BindView(R.id.noTV)
    TextView noTV;

    @BindView(R.id.loading_tips)
    LinearLayout loadingTips;
    /**
     * Created in initData, where it is added to rlRoot at full size, and stopped in onDestroy.
     */
    TbsReaderView mTbsReaderView;
    /**
     * Both paths are set in initData from the external cache dir, such as ".../files/" and
     * ".../cache/". They end in a slash so that displayFile can append a file name directly.
     */
    String fileDir = "";
    String tempDir = "";
    private String url_info;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_pdfreader;
    }

    @Override
    public void onCallBackAction(Integer action, @Nullable Object obj, @Nullable Object obj2) {

    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPDFReaderComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Intent data = getIntent();
        url_info = data.getStringExtra("info");
        String no = data.getStringExtra("no");
        String name = data.getStringExtra("name");
        if (TextUtils.isEmpty(url_info)) {
            finish();
            return;
        }
        nameTV.setText(name == null ? "" : name);
        noTV.setText(no == null ? "" : no);
        mTbsReaderView = new TbsReaderView(this, this);
        fileDir = getExternalCacheDir() + "/files/";
        tempDir = getExternalCacheDir() + "/cache/";
        rlRoot.addView(mTbsReaderView, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The saved name is always test.pdf, so each download lands at the same path under
        // fileDir. displayFile later looks for the file by the name that the presenter passes back
        // to showSuccess.
        mPresenter.DownloadFile(url_info, fileDir, "test.pdf");
    }

    @Override
    public void showLoading() {
        loadingTips.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        loadingTips.setVisibility(View.GONE);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ToastUtils.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the reader view that initData created once the activity is torn down.
        if (mTbsReaderView != null) {
            mTbsReaderView.onStop();
        }
    }

    //使用ReaderView需要重写onCallBackAction方法
    private void displayFile(String name) {

        // 如果有需要可以重写onCallBackAction()方法
        // 可接收到ReaderView控件返回的内容

        Bundle localBundle = new Bundle();

        // Builds the bundle that openFile reads: filePath is the full path, for example fileDir +
        // "test.pdf", and tempPath is the cache folder.
        String path = fileDir + name;
        localBundle.putString("filePath", path);
        localBundle.putString("tempPath", tempDir);
        File file = new File(fileDir);
        // mkdir creates only the last level, so the external cache dir itself must already exist
        // for the files folder to appear.
        if (!file.exists()) {
            file.mkdir();
        }
        File file2 = new File(path);
        // With no downloaded file there is nothing to open, so the user sees a message and the
        // reader stays empty.
        if (!file2.exists()) {
            showMessage("文件不存在");
            return;
        }
        // 加载文件前的初始化验证
        if (mTbsReaderView.preOpen(parseFormat(name), false)) {
            // Reached only when preOpen accepted the file type. The file opens only if
            // GlobalInfo.isLoadedBTS() returns true; otherwise a message says the reader does not
            // support this phone.
            if (GlobalInfo.isLoadedBTS()) {
                mTbsReaderView.openFile(localBundle);
            } else {
                showMessage("PDF阅读器尚未兼容此手机");
            }
        }
    }

    /**
     * 获取文件类型
     */
    private String parseFormat(String path) {
        // Takes the text after the last dot, so "test.pdf" gives "pdf". With no dot, lastIndexOf
        // returns -1 and the whole string is returned.
        return path.substring(path.lastIndexOf(".") + 1);
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void showSuccess(String filePath,String name) {
        // filePath is ignored; displayFile rebuilds the path from fileDir and name.
        displayFile(name);
    }

    @Override
    public void onBack() {
        finish();
    }

    @Override
    public int getTitleId() {
        return R.string.admin_policy_detail;
    }
}
