/*
 * Lets the user draw a rectangular fence on a Baidu map and hands the result back to the screen
 * that opened it. initData reads the ElectronicFenceBean passed under "info", sets up the map and
 * the drawing overlay, and redraws any stored fence from its minimum and maximum latitude and
 * longitude. Pressing the paint button shows the MarkSizeView. Confirming a rectangle there
 * converts its screen corners to map coordinates, draws the fence and writes the new bounds into
 * the same bean. The presenter sends GPS fixes back through updateGps and area corners through
 * updateArea, and finish always returns the bean with RESULT_OK.
 */
package com.pelnono.car.mvp.ui.activity.golo;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.PolygonOptions;
import com.baidu.mapapi.map.Projection;
import com.baidu.mapapi.map.Stroke;
import com.baidu.mapapi.model.LatLng;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.pelnono.car.R;
import com.pelnono.car.app.IToolbar;
import com.pelnono.car.app.utils.ToastUtils;
import com.pelnono.car.di.component.DaggerElectronicFenceComponent;
import com.pelnono.car.entity.GPSLocate;
import com.pelnono.car.entity.golo.ElectronicFenceBean;
import com.pelnono.car.mvp.contract.ElectronicFenceContract;
import com.pelnono.car.mvp.presenter.ElectronicFencePresenter;
import com.pelnono.car.mvp.widget.MarkSizeView;

import java.util.ArrayList;
import java.util.List;

public class ElectronicFenceActivity extends BaseActivity<ElectronicFencePresenter> implements IToolbar, ElectronicFenceContract.View {
    /**
     * Latest vehicle fix from updateGps. paintElec and paintElecOld use it to redraw the car
     * marker, and while it is null no marker is drawn with a fence.
     */
    GPSLocate mgpsLocate;
    @BindView(R.id.map_view)
    MapView mapView;
    @BindView(R.id.btn_paint)
    Button btnPaint;
    @BindView(R.id.mark_size)
    MarkSizeView markSizeView;
    @BindView(R.id.capture_tips)
    AppCompatTextView captureTips;
    BaiduMap mBaiduMap;
    /**
     * Converts screen pixels to map coordinates. It is fetched in initView, and fetched again in
     * onConfirm if it is still null at that point.
     */
    private Projection projection;
    /**
     * Bean received under "info". onConfirm overwrites its bounds in place, and finish returns
     * this same object.
     */
    private ElectronicFenceBean electronicFenceBean;
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerElectronicFenceComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_electronic_fence;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // initView must run after this read and before the redraw below, because paintElec needs
        // mBaiduMap and makes presenter calls.
        electronicFenceBean = getIntent().getParcelableExtra("info");
        initView();
        // A non-empty bounds id is taken as a fence that is already saved. The corners are built
        // clockwise from the top left: (max lat, min lon), (max lat, max lon), (min lat, max lon),
        // (min lat, min lon). With latitudes 30.2/30.1 and longitudes 120.2/120.1 that gives
        // (30.2,120.1), (30.2,120.2), (30.1,120.2), (30.1,120.1). Double.valueOf throws
        // NumberFormatException on a non-numeric bound and NullPointerException on a null one.
        if (electronicFenceBean != null && !TextUtils.isEmpty(electronicFenceBean.getBounds_id()))
            paintElec(new LatLng(Double.valueOf(electronicFenceBean.getMax_latitude()), Double.valueOf(electronicFenceBean.getMin_longitude())),
                    new LatLng(Double.valueOf(electronicFenceBean.getMax_latitude()), Double.valueOf(electronicFenceBean.getMax_longitude())),
                    new LatLng(Double.valueOf(electronicFenceBean.getMin_latitude()), Double.valueOf(electronicFenceBean.getMax_longitude())),
                    new LatLng(Double.valueOf(electronicFenceBean.getMin_latitude()), Double.valueOf(electronicFenceBean.getMin_longitude())));
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ToastUtils.makeText(this, message, Toast.LENGTH_LONG);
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
    public void finish() {
        // The bean goes back with RESULT_OK on every exit, the back button included, so the caller
        // always receives the current bounds whether or not they changed.
        Intent intent = new Intent();
        intent.putExtra("info", electronicFenceBean);
        setResult(RESULT_OK, intent);
        super.finish();
    }


