/*
 * Binds one trip-reminder Message into a list row: it shows the title, start and end addresses,
 * start and end times, creation time and licence plate, and wires the "more" view to open a trip
 * detail screen. Start and end timestamps are turned into formatted strings, and the formatted
 * text is written back into the TripMessage, so later binds and the detail screen read formatted
 * text. When an address is null, a reverse-geocode request is started. Its callback stores the
 * result in the message and updates the row only if the start-address view's tag still points at
 * this trip.
 */
package com.pelnono.car.mvp.ui.adapter.provider;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.utils.ArmsUtils;
import com.pelnono.car.R;
import com.pelnono.car.app.utils.DateUtils;
import com.pelnono.car.app.utils.KEYMangerUtils;
import com.pelnono.car.app.utils.POIUtils;
import com.pelnono.car.entity.Mileage;
import com.pelnono.car.entity.dao.Message;
import com.pelnono.car.entity.dao.TripMessage;
import com.pelnono.car.mvp.ui.activity.account.MotionLaunchActivity;
import com.pelnono.car.mvp.ui.activity.golo.CarRouteDetailsActivity;

import java.util.Date;

public class TripReminderProvider extends BaseItemProvider<Message> {

    @Override
    public void convert(BaseViewHolder baseViewHolder, Message msgItem) {
        // Rows whose Message carries no TripMessage are left exactly as the recycled holder had
        // them.
        if (msgItem.getTripMessage() != null){
            final TripMessage tripMessage = msgItem.getTripMessage();
            String startTime;
            String endTime;
            try {
                // Long.valueOf throws for non-numeric text, so the catch branch uses the stored
                // string as is. After the first bind the field already holds formatted text, so
                // later binds land in the catch branch and the conversion is not applied twice. A
                // null field also throws NumberFormatException here and leaves startTime null.
                long startTimestamp  = Long.valueOf(tripMessage.getTripStartTime());
                startTime = DateUtils.sdf.format(new Date(startTimestamp));
                tripMessage.setTripStartTime(startTime);
            }catch (Exception e ){
                startTime = tripMessage.getTripStartTime();
            }

            try {
                // Same parse-or-keep rule as the start time, applied to the end time.
                long endTimestamp  = Long.valueOf(tripMessage.getTripEndTime());
                endTime = DateUtils.sdf.format(new Date(endTimestamp));
                tripMessage.setTripEndTime(endTime);
            }catch (Exception e ){
                endTime = tripMessage.getTripEndTime();
            }

            baseViewHolder.setText(R.id.message_list_item_title,tripMessage.getMessageName());
            // The trip object stored as a tag on the start-address view is the marker that both
            // geocode callbacks compare against to detect that the holder was rebound.
            baseViewHolder.getView(R.id.car_route_item_child_start_address).setTag(R.id.car_route_item_child_start_address, tripMessage);
            // Null or empty addresses show the placeholder. Longer than six characters shows the
            // first six plus four asterisks, so a ten-character address "ABCDEFGHIJ" becomes
            // "ABCDEF****". Six or fewer characters are shown whole.
            if (TextUtils.isEmpty(tripMessage.getStartAddress())){
                baseViewHolder.setText(R.id.car_route_item_child_start_address,"未知");
            }else if (tripMessage.getStartAddress().length() > 6 ){
                baseViewHolder.setText(R.id.car_route_item_child_start_address,tripMessage.getStartAddress().substring(0,6)+"****");
            }else {
                baseViewHolder.setText(R.id.car_route_item_child_start_address,tripMessage.getStartAddress());
            }
            // getHM receives either the freshly formatted string or the stored fallback from the
            // catch branch.
            baseViewHolder.setText(R.id.car_route_item_child_start_time, DateUtils.getHM(startTime));


            // Same placeholder and truncation rule as the start address.
            if (TextUtils.isEmpty(tripMessage.getEndAddress())){
                baseViewHolder.setText(R.id.car_route_item_child_end_address,"未知");
            }else if (tripMessage.getEndAddress().length() > 6 ){
                baseViewHolder.setText(R.id.car_route_item_child_end_address,tripMessage.getEndAddress().substring(0,6)+"****");
            }else {
                baseViewHolder.setText(R.id.car_route_item_child_end_address,tripMessage.getEndAddress());
            }
            baseViewHolder.setText(R.id.car_route_item_child_end_time, DateUtils.getHM(endTime));


            // The list timestamp comes from the message's creation time, not from the trip times.
            baseViewHolder.setText(R.id.message_list_item_time,DateUtils.timeToStr(tripMessage.getCreatTime()));
            baseViewHolder.setText(R.id.message_list_item_tag,  tripMessage.getCarLicensePlate());
            //跳转行程详情页面
            baseViewHolder.getView(R.id.message_list_item_more).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The Mileage is built at click time from the captured trip, so it carries the
                    // formatted times and any addresses a geocode callback has stored since the
                    // bind.
                    Mileage sMileage = new Mileage();
                    sMileage.setLatitude_end(tripMessage.getLatitude_end());
                    sMileage.setLongitude_end(tripMessage.getLongitude_end());
                    sMileage.setTripStartTime(tripMessage.getTripStartTime());
                    sMileage.setTripEndTime(tripMessage.getTripEndTime());
                    sMileage.setStartAddress(tripMessage.getStartAddress());
                    sMileage.setEndAddress(tripMessage.getEndAddress());
                    sMileage.setStartAddress(tripMessage.getStartAddress());
                    sMileage.setTripMileage(tripMessage.getTripMileage());
                    sMileage.setFuelConsumption(tripMessage.getFuelConsumption());
                    sMileage.setAvgFuelConsumption(tripMessage.getAvgFuelConsumption());
                    sMileage.setDeviceUID(tripMessage.getDeviceUID());
                    // With a null or empty carId the route detail screen opens directly. Otherwise
                    // MotionLaunchActivity receives the car id, the target class key, canSkip and
                    // the same mileage, and handles the onward navigation.
                    if (TextUtils.isEmpty(tripMessage.getCarId())) {
                        Intent intent = new Intent(getContext(), CarRouteDetailsActivity.class);
                        intent.putExtra("mileage",sMileage);
                        ArmsUtils.startActivity(intent);
                    } else {
                        Intent intent = new Intent(getContext(),MotionLaunchActivity.class);
                        intent.putExtra("carid",tripMessage.getCarId());
                        intent.putExtra("to", KEYMangerUtils.CAR_TRIP_CLASSZ);
                        intent.putExtra("canSkip",true);
                        intent.putExtra("mileage",sMileage);
                        ArmsUtils.startActivity(intent);
                    }
                }
            });

            // Only a null address triggers geocoding. An empty string shows the placeholder and is
            // never resolved.
            if (tripMessage.getStartAddress() == null  ){
                //去反编码位置
                POIUtils.reverseGeoCode(tripMessage.getLatitude_start(), tripMessage.getLongitude_start(), new POIUtils.GeoCoderResultListener() {
                    @Override
                    public void reverseGeoCodeResult(String strResult) {
                        // The callback writes into the captured holder only while the row is
                        // still bound to this trip.
                        msgItem.getTripMessage().setStartAddress(strResult);
                        if (baseViewHolder.getView(R.id.car_route_item_child_start_address).getTag(R.id.car_route_item_child_start_address) != tripMessage) {
                            return;
                        }
                        // The callback repeats the bind-time placeholder and truncation rule using
                        // the newly stored address.
                        if (TextUtils.isEmpty(msgItem.getTripMessage().getStartAddress())){
                            baseViewHolder.setText(R.id.car_route_item_child_start_address,"未知");
                        }else if (msgItem.getTripMessage().getStartAddress().length() > 6 ){
                            baseViewHolder.setText(R.id.car_route_item_child_start_address,msgItem.getTripMessage().getStartAddress().substring(0,6)+"****");
                        }else {
                            baseViewHolder.setText(R.id.car_route_item_child_start_address,msgItem.getTripMessage().getStartAddress());
                        }
                    }
                });
            }
            // Only a null end address triggers this request, mirroring the start-address case.
            if (msgItem.getTripMessage().getEndAddress() ==  null){
                //去反编码位置
                POIUtils.reverseGeoCode(tripMessage.getLatitude_end(), tripMessage.getLongitude_end(), new POIUtils.GeoCoderResultListener() {
                    @Override
                    public void reverseGeoCodeResult(String strResult) {
                        msgItem.getTripMessage().setEndAddress(strResult);
                        // The end-address callback checks the tag on the start-address view
                        // because only that view carries the trip tag.
                        if (baseViewHolder.getView(R.id.car_route_item_child_start_address).getTag(R.id.car_route_item_child_start_address) != tripMessage) {
                            return;
                        }
                        if (TextUtils.isEmpty(msgItem.getTripMessage().getEndAddress())){
                            baseViewHolder.setText(R.id.car_route_item_child_end_address,"未知");
                        }else if (msgItem.getTripMessage().getEndAddress().length() > 6 ){
                            baseViewHolder.setText(R.id.car_route_item_child_end_address,msgItem.getTripMessage().getEndAddress().substring(0,6)+"****");
                        }else {
                            baseViewHolder.setText(R.id.car_route_item_child_end_address,msgItem.getTripMessage().getEndAddress());
                        }
                    }
                });
            }
        }
    }

    @Override
    public int getItemViewType() {
        // This is the view type under which the multi-provider adapter routes items to this
        // provider. It has to match the type the adapter assigns to trip messages and differ from
        // the other providers' values.
        return 6;
    }

    @Override
    public int getLayoutId() {
        // This layout supplies every view id the bind code looks up.
        return R.layout.activity_message_trip_reminder_item;
    }
}
