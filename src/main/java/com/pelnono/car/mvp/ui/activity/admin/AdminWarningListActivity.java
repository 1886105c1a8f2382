/*
 * Shows a paged list of warning records in an EasyRecyclerView: requests go out through the
 * presenter's getInfo, and results come back through updateInfo. The page counter is shared by the
 * load-more callback and updateInfo. The dates list is kept in step with the adapter's own
 * contents. Each row can open a bottom popup listing the map apps that ThridMapUtils.hasMap
 * reports. Those buttons send an ACTION_VIEW intent with the row's latitude and longitude.
 */
package com.pelnono.car.mvp.ui.activity.admin;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.pelnono.car.R;
import com.pelnono.car.app.IToolbar;
import com.pelnono.car.app.utils.ArrayUtils;
import com.pelnono.car.app.utils.ThridMapUtils;
import com.pelnono.car.app.utils.ToastUtils;
import com.pelnono.car.di.component.DaggerAdminWarningListComponent;
import com.pelnono.car.entity.admin.AdminWarningBean;
import com.pelnono.car.entity.admin.DestinationLocationBean;
import com.pelnono.car.mvp.contract.AdminWarningListContract;
import com.pelnono.car.mvp.presenter.AdminWarningListPresenter;
import com.pelnono.car.mvp.ui.adapter.WarningListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 警报信息
 *
 */