    @Override
    public void onDestroy() {
        mBaiduMap = null;
        mapView.onDestroy();
        super.onDestroy();
    }

    //初始化添加mark控件
    private void initView() {
        mBaiduMap = mapView.getMap();
        if (mBaiduMap == null)
            LogUtils.debugInfo("=====================  当前mbaidumap == null");
        projection = mBaiduMap.getProjection();
        if (projection == null)
            LogUtils.debugInfo("=====================  当前projection == null");
        // The drawing overlay and its tips start hidden. The paint button is the only control here
        // that shows them.
        markSizeView.setVisibility(View.GONE);
        captureTips.setVisibility(View.GONE);
        btnPaint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                markSizeView.setVisibility(View.VISIBLE);
                captureTips.setVisibility(View.VISIBLE);
            }
        });
        // MarkSizeView reports drawing events through this listener. A touch hides the tips,
        // confirm delivers the drawn rectangle in view pixels, and cancel hides the overlay again.
        markSizeView.setmOnClickListener(new MarkSizeView.onClickListener() {
            @Override
            public void onTouch() {
                captureTips.setVisibility(View.GONE);
            }

            @Override
            public void onConfirm(Rect rect) {
                //生成4点
                Point point1 = new Point(rect.left, rect.top);
                // The corners are named from the pixel rectangle. For left 100, top 200, right 500
                // and bottom 600, point1 is (100,200) at the top left, point2 is (500,200) at the
                // top right, point3 is (100,600) at the bottom left and point4 is (500,600) at the
                // bottom right.
                Point point2 = new Point(rect.right, rect.top);
                Point point3 = new Point(rect.left, rect.bottom);
                Point point4 = new Point(rect.right, rect.bottom);
                //调用映射转换
                if (projection == null) {
                    projection = mBaiduMap.getProjection();
                    LogUtils.debugInfo("==========================  projection  == null 1");
                }
                // The corners are passed to paintElec in the order 1, 2, 4, 3 so the polygon runs
                // around the edge. The order 1, 2, 3, 4 would join opposite corners and draw a
                // crossed shape.
                if (projection != null) {
                    LatLng point1latlon = projection.fromScreenLocation(point1);
                    LatLng point2latlon = projection.fromScreenLocation(point2);
                    LatLng point3latlon = projection.fromScreenLocation(point3);
                    LatLng point4latlon = projection.fromScreenLocation(point4);
                    //绘制围栏
                    paintElec(point1latlon, point2latlon, point4latlon, point3latlon);
                    LogUtils.debugInfo("==========================  bottom left = " + point3latlon.latitude + "," + point3latlon.longitude + " top Right = " + point2latlon.latitude + "," + point2latlon.longitude);
                    // Screen y grows downward, so the code takes the top-right corner as the
                    // maximum latitude and longitude and the bottom-left corner as the minimum.
                    // initData reads these four strings back on the next visit.
                    electronicFenceBean.setMax_longitude(String.valueOf(point2latlon.longitude));
                    electronicFenceBean.setMin_longitude(String.valueOf(point3latlon.longitude));
                    electronicFenceBean.setMax_latitude(String.valueOf(point2latlon.latitude));
                    electronicFenceBean.setMin_latitude(String.valueOf(point3latlon.latitude));
                } else
                    LogUtils.debugInfo("==========================  projection  == null 2");

                // paintElec has already hidden the overlay. Resetting and re-enabling it here
                // leaves it ready for the next press of the paint button.
                markSizeView.reset();   // 重置为初始状态
                markSizeView.setEnabled(true);
            }

            @Override
            public void onConfirm(MarkSizeView.GraphicPath graphicPath) {

            }

            @Override
            public void onCancel() {
                markSizeView.setVisibility(View.GONE);
                captureTips.setVisibility(View.GONE);
            }
        });
        // Asks the presenter for the vehicle position; the answer arrives through updateGps.
        mPresenter.requestGps();
    }

    //绘制围栏
    private void paintElec(LatLng ll1, LatLng ll2, LatLng ll3, LatLng ll4) {
        // Gives the four corners to the presenter before anything is drawn.
        mPresenter.setLatLon(ll1, ll2, ll3, ll4);
        markSizeView.setVisibility(View.GONE);
        // Clearing removes the previous fence and the car marker as well, which is why the marker
        // is added again below from mgpsLocate.
        mBaiduMap.clear();
        List<LatLng> pts = new ArrayList<>();
        pts.add(ll1);   //左上
        pts.add(ll2);   //右上
        pts.add(ll3);   //右下
        pts.add(ll4);   //左下
//最少三个点
        OverlayOptions ooPolygon = new PolygonOptions().points(pts)
                .fillColor(Color.parseColor("#AA00FF00"))
                .stroke(new Stroke(5, 1056964863));
        mBaiduMap.addOverlay(ooPolygon);
        if (mgpsLocate != null) {
            LatLng point = new LatLng(mgpsLocate.getLatitude(), mgpsLocate.getLongitude());
            BitmapDescriptor bd = BitmapDescriptorFactory
                    .fromResource(R.drawable.ic_home_car_position);
            OverlayOptions options = new MarkerOptions().position(point).anchor(0.5f, 0.5f).icon(bd);
            mBaiduMap.addOverlay(options);
        }
        // A fresh position is requested after every drawing, so updateGps will later recenter the
        // map and add another marker on top.
        mPresenter.requestGps();
    }

    //生命周期一定要调用mapview的生命周期
    @Override
    protected void onResume() {
        mapView.onResume();
        super.onResume();
    }

    @Override
    protected void onPause() {
        mapView.onPause();
        super.onPause();
    }

    @Override
    public void updateGps(GPSLocate gpsLocate) {
        // A null fix leaves both the map and mgpsLocate unchanged.
        if (gpsLocate == null)
            return;
        mgpsLocate = gpsLocate;
        LatLng point = new LatLng(gpsLocate.getLatitude(), gpsLocate.getLongitude());
        // Only the map centre moves; the zoom level is kept.
        MapStatusUpdate msu = MapStatusUpdateFactory.newLatLng(point);
        mBaiduMap.setMapStatus(msu);
        BitmapDescriptor bd = BitmapDescriptorFactory
                .fromResource(R.drawable.ic_home_car_position);
        OverlayOptions options = new MarkerOptions().position(point).anchor(0.5f, 0.5f).icon(bd);
        // The marker is added without clearing the map, so a fence that is already drawn stays
        // visible.
        mBaiduMap.addOverlay(options);
    }

    @Override
    public void updateArea(LatLng ll1, LatLng ll2, LatLng ll3, LatLng ll4) {
        // Corners delivered by the presenter are drawn through paintElecOld. Unlike paintElec, it
        // does not clear the map, notify the presenter or request GPS.
        paintElecOld(ll1, ll2, ll3, ll4);
    }

    //绘制围栏
    private void paintElecOld(LatLng ll1, LatLng ll2, LatLng ll3, LatLng ll4) {
        // Adds to whatever is already drawn, using a different fill and stroke colour from
        // paintElec.
        List<LatLng> pts = new ArrayList<>();
        pts.add(ll1);
        pts.add(ll2);
        pts.add(ll3);
        pts.add(ll4);
//最少三个点
        OverlayOptions ooPolygon = new PolygonOptions().points(pts)
                .fillColor(Color.parseColor("#AAFFFF00"))
                .stroke(new Stroke(5, 1057030143));
        mBaiduMap.addOverlay(ooPolygon);
        if (mgpsLocate != null) {
            LatLng point = new LatLng(mgpsLocate.getLatitude(), mgpsLocate.getLongitude());
            BitmapDescriptor bd = BitmapDescriptorFactory
                    .fromResource(R.drawable.ic_home_car_position);
            OverlayOptions options = new MarkerOptions().position(point).anchor(0.5f, 0.5f).icon(bd);
            mBaiduMap.addOverlay(options);
        }
    }

    @Override
    public void onBack() {
        finish();
    }

    @Override
    public int getTitleId() {
        return R.string.electric_fence_set;
    }
}
