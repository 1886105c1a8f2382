/*
 * Binds an electric-fence alert into a list row. The payload's name and licence plate fill the
 * header, and a container is rebuilt with three label/value rows for the event time, the location
 * and the fence details. When a location name is null, the holder asks POIUtils to reverse-geocode
 * the matching coordinates. Each callback stores the address on the message and, if this holder
 * still shows that message, rebuilds the rows. mBoundMessage is set first on every bind and is the
 * shared state those callbacks check.
 */
package com.pelnono.car.mvp.ui.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jess.arms.utils.ArmsUtils;
import com.pelnono.car.R;
import com.pelnono.car.app.utils.DateUtils;
import com.pelnono.car.app.utils.POIUtils;
import com.pelnono.car.entity.dao.Message;
import com.pelnono.car.entity.dao.RailMessage;
import com.pelnono.car.listener.OnClickListener;

public class MsgElectricFenceHolder extends BaseMsgHolder {

    private Context mContext;

    /**
     * Holds the message most recently passed to initData. Asynchronous geocode callbacks compare
     * against it by reference to tell whether the row has been rebound.
     */
    private Message mBoundMessage;

    public MsgElectricFenceHolder(View itemView) {
        super(itemView);
        mContext = itemView.getContext();
    }

    @Override
    public void initData(final Message msgItem, OnClickListener<Message> clickListener) {
        mBoundMessage = msgItem;
        if (msgItem.getRailMessage() != null) {
            final RailMessage railMessage = msgItem.getRailMessage();
            setText(R.id.message_list_item_title, msgItem.getRailMessage().getMessageName());
            setText(R.id.message_list_item_tag, msgItem.getRailMessage().getCarLicensePlate());
            final LinearLayout childView = (LinearLayout) getView(R.id.message_list_item_childs);
            // The container is cleared first because it belongs to a recycled view and would
            // otherwise pile up rows from earlier binds.
            childView.removeAllViews();
            // The first row gets margin 0 so it keeps the inflated layout's own params, while the
            // next two get 10 dp of top spacing.
            childView.addView(createItem("时       间：", DateUtils.timeToHmStr(msgItem.getRailMessage().getHappenTime()), 0));
            childView.addView(createItem("地       点：", msgItem.getRailMessage().getLocationNameIn(), 10));
            childView.addView(createItem("围栏详情：", msgItem.getRailMessage().getMessageContent(), 10));
            setText(R.id.message_list_item_time, DateUtils.timeToStr(railMessage.getHappenTime()));
            if (msgItem.getRailMessage().getLocationName() == null) {
                // Only a null name triggers geocoding. The callback writes the result back to the
                // message, so once a non-null address has been stored, later binds of that message
                // skip the lookup.
                POIUtils.reverseGeoCode(msgItem.getRailMessage().getLocationLat(),
                        msgItem.getRailMessage().getLocationLon(), new POIUtils.GeoCoderResultListener() {
                            @Override
                            public void reverseGeoCodeResult(String address) {
                                msgItem.getRailMessage().setLocationName(address);
                                // The callback may arrive after the view is rebound to another
                                // message; the container is only rebuilt while this holder still
                                // shows this message.
                                if (mBoundMessage != msgItem) {
                                    return;
                                }
                                childView.removeAllViews();
                                childView.addView(createItem("时       间：", DateUtils.timeToHmStr(railMessage.getHappenTime()), 0));
                                childView.addView(createItem("地       点：", railMessage.getLocationNameIn(), 10));
                                childView.addView(createItem("围栏详情：", railMessage.getMessageContent(), 10));
                            }
                        });
            }

            // The in-location has its own coordinates, and its result feeds the location row
            // directly, so the rebuild in this callback shows the new name.
            if (msgItem.getRailMessage().getLocationNameIn() == null) {
                POIUtils.reverseGeoCode(msgItem.getRailMessage().getLocationLatIn(),
                        msgItem.getRailMessage().getLocationLonIn(), new POIUtils.GeoCoderResultListener() {
                            @Override
                            public void reverseGeoCodeResult(String address) {
                                msgItem.getRailMessage().setLocationNameIn(address);
                                if (mBoundMessage != msgItem) {
                                    return;
                                }
                                childView.removeAllViews();
                                childView.addView(createItem("时       间：", DateUtils.timeToHmStr(railMessage.getHappenTime()), 0));
                                childView.addView(createItem("地       点：", railMessage.getLocationNameIn(), 10));
                                childView.addView(createItem("围栏详情：", railMessage.getMessageContent(), 10));
                            }
                        });
            }

        }
    }

    /**
     * Inflates one label/value row. A topMargin above zero is taken as dp, converted to pixels
     * with dip2px, and applied through new MATCH_PARENT by WRAP_CONTENT LinearLayout params. Zero
     * or less sets no params here, so the container's defaults apply when the row is added.
     */
    private View createItem(String left, String right, int topMargin) {
        View view = ArmsUtils.inflate(mContext, R.layout.activity_message_list_item_child);
        TextView mLeft = (TextView) view.findViewById(R.id.message_list_item_child_left);
        TextView mRight = (TextView) view.findViewById(R.id.message_list_item_child_right);
        mLeft.setText(left);
        mRight.setText(right);
        if (topMargin > 0) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.topMargin = ArmsUtils.dip2px(mContext, topMargin);
            view.setLayoutParams(params);
        }
        return view;
    }
}
