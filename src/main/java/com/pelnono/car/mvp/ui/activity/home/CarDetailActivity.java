/*
 * Shows one car chosen from a list passed in by intent. The header holds its name, level, guide
 * price and an image banner, and below it every car of that list is a row with enquiry, compare,
 * test-drive and parameter actions. initData reads the list and position from the intent, fills
 * the header, feeds image URLs to the banner, binds the adapter, then reports an analytics event.
 * Header and row buttons either open other activities with the car as the carInfo extra or hand
 * the car to the presenter. The phone button may go through the presenter, which answers through
 * callPhone.
 */
package com.pelnono.car.mvp.ui.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.Preconditions;
import com.loonggg.rvbanner.lib.RecyclerViewBanner;
import com.umeng.analytics.MobclickAgent;
import com.pelnono.car.R;
import com.pelnono.car.app.GlobalInfo;
import com.pelnono.car.app.IToolbar;
import com.pelnono.car.app.utils.StringUtils;
import com.pelnono.car.app.utils.ToastUtils;
import com.pelnono.car.di.component.DaggerCarDetailComponent;
import com.pelnono.car.entity.car.CarModelBean;
import com.pelnono.car.entity.car.CarModelImageBean;
import com.pelnono.car.mvp.contract.CarDetailContract;
import com.pelnono.car.mvp.presenter.CarDetailPresenter;
import com.pelnono.car.mvp.ui.activity.easytrain.AskLowPriceActivity;
import com.pelnono.car.mvp.ui.activity.easytrain.BookingCarDriveActivity;
import com.pelnono.car.mvp.widget.baseadapter.CommonAdapter;
import com.pelnono.car.mvp.widget.baseadapter.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 车详情
 */
public class CarDetailActivity extends BaseActivity<CarDetailPresenter> implements IToolbar, CarDetailContract.View {
    @BindView(R.id.mall_goods_details_banner)
    RecyclerViewBanner mallGoodsDetailsBanner;
    @BindView(R.id.car_name)
    TextView carName;
    @BindView(R.id.car_type)
    TextView carType;
    @BindView(R.id.car_introduce)
    TextView carIntroduce;
    @BindView(R.id.car_money)
    TextView carMoney;
    @BindView(R.id.car_info)
    RecyclerView carInfo;
    @BindView(R.id.car_compare)
    TextView carCompare;
    @BindView(R.id.buy_car_phone)
    TextView buyCarPhone;
    @BindView(R.id.buy_car_appoint)
    TextView buyCarAppoint;
    @BindView(R.id.bottomlayout)
    LinearLayout bottomlayout;
    @BindView(R.id.top_layout)
    LinearLayout topLayout;
    CarModelBean carModelBean;
    CommonAdapter<CarModelBean> commonAdapter;

    /**
     * Number dialled when the user's inviter id is 0, or when callPhone is told the found number
     * is not to be used.
     */
    private String BasePhone = "0570-1234567";
    private ImageLoader mImageLoader;
    private AppComponent mAppComponent;
    /**
     * Index of the header car within carModelBeanArrayList, read from the postion extra with 0 as
     * default.
     */
    private int postion = 0;
    /**
     * This initial empty list is replaced in initData by the dates extra, which the row adapter
     * then renders in full.
     */
    private ArrayList<CarModelBean> carModelBeanArrayList = new ArrayList<>();

