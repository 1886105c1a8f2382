/*
 * Binds booking records into rows of activity_booking_manage_item. Each row shows the user name, a
 * car plate looked up from the saved device list, the formatted appointment time, a state label,
 * and a type tag with a matching background. The helper methods map numeric codes to fixed text or
 * drawables and fall back for unknown codes. Click handling on the state view is not set up by the
 * constructor, so Init must be called separately.
 */
package com.pelnono.car.mvp.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelnono.car.R;
import com.pelnono.car.app.utils.DateUtils;
import com.pelnono.car.app.utils.SPManageUtils;
import com.pelnono.car.app.utils.ToastUtils;
import com.pelnono.car.entity.car.CarDevice;
import com.pelnono.car.entity.easytrain.ServiseMessageBean;

import java.util.List;

public class ServiseListAdapter extends BaseQuickAdapter<ServiseMessageBean, BaseViewHolder> {

    public ServiseListAdapter(List<ServiseMessageBean> data) {
        super(R.layout.activity_booking_manage_item, data);
    }

    /**
     * Registers server_state as a child-click target and attaches a handler that reacts to taps on
     * it.
     */
    public void Init() {
        addChildClickViewIds(R.id.server_state);
        setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.server_state){
                    // Only records of type 1 react to the tap, with a toast whose duration
                    // argument is 0.
                    if (getData().get(position).getType()==1){
                        ToastUtils.makeText(getContext(),"点击监听",0);
                    }
                }
            }
        });
    }

    @Override
    protected void convert(BaseViewHolder holder, ServiseMessageBean servise) {

        // Concatenating with "" converts the value to a String before setText.
        holder.setText(R.id.server_name, "" + servise.getUser_name());//登录名称
        holder.setText(R.id.car_name, getCarName(servise.getCarId()));
        holder.setText(R.id.time_name, DateUtils.timeToStr(servise.getAppointmenTime()));
        holder.setText(R.id.server_state, "" + getstateName(servise.getState()));
        holder.setText(R.id.server_type, "" + getTagName(servise.getType()));
        holder.getView(R.id.server_type).setBackgroundResource(getTagResId(servise.getType()));
    }

    /**
     * Searches the saved device list linearly on every bind, comparing each device id with the
     * string form of CarId. For example, CarId 12 matches a device whose getCarId is "12". A null
     * or empty list, or no match, returns the fixed fallback text.
     */
    private String getCarName(int CarId) {
        List<CarDevice> device = SPManageUtils.getCarDevices();
        if (device!=null && device.size()>0){
          for (CarDevice carDevice: device) {
              if (carDevice.getCarId().equals(String.valueOf(CarId))) {
                  return carDevice.getLicensePlate();
              }
          }
        }
        return "未知";
    }

    /**
     * Types 1, 2 and 3 each have a label. Any other type gives an empty string, so the tag shows
     * no text.
     */
    private String getTagName(int type) {
        switch (type) {
            case 1:
                return "普通";
            case 2:
                return "快修";
            case 3:
                return "保养";
        }
        return "";
    }

    /**
     * The default is the type-1 drawable, so an unknown type gets the same background as type 1.
     */
    private int getTagResId(int type) {
        int res = R.drawable.bg_booking_manage_org;
        switch (type) {
            case 1:
                res = R.drawable.bg_booking_manage_org;
                break;
            case 2:
                res = R.drawable.bg_booking_manage_bule;
                break;
            case 3:
                res = R.drawable.bg_booking_manage_green;
                break;
        }
        return res;
    }

    /**
     * States 1, 2, 3, 5 and 6 have labels, and 2 and 5 share the same text. Any other state gives
     * an empty string.
     */
    private String getstateName(int state) {
        String stateName = "";
        switch (state) {
            case 1:
                stateName = "预约中";
                break;
            case 6:
                stateName = "待评价";
                break;
            case 5:
                stateName = "已完成";
                break;
            case 3:
                stateName = "拒绝";
                break;
            case 2:
                stateName = "已完成";
                break;

        }

        return stateName;
    }


}
