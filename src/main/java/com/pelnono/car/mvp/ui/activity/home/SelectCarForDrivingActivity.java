/*
 * Turns SelectCarActivity's list into a picker by replacing only initRecyclerView, while the
 * loading and data flow stay the same. Rows show prices without the 万 suffix. A tap puts the
 * series name and id in a result intent under "carName" and "carId", sets RESULT_OK and closes the
 * screen instead of opening the model list. The parent still reads carCalculatorFrom, but no tap
 * here uses it.
 */
package com.pelnono.car.mvp.ui.activity.home;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.pelnono.car.R;
import com.pelnono.car.entity.car.CarInfoBean;
import com.pelnono.car.mvp.widget.baseadapter.CommonAdapter;
import com.pelnono.car.mvp.widget.baseadapter.MultiItemTypeAdapter;
import com.pelnono.car.mvp.widget.baseadapter.base.ViewHolder;

public class SelectCarForDrivingActivity extends SelectCarActivity {




    /**
     * The inherited initData calls this before requesting the list, so the adapter and the tap
     * handler exist when updateDates refreshes.
     */
    @Override
    public void initRecyclerView() {
        selectCarRv.setLayoutManager(new LinearLayoutManager(this));
        commonAdapter = new CommonAdapter<CarInfoBean>(this, R.layout.activity_select_car_item, carList) {
            @Override
            protected void convert(ViewHolder holder, CarInfoBean carInfoBean, int position) {
                holder.setText(R.id.select_car_item_name, carInfoBean.getCl_cx());
                // Uses the same range rule as the parent but with no unit, e.g. "10" and "15" give
                // "10-15", and equal bounds give a single value.
                holder.setText(R.id.select_car_item_price,
                        carInfoBean.getMinimum().equals(carInfoBean.getHighest()) ?
                                carInfoBean.getMinimum() :
                                carInfoBean.getMinimum() + "-" + carInfoBean.getHighest() );
                if (carInfoBean.getImgUrls() != null) {
                    if (mImageLoader == null) {
                        mAppComponent = ArmsUtils.obtainAppComponentFromContext(getApplicationContext());
                        mImageLoader = mAppComponent.imageLoader();
                    }
                    ImageView imageView = ((ImageView) holder.getView(R.id.select_car_item_icon));

                    mImageLoader.loadImage(getApplicationContext(), ImageConfigImpl
                            .builder()
                            .url(carInfoBean.getImgUrls())
                            .imageView(imageView)
                            .build());
                }
                holder.setText(R.id.select_car_item_des, getResources().getString(R.string.carmun,"" + carInfoBean.getCout()));
            }
        };
        commonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent();
                intent.putExtra("carName", carList.get(position).getCl_cx());
                // Concatenating with an empty string turns the id into a String, so the caller
                // must read it as a String extra.
                intent.putExtra("carId",  carList.get(position).getId()+"");

                // The result is set before finish, so it reaches an activity that started this one
                // for a result.
                setResult(RESULT_OK,intent);
                finish();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        selectCarRv.setAdapter(commonAdapter);

    }
}
