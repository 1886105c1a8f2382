/*
 * Binds one warning record into a list row. setData copies the record's text fields into the bound
 * views, then looks for a ::gps:: marker in the warning value to pull out longitude and latitude,
 * show or hide the map row, and start a reverse geocode when no address is known. Clicks on the
 * map link go to the adapter's listener, and clicks on the dial link go to the device dialer. The
 * parsed coordinates and the geocoded address are written back onto the record, so a later setData
 * on the same record reuses the address instead of geocoding again.
 */
package com.pelnono.car.mvp.ui.holder;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.LogUtils;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.pelnono.car.R;
import com.pelnono.car.app.utils.POIUtils;
import com.pelnono.car.entity.admin.AdminWarningBean;
import com.pelnono.car.entity.admin.DestinationLocationBean;
import com.pelnono.car.mvp.ui.adapter.WarningListAdapter;

public class WarningListHolder extends BaseViewHolder<AdminWarningBean> {

    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.phone_call)
    TextView phoneCall;
    @BindView(R.id.location_place)
    TextView locationPlace;
    @BindView(R.id.third_map)
    TextView thirdMap;
    @BindView(R.id.map_layout)
    LinearLayout mapLayout;
    @BindView(R.id.uerVo)
    LinearLayout uerVo;
    @BindView(R.id.car_license)
    TextView carLicense;
    @BindView(R.id.car_type)
    TextView carType;
    @BindView(R.id.waring_dec)
    TextView waringDec;
    @BindView(R.id.waring_time)
    TextView waringTime;
    @BindView(R.id.waring_value)
    TextView waringValue;
    @BindView(R.id.carVo)
    LinearLayout carVo;

    //是否图标可删除标志
    private boolean sameDeleteflag;

    /**
     * Receives the row-refresh request after geocoding and the map-link clicks; only the
     * constructor that takes it sets it.
     */
    private WarningListAdapter.onClickListener listener;

    public WarningListHolder(ViewGroup parent) {
        super(parent,R.layout.activity_admin_warning_item);
        ButterKnife.bind(this, itemView);

    }

    public WarningListHolder(ViewGroup parent, WarningListAdapter.onClickListener listener) {
        super(parent,R.layout.activity_admin_warning_item);
        ButterKnife.bind(this, itemView);

        this.listener =  listener;
    }

    public WarningListHolder(ViewGroup parent, boolean sameDeleteflag) {
        super(parent,R.layout.activity_admin_warning_item);
        ButterKnife.bind(this, itemView);
        this.sameDeleteflag = sameDeleteflag;
    }

    /**
     * Inflates the given layout but skips the ButterKnife binding, so the annotated view fields
     * stay unset.
     */
    public WarningListHolder(ViewGroup parent, int res) {
        super(parent,res);
    }

    /**
     * Wraps an existing view, also without binding the annotated fields.
     */
    public WarningListHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(AdminWarningBean data) {
        // Null fields become empty text, so a recycled row does not keep the previous record's
        // value.
        waringDec.setText(data.getWarningDesc()==null? "" : data.getWarningDesc());
        waringTime.setText(data.getWarningTime()==null? "" : data.getWarningTime());
        waringValue.setText(data.getWarningValue()==null? "" : data.getWarningValue());
        carLicense.setText(data.getMineCarPlateNum()==null? "" : data.getMineCarPlateNum());
        carType.setText(data.getWarningType()==null? "" : data.getWarningType());
        // A missing phone shows a placeholder label instead of a blank.
        phone.setText(data.getPhone()==null? "未知" : data.getPhone());

        //从告警值中解析 ::gps::经度,纬度
            if (TextUtils.isEmpty(data.getWarningValue())){
                mapLayout.setVisibility(View.GONE);

            }else {
                // The marker is 7 characters long, which is why the longitude starts at star+7.
                int  star =  data.getWarningValue().indexOf("::gps::");

                if (star<0){

                    mapLayout.setVisibility(View.GONE);
                }else {
                    int end = data.getWarningValue().length();
                    // The first comma after the marker ends the longitude.
                    int lonIndex =  data.getWarningValue().indexOf(",",star);

                    if (lonIndex<0){
                        mapLayout.setVisibility(View.GONE);
                    }else {
                        // The second comma ends the latitude, so the value needs a comma after it
                        // too. The search start is clamped to end-1 when the first comma sits near
                        // the end. Example: "::gps::116.3,39.9," gives star 0, lonIndex 12,
                        // latIndex 17, lon "116.3", lat "39.9".
                        int latIndex = data.getWarningValue().indexOf(",",lonIndex+1<end-1? lonIndex+1:end-1 );
                        if (latIndex<0){
                            mapLayout.setVisibility(View.GONE);
                        }else {
                            LogUtils.debugInfo("======================  截取消息"+star+", === "+latIndex+", === "+ lonIndex);
                            String lon= data.getWarningValue().substring(star+7,lonIndex);
                            String lat = data.getWarningValue().substring(lonIndex+1,latIndex);
                            LogUtils.debugInfo("======================  截取消息  lat ="+lat+" lon=== " +lon);

                            // The values are stored on the record so the geocode and the map click
                            // read the parsed coordinates.
                            data.setLat(lat);
                            data.setLon(lon);


                            //抽离地址
                            if (data.getAddress() == null) {

                                // Both strings must parse as decimal numbers, or Double.valueOf
                                // throws. The result comes back through a callback, which saves
                                // the address on the record and asks the adapter to redraw this
                                // row's position; the next setData then shows the address and
                                // skips this lookup.
                                POIUtils.reverseGeoCode(Double.valueOf(data.getLat()).doubleValue(), Double.valueOf(data.getLon()).doubleValue(), new POIUtils.GeoCoderResultListener() {
                                    @Override
                                    public void reverseGeoCodeResult(String addressName) {
                                        data.setAddress(addressName);
                                        //刷新
                                        listener.ondatanotify(getDataPosition());
                                    }
                                });


                            }

                                // Hands the stored coordinates and the row's data position to the
                                // adapter's listener.
                                thirdMap.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        DestinationLocationBean destinationLocationBean = new DestinationLocationBean(data.getLat(), data.getLon());
                                        listener.onThirdMapClick(getDataPosition(),view,destinationLocationBean);

                                    }
                                });

                                // Until the address arrives, the row shows the raw "lat,lon" pair,
                                // e.g. "39.9,116.3".
                                locationPlace.setText(data.getAddress()==null? data.getLat()+","+data.getLon():data.getAddress());

                            mapLayout.setVisibility(View.VISIBLE);
                        }
                    }

                }
            }

        //加载拨号功能
        if (TextUtils.isEmpty(data.getPhone())){
            phoneCall.setVisibility(View.GONE);

        }else {

            // The listener is set again on every bind, so a click dials the phone of the record
            // currently shown.
            phoneCall.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    DeviceUtils.openDial(getContext(),data.getPhone());
                }
            });
            phoneCall.setVisibility(View.VISIBLE);

        }

    }
}
