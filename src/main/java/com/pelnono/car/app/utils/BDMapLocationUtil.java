/*
 * Gets a single device location through the Baidu location client and stores it with
 * LocationDataUtils. One shared instance keeps the context from its first caller. It builds the
 * LocationClient and its options lazily and registers itself as the result listener. startLocation
 * asks for a fix only when no location is saved or the saved one has timed out, while
 * startLocationForce always asks and keeps a callback. Each result is handled on the main thread:
 * it is saved, the callback is told, and the client is stopped.
 */
package com.pelnono.car.app.utils;

import android.content.Context;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.pelnono.car.listener.OnClickListener;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

public class BDMapLocationUtil implements BDLocationListener {

    private static BDMapLocationUtil bdMapLocationUtil;
    private Context context;

    private OnClickListener<Object> onClickListener;

    private BDMapLocationUtil(Context context) {
        this.context = context;
    }

    /**
     * Lazily creates the shared instance; a context passed on later calls is ignored, so the first
     * caller's context is used for both the client and the saved-data lookups.
     */
    public static BDMapLocationUtil getInstance(Context context) {
        if (bdMapLocationUtil == null) {

            bdMapLocationUtil = new BDMapLocationUtil(context);
        }
        return bdMapLocationUtil;
    }

    /**
     * No listener is set here, so a caller learns of the new location only through the saved data.
     */
    public void startLocation() {
        boolean b = LocationDataUtils.getInstance(context).isSaveSus();
        boolean isTimeOut = LocationDataUtils.getInstance(context).isLocationTimeOut();
        if (!b || isTimeOut) {
            initLocation();
        }
    }

    /**
     * Ignores whether the saved location is still fresh, and replaces any pending listener so the
     * earlier one will not be called.
     */
    public void startLocationForce(OnClickListener<Object> listener) {
        this.onClickListener = listener;
        initLocation();
    }

    private LocationClientOption mLocationClientOption;
    private LocationClient mLocationClient;

    private void initLocation() {


        // The client is built and the listener registered only once, so repeated starts never add
        // a second registration that would deliver each result twice.
        if (mLocationClient == null) {
            mLocationClient = new LocationClient(context);
            mLocationClient.registerLocationListener(this);//注册监听器
        }


        // The option object is reused but its settings are reapplied to the client on every start.
        if (mLocationClientOption == null) {
            mLocationClientOption = new LocationClientOption();
        }
        mLocationClientOption.setLocationMode(LocationClientOption.LocationMode.Battery_Saving);//设置定位模式：低功耗
        mLocationClientOption.setCoorType("bd09ll");//设置返回的定位结果坐标系
        mLocationClientOption.setScanSpan(3000000);//设置发起定位请求的间隔
        mLocationClientOption.setIsNeedAddress(true);//需要地址信息
        mLocationClientOption.setOpenGps(true);//使用gps
        mLocationClientOption.setLocationNotify(true);//GPS有效时输出GPS结果
        mLocationClientOption.setIsNeedLocationDescribe(true);//需要位置语义化结果
        mLocationClientOption.setIsNeedLocationPoiList(false);//不需要POI结果
        mLocationClientOption.setIgnoreKillProcess(true);//stop的时候不杀死定位进程
        mLocationClientOption.setEnableSimulateGps(false);//过滤GPS仿真结果
        mLocationClient.setLocOption(mLocationClientOption);
        mLocationClient.start();
    }

    /**
     * Tolerates a client that was never built or is already stopped; the listener is always
     * cleared, so a forced caller is told at most once.
     */
    public void stopLocation() {
        if (mLocationClient != null && mLocationClient.isStarted()) {
            mLocationClient.stop();
        }
        onClickListener = null;
    }


