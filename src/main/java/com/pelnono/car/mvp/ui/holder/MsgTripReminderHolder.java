/*
 * Binds a trip reminder into a list row. It formats the trip's start and end times, shows masked
 * start and end addresses with their hour-minute times, and fills in the creation time and the
 * plate. It also wires the link button to open the trip's route. Missing addresses are fetched
 * through POIUtils reverse geocoding, whose callbacks store the result on the message and refresh
 * the address view only while mBoundMsg still refers to that message. The click handler copies the
 * trip into a Mileage object and starts either the route details screen directly or a launch
 * screen that carries the car id and a target.
 */
package com.pelnono.car.mvp.ui.holder;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.pelnono.car.R;
import com.pelnono.car.app.utils.DateUtils;
import com.pelnono.car.app.utils.KEYMangerUtils;
import com.pelnono.car.app.utils.POIUtils;
import com.pelnono.car.entity.Mileage;
import com.pelnono.car.entity.dao.Message;
import com.pelnono.car.entity.dao.TripMessage;
import com.pelnono.car.listener.OnClickListener;
import com.pelnono.car.mvp.ui.activity.account.MotionLaunchActivity;
import com.pelnono.car.mvp.ui.activity.golo.CarRouteDetailsActivity;

import java.util.Date;

public class MsgTripReminderHolder extends BaseMsgHolder {

    /**
     * Its application() is the context for the click handler's Intents.
     */
    private AppComponent mAppComponent;

    /**
     * Set first on every bind, so geocode callbacks can compare it by reference with their own
     * message before touching the views.
     */
    private Message mBoundMsg;

    public MsgTripReminderHolder(View itemView) {
        super(itemView);
        mAppComponent = ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
    }

