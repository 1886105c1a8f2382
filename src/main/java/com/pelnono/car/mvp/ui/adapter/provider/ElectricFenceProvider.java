/*
 * Binds a Message carrying a rail message into a reminder row: title, plate tag, time, and a stack
 * of label/value child lines built by createItem. When location names are missing, it starts
 * reverse geocoding from the stored coordinates. Each callback writes the name back into the rail
 * message and, if the row still shows that same message, rebuilds the child lines. The rail
 * message is stored as a tag on the child container so that late callbacks can tell whether the
 * holder was rebound in the meantime.
 */
package com.pelnono.car.mvp.ui.adapter.provider;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.utils.ArmsUtils;
import com.pelnono.car.R;
import com.pelnono.car.app.utils.DateUtils;
import com.pelnono.car.app.utils.POIUtils;
import com.pelnono.car.entity.dao.Message;
import com.pelnono.car.entity.dao.RailMessage;

public class ElectricFenceProvider extends BaseItemProvider<Message> {

    @Override
    public void convert(BaseViewHolder helper, Message item) {
        if(item.getRailMessage()!=null){
            final RailMessage railMessage = item.getRailMessage();
            helper.setText(R.id.message_list_item_title,item.getRailMessage().getMessageName());
            helper.setText(R.id.message_list_item_tag,item.getRailMessage().getCarLicensePlate());
            // The child container is rebuilt from scratch on each bind; removeAllViews before
            // adding keeps recycled rows from piling up lines.
            final LinearLayout childView = (LinearLayout) helper.getView(R.id.message_list_item_childs);
            // The tag is set before any geocode request starts, so every callback compares against
            // the message of its own bind.
            childView.setTag(R.id.message_list_item_childs, railMessage);
            childView.removeAllViews();
            // Top margins are 0 for the first line and 10dip for each following line, so spacing
            // appears only between lines.
            childView.addView(createItem("时       间：", DateUtils.timeToHmStr(item.getRailMessage().getHappenTime()),0));
            // The place line shows getLocationNameIn; it may be null here and is filled in once
            // the second geocode returns.
            childView.addView(createItem("地       点：", item.getRailMessage().getLocationNameIn(),10));
            childView.addView(createItem("围栏详情：",item.getRailMessage().getMessageContent(),10));
            // The time line shows the message's happen time.
            helper.setText(R.id.message_list_item_time, DateUtils.timeToStr(item.getRailMessage().getHappenTime()));

            // The two names can be missing independently, so one bind can start zero, one or two
            // geocode requests, each with its own coordinates.
            if(item.getRailMessage().getLocationName()==null){
                POIUtils.reverseGeoCode(item.getRailMessage().getLocationLat(), item.getRailMessage().getLocationLon(), new POIUtils.GeoCoderResultListener() {
                    @Override
                    public void reverseGeoCodeResult(String result) {
                        // The name is cached on the rail message even if the row has moved on, so
                        // a later bind of this item skips that request.
                        item.getRailMessage().setLocationName(result);
                        // The callback captures childView. If the holder has been rebound to
                        // another row by the time the result arrives, that row's children are
                        // left alone.
                        if(childView.getTag(R.id.message_list_item_childs)!=railMessage){
                            return;
                        }
                        childView.removeAllViews();
                        // The callbacks format the time with timeToHmStr, like the first render.
                        childView.addView(createItem("时       间：", DateUtils.timeToHmStr(railMessage.getHappenTime()),0));
                        childView.addView(createItem("地       点：", railMessage.getLocationNameIn(),10));
                        childView.addView(createItem("围栏详情：",railMessage.getMessageContent(),10));
                    }
                });
            }
            if(item.getRailMessage().getLocationNameIn()==null){
                POIUtils.reverseGeoCode(item.getRailMessage().getLocationLatIn(), item.getRailMessage().getLocationLonIn(), new POIUtils.GeoCoderResultListener() {
                    @Override
                    public void reverseGeoCodeResult(String result) {
                        // Cached on the object first, because the rebuilt place line below reads
                        // it from there.
                        item.getRailMessage().setLocationNameIn(result);
                        if(childView.getTag(R.id.message_list_item_childs)!=railMessage){
                            return;
                        }
                        childView.removeAllViews();
                        childView.addView(createItem("时       间：", DateUtils.timeToHmStr(railMessage.getHappenTime()),0));
                        childView.addView(createItem("地       点：", railMessage.getLocationNameIn(),10));
                        childView.addView(createItem("围栏详情：",railMessage.getMessageContent(),10));
                    }
                });
            }
        }
    }

    /**
     * Inflates one label/value line. A topDip above zero gives the line MATCH_PARENT width,
     * WRAP_CONTENT height and a top margin converted from dip to pixels by screen density; for
     * example, 10 is about 20px at density 2.
     */
    private View createItem(String left,String right,int topDip){
        View view = ArmsUtils.inflate(getContext(),R.layout.activity_message_list_item_child);
        TextView tv_left = view.findViewById(R.id.message_list_item_child_left);
        TextView tv_right = view.findViewById(R.id.message_list_item_child_right);
        tv_left.setText(left);
        tv_right.setText(right);
        // At zero, no layout params or margin are set here.
        if(topDip>0){
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
            params.topMargin = ArmsUtils.dip2px(getContext(),topDip);
            view.setLayoutParams(params);
        }
        return view;
    }

    @Override
    public int getItemViewType() {
        // The multi-type adapter uses this value to route rail-message items to this provider.
        return 4;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_message_vehicle_reminder_item;
    }

}