    @Override
    public void onReceiveLocation(BDLocation bdLocation) {
        // Switching to the main thread makes saving, notifying and stopping run there in that
        // order, so the listener sees the location already stored.
        Observable.just(bdLocation).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<BDLocation>() {
            @Override
            public void accept(BDLocation bdLocation) throws Exception {

                LocationDataUtils.getInstance(context).saveLocation(bdLocation);

                if (onClickListener != null) {
                    onClickListener.onClick("定位完成");
                }


                // Stopping after the first result turns each start into a single fix and also
                // drops the listener.
                stopLocation();

            }
        });
    }


    // Vincenty 反算，返回 [距离(米), 起点方位角(度), 终点方位角(度)]
    public static float[] getLocationAngle(double fromLat, double fromLon, double toLat,
                                           double toLon) {

        // Longitude difference in radians; it seeds the lamda iteration through x.
        double l = toLon * 0.017453292519943295D - fromLon * 0.017453292519943295D;
        // Reduced latitudes as the iterative ellipsoid method uses them; only their sines and
        // cosines are needed below.
        double u1 = Math.atan(Math.tan(fromLat * 0.017453292519943295D) * 0.996647189328169);
        double u2 = Math.atan(Math.tan(toLat * 0.017453292519943295D) * 0.996647189328169);
        double cosu1 = Math.cos(u1);
        double cosu2 = Math.cos(u2);
        double sinu1 = Math.sin(u1);
        double sinu2 = Math.sin(u2);
        double cos2usin2 = cosu1 * cosu2;
        double sin1sin2 = sinu1 * sinu2;

        double x = l, sinsigma, cossigma, sigma = 0, cos2sigma;
        double lamda = 0, lamdaDel, sinx, BB = 0;
        //迭代，直到收敛
        double E2, A = 0, B, C;
        {
            // At most 20 passes. Each recomputes sigma and the correction terms from the current
            // lamda and stops once lamda changes by less than 1e-12 relative. For identical points
            // lamdaDel stays 0, so the 0/0 ratio never passes the test and all 20 passes run, yet
            // the distance and both bearings still come out 0.
            for (int i = 0; i < 20; i++) {
                lamda = x;
                double v = cosu2 * (Math.sin(lamda));
                double v1 = cosu1 * sinu2 - sinu1 * cosu2 * (Math.cos(lamda));
                sinsigma = Math.sqrt(v * v + v1 * v1);
                cossigma = sin1sin2 + cos2usin2 * Math.cos(lamda);
                sigma = Math.atan2(sinsigma, cossigma);
                // Guard for coincident points, where sinsigma is 0.
                sinx = sinsigma == 0D ? 0 :cos2usin2 * Math.sin(lamda) / sinsigma;
                double var22 = 1.0 - sinx * sinx;
                // When both points lie on the equator, sinx is plus or minus 1 and var22 is 0;
                // this guard sets cos2sigma to 0 instead of dividing by zero.
                cos2sigma = var22 == 0.0D ? 0.0D : cossigma - 2.0 * sin1sin2 / var22;
                E2 = var22 * 0.006739496756586903;
                A = (1 + E2 / 16384 * (4096 + E2 * (-768.0 + E2 * (320.0 - 175 * E2))));
                B = ((E2 / 1024.0) * (256.0 + E2 * (-128.0 + E2 * (74.0 - 47.0 * E2))));
                C = (0.00020955066698943685 * var22 * ((4.0 - var22 * 3.0) * 0.0033528106718309896 + 4.0));
                double cos2sigmaSq = cos2sigma * cos2sigma;
                BB = B * sinsigma * (cos2sigma + (B / 4.0) * ((cos2sigmaSq * 2.0 - 1.0) * cossigma - (B / 6.0 * cos2sigma * (-3.0 + 4 * sinsigma * sinsigma) * (-3.0 + 4.0 * cos2sigmaSq))));
                lamdaDel = l + (1.0 - C) * 0.0033528106718309896 * sinx * (sigma + C * sinsigma * (cos2sigma + C * cossigma * (-1.0 + 2.0 * cos2sigmaSq)));
                if (Math.abs((lamdaDel - lamda) / lamdaDel) < 1.0e-12) {
                    break;
                }
                x = lamdaDel;
            }
        }//迭代结束
        float[] lls = new float[3];
        // Distance in metres: a fixed axis length times A times sigma minus the BB correction, all
        // taken from the last pass of the loop.
        lls[0] = (float) (6356752.3142 * A * (sigma - BB));

        // Start bearing from the last lamda, converted from radians to degrees, so it lies between
        // -180 and 180.
        lls[1] = (float) ((float) Math.atan2(cosu2 * (Math.sin(lamda)), cosu1 * sinu2 - sinu1 * cosu2 * (Math.cos(lamda))) * (180.0 / Math.PI));

        // Bearing on arrival at the destination, with the same range and units as the start
        // bearing.
        lls[2] = (float) ((float) Math.atan2(cosu1 * (Math.sin(lamda)), -sinu1 * cosu2 + cosu1 * sinu2 * (Math.cos(lamda))) * (180.0 / Math.PI));

        return lls;
    }
}
