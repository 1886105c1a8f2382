/*
 * Binds a vehicle-reminder Message into a row with title, plate, time and a container of
 * label/value rows for time, place and content. Each row is inflated from a child layout by
 * createItem. When the place name is empty but both coordinates are present, a reverse-geocode
 * request runs. Its callback stores the name in the message and rebuilds the rows, but only if the
 * container's tag still refers to the same Message.
 */
package com.pelnono.car.mvp.ui.adapter.provider;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.pelnono.car.R;
import com.pelnono.car.app.utils.DateUtils;
import com.pelnono.car.app.utils.POIUtils;
import com.pelnono.car.entity.dao.CarMessage;
import com.pelnono.car.entity.dao.Message;

public class VehicleReminderProvider extends BaseItemProvider<Message> {

    @Override
    public void convert(final BaseViewHolder holder, final Message msgItem) {
        // A null Message or one without a CarMessage leaves the recycled holder untouched.
        if (msgItem != null && msgItem.getCarMessage() != null) {
            final CarMessage carMessage = msgItem.getCarMessage();
            holder.setText(R.id.message_list_item_title, carMessage.getMessageName());
            holder.setText(R.id.message_list_item_tag, carMessage.getCarLicensePlate());
            //填充消息内容
            final LinearLayout childView = holder.getView(R.id.message_list_item_childs);
            // The holder is reused across items, so the old child rows must be cleared; otherwise
            // each bind would append three more rows.
            childView.removeAllViews();
            // The Message stored as a tag is what the geocode callback compares against to detect
            // a rebind.
            childView.setTag(R.id.message_list_item_childs, msgItem);
            if (TextUtils.isEmpty(carMessage.getLocationName())
                    && !TextUtils.isEmpty(carMessage.getLocationLat())
                    && !TextUtils.isEmpty(carMessage.getLocationLon())) {
                //去反编码位置
                LogUtils.debugInfo("==============  address in == ");
                // Both coordinate strings must parse as doubles; Double.valueOf throws
                // NumberFormatException for any other text.
                POIUtils.reverseGeoCode(Double.valueOf(carMessage.getLocationLat()), Double.valueOf(carMessage.getLocationLon()), new POIUtils.GeoCoderResultListener() {
                    @Override
                    public void reverseGeoCodeResult(final String strResult) {
                        msgItem.getCarMessage().setLocationName(strResult);
                        carMessage.setLocationName(strResult);
                        // The callback clears and rebuilds all three rows with the resolved place
                        // name. It skips the rebuild when the container has been rebound to a
                        // different item by then.
                        if (childView.getTag(R.id.message_list_item_childs) != msgItem) {
                            return;
                        }
                        childView.removeAllViews();
                        childView.addView(createItem("时间：", DateUtils.timeToStr(carMessage.getCreatTime()), 0));
                        childView.addView(createItem("地点：", carMessage.getLocationName(), 10));
                        childView.addView(createItem("内容：", carMessage.getMessageContent(), 10));
                        LogUtils.debugInfo("==============  address == "+strResult);
                    }
                });
            }
            // Rows are added at once with whatever place name is present, which may be empty. A
            // later geocode result replaces all three rows.
            childView.addView(createItem("时间：", DateUtils.timeToStr(carMessage.getCreatTime()), 0));
            childView.addView(createItem("地点：", carMessage.getLocationName(), 10));
            childView.addView(createItem("内容：", carMessage.getMessageContent(), 10));
            holder.setText(R.id.message_list_item_time, DateUtils.timeToStr(carMessage.getCreatTime()));
        }
    }

    /**
     * Inflates one label/value row. Literal backslash-n sequences in the content become real line
     * breaks, so the text "a\nb" with a backslash shows on two lines, and null or empty content
     * shows as an empty string. A topMargin of zero keeps the inflated layout params. A positive
     * value is converted from dp to pixels, while the right margin of 10 is set in raw pixels.
     */
    private View createItem(String label, String content, int topMargin) {
        View view = ArmsUtils.inflate(getContext(), R.layout.activity_message_list_item_child);
        TextView m_content_view_label = view.findViewById(R.id.message_list_item_child_left);
        TextView m_content_view_content = view.findViewById(R.id.message_list_item_child_right);
        String contentZ = "";
        if (!TextUtils.isEmpty(content)) {
            contentZ = content.replace("\\n", "\n");
        }
        m_content_view_label.setText(label);
        m_content_view_content.setText(contentZ);
        if (topMargin > 0) {
            LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            linearParams.topMargin = ArmsUtils.dip2px(getContext(), topMargin);
            linearParams.rightMargin = 10;
            view.setLayoutParams(linearParams);
        }
        return view;
    }

    @Override
    public int getItemViewType() {
        // This is the view type that routes vehicle messages to this provider. It has to differ
        // from the other providers registered on the same adapter.
        return 1;
    }

    @Override
    public int getLayoutId() {
        // This layout supplies the title, tag, time and child-container ids used in convert.
        return R.layout.activity_message_vehicle_reminder_item;
    }
}
