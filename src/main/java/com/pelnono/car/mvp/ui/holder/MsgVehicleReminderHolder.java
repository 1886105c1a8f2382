/*
 * Binds a vehicle reminder message into a list row: the title, a licence plate tag, the time, and
 * a stack of label/value rows for time, place and content that createItem builds. If the message
 * has no place name but does have latitude and longitude, it asks POIUtils to reverse geocode
 * them. The returned name is stored on the message, and the rows are rebuilt only if the holder
 * still shows that same message. mBoundItem records the last message bound, so a late geocode
 * result never draws into a row that has since been recycled.
 */
package com.pelnono.car.mvp.ui.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.pelnono.car.R;
import com.pelnono.car.app.utils.DateUtils;
import com.pelnono.car.app.utils.POIUtils;
import com.pelnono.car.entity.dao.CarMessage;
import com.pelnono.car.entity.dao.Message;
import com.pelnono.car.listener.OnClickListener;

public class MsgVehicleReminderHolder extends BaseMsgHolder {
    private Context mContext;
    /**
     * Last message given to initData; the geocode callback compares it by identity.
     */
    private Message mBoundItem;

    public MsgVehicleReminderHolder(View itemView) {
        super(itemView);
        mContext = itemView.getContext();
    }

    @Override
    public void initData(Message msgItem, OnClickListener<Message> listener) {
        // A message with no vehicle data returns at once and leaves the row's views as they were.
        if (msgItem == null || msgItem.getCarMessage() == null) {
            return;
        }

        CarMessage carMessage = msgItem.getCarMessage();
        mBoundItem = msgItem;

        setText(R.id.message_list_item_title, carMessage.getMessageName());
        setText(R.id.message_list_item_tag, carMessage.getCarLicensePlate());

        final LinearLayout childView = (LinearLayout) getView(R.id.message_list_item_childs);
        // Rows are rebuilt on every bind, because a recycled holder still holds the previous
        // message's rows.
        childView.removeAllViews();
        if (TextUtils.isEmpty(carMessage.getLocationName())) {

            if (!TextUtils.isEmpty(carMessage.getLocationLat()) && !TextUtils.isEmpty(carMessage.getLocationLon())) {
                LogUtils.debugInfo("==============  address in == ");
                // Coordinates are stored as strings and parsed to doubles here before the lookup.
                POIUtils.reverseGeoCode(Double.valueOf(carMessage.getLocationLat()), Double.valueOf(carMessage.getLocationLon()), new POIUtils.GeoCoderResultListener() {
                    @Override
                    public void reverseGeoCodeResult(String loctionName) {
                        // Storing the name on the message means a later bind finds it non-empty
                        // and skips geocoding.
                        msgItem.getCarMessage().setLocationName(loctionName);
                        carMessage.setLocationName(loctionName);
                        // If the holder was rebound to another message while the lookup ran, only
                        // the data is updated and the row is left alone.
                        if (mBoundItem != msgItem) {
                            return;
                        }
                        childView.removeAllViews();
                        childView.addView(createItem("时间：", DateUtils.timeToStr(carMessage.getCreatTime()), 0));
                        childView.addView(createItem("地点：", carMessage.getLocationName(), 10));
                        childView.addView(createItem("内容：", carMessage.getMessageContent(), 10));
                        LogUtils.debugInfo("==============  address == " + loctionName);

                    }
                });
            }
        }
        // These rows are added at once; when a lookup was started, the place row shows empty until
        // the callback replaces all three rows.
        childView.addView(createItem("时间：", DateUtils.timeToStr(carMessage.getCreatTime()), 0));
        childView.addView(createItem("地点：", carMessage.getLocationName(), 10));
        childView.addView(createItem("内容：", carMessage.getMessageContent(), 10));


        setText(R.id.message_list_item_time, DateUtils.timeToStr(carMessage.getCreatTime()));
    }

    /**
     * Builds one label/value row. A topPandingDp above 0 spaces the row below the previous one; 0
     * keeps the inflated layout's own parameters.
     */
    private View createItem(String left, String right, int topPandingDp) {
        View child = ArmsUtils.inflate(mContext, R.layout.activity_message_list_item_child);
        TextView leftView = child.findViewById(R.id.message_list_item_child_left);
        TextView rightView = child.findViewById(R.id.message_list_item_child_right);
        String tmp = "";
        // A null or empty value shows as empty text. The two characters backslash and n in a value
        // become a real line break, so the row wraps there.
        if (!TextUtils.isEmpty(right)) tmp = right.replace("\\n", "\n");
        leftView.setText(left);
        rightView.setText(tmp);
        if (topPandingDp > 0) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.topMargin = ArmsUtils.dip2px(mContext, topPandingDp);
            // This margin is 10 raw pixels, while the top margin is converted from dp; for
            // example, 10 dp becomes 30 px at a density of 3.
            layoutParams.rightMargin = 10;
            child.setLayoutParams(layoutParams);
        }
        return child;
    }
}