    @Override
    public void initData(final Message msgItem, OnClickListener<Message> clickListener) {
        mBoundMsg = msgItem;
        if (msgItem.getTripMessage() != null) {
            final TripMessage tripMessage = msgItem.getTripMessage();
            String tripStartTime;
            try {
                // The stored time is parsed as epoch milliseconds and, on success, replaced on the
                // message by its formatted text. If that text is not a plain number, a later bind
                // of the same message fails Long.valueOf and the catch reuses the stored text as
                // is. A null or non-numeric value lands in the catch the same way.
                Long timeStart = Long.valueOf(tripMessage.getTripStartTime());
                tripStartTime = DateUtils.sdf.format(new Date(timeStart.longValue()));
                tripMessage.setTripStartTime(tripStartTime);
            } catch (Exception e) {
                tripStartTime = tripMessage.getTripStartTime();
            }
            String tripEndTime;
            try {
                Long timeEnd = Long.valueOf(tripMessage.getTripEndTime());
                tripEndTime = DateUtils.sdf.format(new Date(timeEnd.longValue()));
                tripMessage.setTripEndTime(tripEndTime);
            } catch (Exception e) {
                tripEndTime = tripMessage.getTripEndTime();
            }
            setText(R.id.message_list_item_title, tripMessage.getMessageName());
            // Addresses longer than six characters are cut to their first six plus four asterisks,
            // so an 8-character address ABCDEFGH shows as ABCDEF****. A null or empty address
            // shows a placeholder text.
            if (TextUtils.isEmpty(tripMessage.getStartAddress())) {
                setText(R.id.car_route_item_child_start_address, "未知");
            } else {
                if (tripMessage.getStartAddress().length() > 6) {
                    setText(R.id.car_route_item_child_start_address, tripMessage.getStartAddress().substring(0, 6) + "****");
                } else {
                    setText(R.id.car_route_item_child_start_address, tripMessage.getStartAddress());
                }
            }
            // DateUtils.getHM receives either the formatted text or the raw fallback from the
            // parsing step above.
            setText(R.id.car_route_item_child_start_time, DateUtils.getHM(tripStartTime));

            if (TextUtils.isEmpty(tripMessage.getEndAddress())) {
                setText(R.id.car_route_item_child_end_address, "未知");
            } else {
                if (tripMessage.getEndAddress().length() > 6) {
                    setText(R.id.car_route_item_child_end_address, tripMessage.getEndAddress().substring(0, 6) + "****");
                } else {
                    setText(R.id.car_route_item_child_end_address, tripMessage.getEndAddress());
                }
            }
            setText(R.id.car_route_item_child_end_time, DateUtils.getHM(tripEndTime));

            setText(R.id.message_list_item_time, DateUtils.timeToStr(tripMessage.getCreatTime()));
            setText(R.id.message_list_item_tag, tripMessage.getCarLicensePlate());

            //点击查看
            getView(R.id.message_list_item_more).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The Mileage is built at tap time, not at bind time. It therefore carries
                    // addresses filled in by geocode callbacks that finished after the bind, and
                    // the times already rewritten above.
                    Mileage mileage = new Mileage();
                    mileage.setLatitude_end(tripMessage.getLatitude_end());
                    mileage.setLongitude_end(tripMessage.getLongitude_end());
                    mileage.setTripStartTime(tripMessage.getTripStartTime());
                    mileage.setTripEndTime(tripMessage.getTripEndTime());
                    mileage.setStartAddress(tripMessage.getStartAddress());
                    mileage.setEndAddress(tripMessage.getEndAddress());
                    mileage.setStartAddress(tripMessage.getStartAddress());
                    mileage.setTripMileage(tripMessage.getTripMileage());
                    mileage.setFuelConsumption(tripMessage.getFuelConsumption());
                    mileage.setAvgFuelConsumption(tripMessage.getAvgFuelConsumption());
                    mileage.setDeviceUID(tripMessage.getDeviceUID());
                    // With no car id, the route details open directly. Otherwise the launch screen
                    // gets the car id, a target from KEYMangerUtils.CAR_TRIP_CLASSZ, a canSkip
                    // flag and the same Mileage under "mileage".
                    if (TextUtils.isEmpty(tripMessage.getCarId())) {
                        Intent carRouteIntent = new Intent(mAppComponent.application(), CarRouteDetailsActivity.class);
                        carRouteIntent.putExtra("mileage", mileage);
                        ArmsUtils.startActivity(carRouteIntent);
                    } else {
                        Intent motionLaunchIntent = new Intent(mAppComponent.application(), MotionLaunchActivity.class);
                        motionLaunchIntent.putExtra("carid", tripMessage.getCarId());
                        motionLaunchIntent.putExtra("to", KEYMangerUtils.CAR_TRIP_CLASSZ);
                        motionLaunchIntent.putExtra("canSkip", true);
                        motionLaunchIntent.putExtra("mileage", mileage);
                        ArmsUtils.startActivity(motionLaunchIntent);
                    }
                }
            });


            // Only a null start address is geocoded, while an empty one shows the placeholder
            // without a lookup. The result is written to the message before the bound check, so
            // the stored address is kept even when the row has moved on.
            if (msgItem.getTripMessage().getStartAddress() == null) {
                POIUtils.reverseGeoCode(tripMessage.getLatitude_start(), tripMessage.getLongitude_start(), new POIUtils.GeoCoderResultListener() {
                    @Override
                    public void reverseGeoCodeResult(String address) {
                        msgItem.getTripMessage().setStartAddress(address);
                        // The views are left alone if the row was rebound to another message
                        // meanwhile, so a late result cannot overwrite another trip's address.
                        if (mBoundMsg != msgItem) {
                            return;
                        }
                        // The callback repeats the bind-time masking rule, so a geocoded address
                        // gets the same six-character cut and placeholder.
                        if (TextUtils.isEmpty(msgItem.getTripMessage().getStartAddress())) {
                            setText(R.id.car_route_item_child_start_address, "未知");
                        } else {
                            if (msgItem.getTripMessage().getStartAddress().length() > 6) {
                                setText(R.id.car_route_item_child_start_address, msgItem.getTripMessage().getStartAddress().substring(0, 6) + "****");
                            } else {
                                setText(R.id.car_route_item_child_start_address, msgItem.getTripMessage().getStartAddress());
                            }
                        }
                    }
                });
            }

            // The end address follows the same pattern with the end coordinates, which the click
            // handler also passes as the Mileage end point.
            if (msgItem.getTripMessage().getEndAddress() == null) {
                POIUtils.reverseGeoCode(tripMessage.getLatitude_end(), tripMessage.getLongitude_end(), new POIUtils.GeoCoderResultListener() {
                    @Override
                    public void reverseGeoCodeResult(String address) {
                        msgItem.getTripMessage().setEndAddress(address);
                        if (mBoundMsg != msgItem) {
                            return;
                        }
                        if (TextUtils.isEmpty(msgItem.getTripMessage().getEndAddress())) {
                            setText(R.id.car_route_item_child_end_address, "未知");
                        } else {
                            if (msgItem.getTripMessage().getEndAddress().length() > 6) {
                                setText(R.id.car_route_item_child_end_address, msgItem.getTripMessage().getEndAddress().substring(0, 6) + "****");
                            } else {
                                setText(R.id.car_route_item_child_end_address, msgItem.getTripMessage().getEndAddress());
                            }
                        }
                    }
                });
            }

        }
    }
}