    @Override
    public int getTitleId() {
        return R.string.car_detail;
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_car_detail;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component and this view, then injects mPresenter.
        DaggerCarDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);

    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        Intent intent = getIntent();
        // Precondition: the dates extra is present and has an element at postion; a missing list
        // or an index outside it throws at the get below.
        postion = intent.getIntExtra("postion", 0);
        carModelBeanArrayList = intent.getParcelableArrayListExtra("dates");
        carModelBean = carModelBeanArrayList.get(postion);
        if (carModelBean == null) {
            finish();
        }
        carName.setText(carModelBean.getCl_cxmc());
        carType.setText(carModelBean.getJbcs_jb());
        carIntroduce.setVisibility(View.GONE);
        // The price is shown with the ten-thousand unit appended, so a value of 12.5 is displayed
        // as 12.5万.
        carMoney.setText(carModelBean.getJbcs_cszdj() + "万");
        List<String> bannerLists = new ArrayList<>();
        // The image loader is taken from the app component of this context rather than injected.
        mAppComponent = ArmsUtils.obtainAppComponentFromContext(this);
        mImageLoader = mAppComponent.imageLoader();
        // One banner entry per detail image, each image path passed through StringUtils.imageUrl
        // first.
        for (CarModelImageBean carModelImageBean : carModelBean.getCarDetailImg()) {
            bannerLists.add(StringUtils.imageUrl(carModelImageBean.getImgurl()));
        }
        mallGoodsDetailsBanner.setRvBannerData(bannerLists);
        mallGoodsDetailsBanner.setOnSwitchRvBannerListener(new RecyclerViewBanner.OnSwitchBannerListener<String>() {
            @Override
            public void switchBanner(int P, String item, AppCompatImageView appCompatImageView) {
                // Each page shown is scaled to fit inside the view on a gray background, and the
                // default banner drawable appears if loading fails.
                appCompatImageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                appCompatImageView.setBackgroundColor(getResources().getColor(R.color.gray));
                mImageLoader.loadImage(CarDetailActivity.this, ImageConfigImpl
                        .builder()
                        .url(item)
                        .imageView(appCompatImageView)
                        .errorPic(R.drawable.ic_default_banner)
                        .build());
            }

            @Override
            public void switchBanner(int P, AppCompatImageView appCompatImageView) {

            }
        });
        carInfo.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // Rows show every car in the passed list, including the header car, and each row's buttons
        // act on that row's bean rather than on the header car.
        commonAdapter = new CommonAdapter<CarModelBean>(this, R.layout.activity_car_detail_item, carModelBeanArrayList) {
            @Override
            protected void convert(ViewHolder holder, CarModelBean carModelBean, int position) {
                holder.setText(R.id.top_power, carModelBean.getJbcs_fdj());
                holder.setText(R.id.name, carModelBean.getCl_cxmc());
                holder.setText(R.id.price_jxs, carModelBean.getJbcs_jxsckj() + "万");
                holder.setText(R.id.price_cs, carModelBean.getJbcs_cszdj() + "万");
                holder.setOnClickListener(R.id.buy_car_calculator, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    // Records the enquiry click with the row car's name before opening
                    // AskLowPriceActivity with that car as carInfo; position is the row index
                    // captured when the row was bound.
                    HashMap<String, String> map = new HashMap<>();
                    map.put("buying_car_calculator", "点击车辆底价咨询");
                    map.put("choice_car_detail", carModelBeanArrayList.get(position).getCl_cxmc());
                    MobclickAgent.onEvent(mContext, "buying_car_calculator", map);
                    Intent intent = new Intent(CarDetailActivity.this, AskLowPriceActivity.class);
                    intent.putExtra("carInfo", carModelBean);
                    ArmsUtils.startActivity(intent);

                    }
                });
                //添加到对比
                holder.setOnClickListener(R.id.buy_car_pk, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passes true to addToGlobal and stays on this screen, whereas the header
                        // compare button passes false and then opens CarCompareListActivity.
                        mPresenter.addToGlobal(carModelBean, true);
                    }
                });
                ((TextView)holder.getView(R.id.name)).setSelected(true);
                //预约试驾
                holder.setOnClickListener(R.id.buy_car_driving, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, BookingCarDriveActivity.class);
                        intent.putExtra("carInfo", carModelBean);
                        ArmsUtils.startActivity(intent);
                    }
                });
                //车辆详情
                holder.setOnClickListener(R.id.body_layout, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, CarParametersActivity.class);
                        // carId goes as a string, the same form that the header and
                        // CarCompareListActivity send.
                        intent.putExtra("carId", carModelBean.getId() + "");
                        ArmsUtils.startActivity(intent);
                    }
                });

            }
        };
        carInfo.setAdapter(commonAdapter);
        HashMap<String, String> map = new HashMap<>();
        map.put("choice_car_detail", carModelBean.getCl_cxmc());
        // Reported on each initData with the header car's name.
        MobclickAgent.onEvent(this, "choice_car_detail", map);

    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ToastUtils.makeText(this, message, Toast.LENGTH_LONG);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.buy_car_phone, R.id.buy_car_appoint, R.id.car_compare,R.id.top_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.buy_car_phone:
                // With inviter id 0 the default number is dialled at once. Any other id is sent as
                // a string to getAdminPhone, whose answer comes back through callPhone.
                if(GlobalInfo.getUserInfo().getInviterId()==0){
                    DeviceUtils.openDial(this, BasePhone);
                }else{
                    mPresenter.getAdminPhone(""+GlobalInfo.getUserInfo().getInviterId());
                }
                //拨打电话
                break;
            case R.id.car_compare:
                // Hands the header car to the presenter with false, then opens the compare list,
                // which builds its rows from GlobalInfo.getCarModels.
                mPresenter.addToGlobal(carModelBean, false);
                ArmsUtils.startActivity(new Intent(this, CarCompareListActivity.class));
                break;
            case R.id.buy_car_appoint:
                Intent intent = new Intent(this, BookingCarDriveActivity.class);
                intent.putExtra("carInfo", carModelBean);
                ArmsUtils.startActivity(intent);
                break;

            case R.id.top_layout:
                // Same carId string extra as the row body click, but for the header car.
                Intent intentDetail = new Intent(this, CarParametersActivity.class);
                intentDetail.putExtra("carId",carModelBean.getId()+"");
                ArmsUtils.startActivity(intentDetail);
                break;
        }
    }

    @Override
    public void onBack() {

        finish();
    }

    @Override
    public void callPhone(String phone, boolean isMine) {
    // When isMine is true the number from the presenter is dialled; when it is false the default
    // number is dialled and phone is ignored.
    if (isMine){
        DeviceUtils.openDial(this, phone);
    }else{
        DeviceUtils.openDial(this, BasePhone);
    }
    }
}