public class AdminWarningListActivity extends BaseActivity<AdminWarningListPresenter> implements IToolbar,
        SwipeRefreshLayout.OnRefreshListener, AdminWarningListContract.View {

    /**
     * Built in initData and filled only through updateInfo, which adds to it whatever it adds to
     * dates.
     */
    WarningListAdapter commonAdapter;
    /**
     * Every loaded record in display order: cleared when page 1 arrives and appended to for later
     * pages.
     */
    ArrayList<AdminWarningBean> dates=new ArrayList<>();
    @BindView(R.id.info_list_recycle)
    EasyRecyclerView infoListRecycle;
    /**
     * Last requested page. onMoreShow raises it before each request, and a page-1 response sets it
     * back to 1. For example, after the first load a scroll to the end makes it 2 and requests
     * getInfo(..., 2, 20).
     */
    private int page = 1;
    /**
     * Page size sent with every request, refresh and load-more alike.
     */
    private int size = 20;
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component and this view, then injects mPresenter,
        // which initData uses for its first request.
        DaggerAdminWarningListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int getTitleId() {
        return R.string.admin_warning;
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_admin_warning_list; //如果你不需要框架帮你设置 contentView，请return 0,否则请正确返回 您应用的 layout
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        infoListRecycle.setLayoutManager(new LinearLayoutManager(this));
        commonAdapter=new WarningListAdapter(this,dates);
        // Row callbacks: a map click opens the popup anchored at the clicked view, and
        // ondatanotify redraws only that row.
        commonAdapter.setMlistener(new WarningListAdapter.onClickListener() {
            @Override
            public void onThirdMapClick(int position,View view, DestinationLocationBean bean) {
                showThirdMapPop(position,view,bean);
            }

            @Override
            public void ondatanotify(int position) {
                commonAdapter.notifyItemChanged(position);
            }
        });
        infoListRecycle.setAdapter(commonAdapter);
        // Pull-to-refresh always asks for page 1. It does not touch page here; updateInfo resets
        // page once the page-1 response arrives.
        infoListRecycle.setRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.getInfo(new String(),1,size);
            }
        });
        // onMoreShow runs when the load-more footer comes into view, so page moves on before its
        // request is sent.
        commonAdapter.setMore(R.layout.loading_more, new RecyclerArrayAdapter.OnMoreListener() {
            @Override
            public void onMoreShow() {
                page++;
                mPresenter.getInfo(new String(),page,size);
            }

            @Override
            public void onMoreClick() {

            }
        });
        commonAdapter.setNoMore(R.layout.no_more);
        // First load at page 1; its response takes the currentpage == 1 branch of updateInfo.
        mPresenter.getInfo(new String(),1,size);


        ThridMapUtils.hasMap(this);
        LogUtils.debugInfo("=================== 掉起");
    }

    /**
     * Builds a popup from toast_third_map and makes visible only the buttons whose map package
     * appears in the hasMap list. Each button launches its intent for bean's coordinates and then
     * dismisses the popup. An empty list returns before anything is inflated.
     */
    public void showThirdMapPop(int position, View view, DestinationLocationBean bean)  {
        List<String> hasMap = ThridMapUtils.hasMap(this);
        //没有可以使用的 地图，，，，
        if (ArrayUtils.isEmpty(hasMap)){
            return;
        }
        LogUtils.debugInfo("=================== 掉起");
        getLayoutInflater();
        final View thirdMapView = LayoutInflater.from(this).inflate(R.layout.toast_third_map,null);
        final View mapToastCancel = thirdMapView.findViewById(R.id.map_toast_cancelbt);
        final View mapToastGaode = thirdMapView.findViewById(R.id.map_toast_gaodebt);
        final View mapToastBaidu = thirdMapView.findViewById(R.id.map_toast_baidubt);
        final View mapToastTencent = thirdMapView.findViewById(R.id.map_toast_tencentbt);
        final View mapToastHint = thirdMapView.findViewById(R.id.map_toast_hinttv);
        //可用的地图。显示。
        for (int i = 0; i < hasMap.size(); i++) {
            if (hasMap.get(i).contains("com.autonavi.minimap")) {
                mapToastGaode.setVisibility(View.VISIBLE);
            }else if (hasMap.get(i).contains("com.baidu.BaiduMap")) {
                mapToastBaidu.setVisibility(View.VISIBLE);
            }else if (hasMap.get(i).contains("com.tencent.map")) {
                mapToastTencent.setVisibility(View.VISIBLE);
            }
        }
        if (hasMap.size() == 0){
            mapToastHint.setVisibility(View.VISIBLE);
        }
        // These listeners read the mPopupWindow field, which is assigned further down; they only
        // run on a click after showAtLocation, by which point it holds this popup.
        mapToastCancel.setOnClickListener(v -> mPopupWindow.dismiss());
        mapToastGaode.setOnClickListener(v -> {
            //点击高德地图。
            toGaodeNavi(AdminWarningListActivity.this, bean);
            mPopupWindow.dismiss();
        });
        mapToastBaidu.setOnClickListener(v -> {
            toBaidu(AdminWarningListActivity.this,bean);
            mPopupWindow.dismiss();
        });
        mapToastTencent.setOnClickListener(v -> {
            toTencent(AdminWarningListActivity.this,bean);
            mPopupWindow.dismiss();
        });
        // 创建PopupWindow对象
        // 第二个参数、width 是PopupWindow的宽度。
        // 第三个参数、height 是PopupWindow的高度。
        mPopupWindow = new PopupWindow(thirdMapView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置PopupWindow 得到焦点
        mPopupWindow.setFocusable(true);
        // A non-null background drawable lets the focusable popup be dismissed by touches outside
        // it and by the back key.
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable((Resources) null, (Bitmap) null));

        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
        // Placed across the bottom of the window that holds view.
        mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }
    /**
     * Replaced on every showThirdMapPop call, so the button listeners always dismiss the most
     * recent popup.
     */
    PopupWindow mPopupWindow;

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        // Long toast; a null message fails the check above before any toast is built.
        ToastUtils.makeText(this,message,Toast.LENGTH_LONG);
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
    public void onBack() {
        finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    /**
     * Opens a geocoder view for "lat,lon". For example, lat 30.1 and lon 120.2 give
     * location=30.1,120.2. startActivity throws ActivityNotFoundException if no installed app
     * handles the scheme.
     */
    public void toBaidu(Context context,DestinationLocationBean bean) {
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("baidumap://map/geocoder?location=" +bean.getLat()+","+bean.getLon()));
        context.startActivity(intent); //启动调用
    }

    public void toGaodeNavi(Context context, DestinationLocationBean bean) {

        // Route request with empty start coordinates and dlat/dlon set from bean.
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("androidamap://route?sourceApplication=appName&slat=&slon=&sname=我的位置&dlat=" + bean.getLat()
                        +"&dlon=" + bean.getLon() + "&dname=目的地&dev=0&t=2"));
        context.startActivity(intent);
    }

    public void toTencent(Context context, DestinationLocationBean bean) {
        // Drive route plan whose tocoord is "lat,lon" in that order.
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("qqmap://map/routeplan?type=drive&from=&fromcoord=&" +
                        "to=目的地&tocoord=" + bean.getLat() + "," + bean.getLon()
                        + "&policy=0&referer=appName"));
        context.startActivity(intent);
    }

    @Override
    public void updateInfo(List<AdminWarningBean> newinfodata,int currentpage,int totalpage) {
        LogUtils.debugInfo("================== XXXXXXXXXXXXXXXXXXX ======================== xxxxxxxxxxxxxxxx  =========");
        // Page-1 response: reset the counter and clear dates. An empty or null result leaves the
        // list empty after notifyDataSetChanged.
        if (currentpage == 1){
            //请求的第一页...
            page = 1;
            infoListRecycle.setRefreshing(false,true);
            commonAdapter.stopMore();
            dates.clear();
            // The adapter is cleared with dates, so that a refresh neither stacks a second copy of
            // the records nor keeps the old ones when none come back.
            commonAdapter.clear();
            if (newinfodata!=null && newinfodata.size()>0){
                dates.addAll(newinfodata);
                commonAdapter.addAll(dates);
            }
            commonAdapter.notifyDataSetChanged();
        }else {
            // Later page with records: the same items go to dates and the adapter, keeping both
            // the same length.
            if (newinfodata!=null && newinfodata.size()>0){
                infoListRecycle.setRefreshing(false,true);
                commonAdapter.stopMore();
                dates.addAll(newinfodata);
                commonAdapter.addAll(newinfodata);
                commonAdapter.notifyDataSetChanged();
            }else {
                infoListRecycle.setRefreshing(false,true);
                commonAdapter.stopMore();
                commonAdapter.setNoMore(R.layout.no_more);
                commonAdapter.notifyDataSetChanged();
            }
        }

    }

    @Override
    public void onRefresh() {
        LogUtils.debugInfo("================================================================= xxxxxxxxxxxxxxxx  =========");

    }
}
