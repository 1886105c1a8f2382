/*
 * Builds and submits a form for adding a car. Row definitions are read from the asset
 * json/AddCar.json and inflated into a vertical list, and each row is kept in viewMap under its
 * id; three rows swap their text field for a dropdown filled from that row's info list. The brand
 * comes back from VehicleCarBrandActivity over EventBus, which starts a presenter request for
 * models that the user then picks in a popup; the buy date comes from a date picker dialog. The
 * toolbar's right button checks the rows and sends an AddCarRequestBean through the presenter. Its
 * success callback then binds the chosen box, and the screen closes when no box is chosen or the
 * bind reports success.
 */
package com.pelnono.car.mvp.ui.activity.golo;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.umeng.analytics.MobclickAgent;
import com.pelnono.car.R;
import com.pelnono.car.app.GlobalInfo;
import com.pelnono.car.app.IToolbar;
import com.pelnono.car.app.utils.ArrayUtils;
import com.pelnono.car.app.utils.AssetsUtils;
import com.pelnono.car.app.utils.DateUtils;
import com.pelnono.car.app.utils.KEYMangerUtils;
import com.pelnono.car.app.utils.ToastUtils;
import com.pelnono.car.di.component.DaggerAddCarComponent;
import com.pelnono.car.entity.CarVo;
import com.pelnono.car.entity.golo.AddCarRequestBean;
import com.pelnono.car.entity.golo.CarBrand;
import com.pelnono.car.entity.golo.CarModel;
import com.pelnono.car.mvp.contract.AddCarContract;
import com.pelnono.car.mvp.presenter.AddCarPresenter;
import com.pelnono.car.mvp.widget.baseadapter.CommonAdapter;
import com.pelnono.car.mvp.widget.baseadapter.MultiItemTypeAdapter;
import com.pelnono.car.mvp.widget.baseadapter.base.ViewHolder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class AddCarActivity extends BaseActivity<AddCarPresenter> implements IToolbar, AddCarContract.View {

    @Override
    public int getTitleId() {
        return R.string.mine_car_add;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerAddCarComponent.builder().appComponent(appComponent).view(this)
                .build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_add_car;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Builds the rows and the date picker, so no row exists before this runs and every viewMap
        // lookup below depends on it.
        initData();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Binding and EventBus registration follow super.onCreate. The registration lets
        // updateVehicleCarBrand receive the brand pick and is undone in onDestroy.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
    }

    @Override
    public void showMessage(String message) {
        // Presenter messages and local validation errors both appear as a long toast.
        ToastUtils.makeText(this, message, Toast.LENGTH_LONG);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public int rightType() {
        return 1;
    }

    @Override
    public int getRightTextId() {
        return R.string.app_complete;
    }
    @Override
    public void onBack() {
        // The left toolbar action acts like the system back button, so the form is discarded
        // without saving.
        onBackPressed();
    }

    /**
     * Maps each row id from the JSON to its inflated row view. The K_ constants below are those
     * ids, and each helper finds a row's EditText or Spinner through this map. It is cleared and
     * refilled whenever addView runs.
     */
    private Map<Integer, View> viewMap = new HashMap<>();
    private final int K_LICENSE_PLATE = 0;//车牌号
    private final int K_BRAND = 1;//品牌型号
    private final int K_MODEL = 2;//车系
    private final int K_FRAME_NUMBER = 3;//车架号
    private final int K_TRANSMISSION_TYPE = 4;//变速器类型
    private final int K_DISPLACEMENT = 5;//排量
    private final int K_YEAR = 6;//年份
    private final int K_BUY_DATE = 7;//购车日期
    private final int K_FLOW_CARD_NUMBER = 8;//流程卡号
    private final int K_ENGINE = 9;//发动机编号

    private final int K_BOX_TYPE = 10;//设备类型
    private final int K_BOX_NUMBER = 11;//设备id
    private final int K_BOX_PASSWORD = 12;//设备密码
    private final int K_POWER_TYPE = 13;//动力能源
    private void initData() {
        // The parsed rows arrive in onNext. If parsing fails, onError leaves viewMap empty, and
        // checkNull then blocks submission with its "no car" message.
        AssetsUtils.jsonToList(this, "json/AddCar.json", TxtEdit[].class, new AssetsUtils.ArrayObserver<TxtEdit>() {
            @Override
            public void onNext(List<TxtEdit> value) {
                addView(value);
            }

            @Override
            public void onError(Throwable e) {
            }
        });
        // The picker is built here so that chooseTime can show it later.
        initTimePicker();
    }

    private void addView(List<TxtEdit> value) {
        // A null list leaves the previous rows and spinner data as they were.
        if(value == null){
            return;
        }
        // Fresh lists for the transmission, power and box-type dropdowns. They are filled from the
        // matching rows' info entries while the rows are inflated.
        data_list1 = new ArrayList<>();
        data_list2 = new ArrayList<>();
        data_list3 = new ArrayList<>();
        LinearLayout li_parent = findViewById(R.id.activity_add_car_items);
        // Old rows and ids are dropped so that a second call does not duplicate rows.
        li_parent.removeAllViews();
        viewMap.clear();
        // This is 1 dp in pixels, so each row is 50 dp tall. When 1 dp is 2 px, for example, every
        // row is 100 px high.
        int line_height = ArmsUtils.dip2px(this,1f);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 50* line_height);

        for(int i= 0; i < value.size(); ++i){
            TxtEdit txtEdit = value.get(i);
            View view = createVew(txtEdit);
            li_parent.addView(view, layoutParams);
            view.setTag(R.id.view_tag, txtEdit);
            // A repeated id replaces the earlier row in the map, but both views stay in the
            // layout.
            viewMap.put(txtEdit.id, view);
            if(txtEdit.id == K_TRANSMISSION_TYPE){//变速器类型
                if(txtEdit.info != null && txtEdit.info.size() > 0){
                    data_list1.addAll(txtEdit.info);
                }
            }
            if(txtEdit.id == K_POWER_TYPE){//动力能源
                if(txtEdit.info != null && txtEdit.info.size() > 0){
                    data_list2.addAll(txtEdit.info);
                }
            }
            if(txtEdit.id == K_BOX_TYPE){//设备类型
                if(txtEdit.info != null && txtEdit.info.size() > 0){
                    data_list3.addAll(txtEdit.info);
                }
            }
        }
        // These calls assume the JSON defines rows with every one of these ids. viewMap.get
        // returns null for a missing id, and findViewById would then fail.
        setEditTxtType(K_TRANSMISSION_TYPE, InputType.TYPE_CLASS_NUMBER);
        setEditTxtType(K_POWER_TYPE, InputType.TYPE_CLASS_NUMBER);
        // Displacement takes decimal and signed numbers. The other numeric rows accept digits
        // only.
        setEditTxtType(K_DISPLACEMENT, InputType.TYPE_NUMBER_FLAG_DECIMAL|InputType.TYPE_NUMBER_FLAG_SIGNED|InputType.TYPE_CLASS_NUMBER);
        setEditTxtType(K_BOX_NUMBER, InputType.TYPE_CLASS_NUMBER);
        setEditTxtType(K_YEAR, InputType.TYPE_CLASS_NUMBER);
        // The three dropdown rows hide their EditText and show their Spinner. Their text therefore
        // stays empty, and values are read with getSpinner instead.
        showSpinner(K_TRANSMISSION_TYPE);
        showSpinner(K_BOX_TYPE);
        showSpinner(K_POWER_TYPE);

        arr_adapter1= new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, data_list1);
        arr_adapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        arr_adapter2= new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, data_list2);
        arr_adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        arr_adapter3= new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, data_list3);
        arr_adapter3.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // Adapters are attached after the lists are filled, so each spinner opens with its first
        // info entry selected.
        addSpinner(K_TRANSMISSION_TYPE, arr_adapter1);
        addSpinner(K_POWER_TYPE, arr_adapter2);
        addSpinner(K_BOX_TYPE, arr_adapter3);
    }

    private View createVew(TxtEdit txtEdit){
        // Each row is a label plus an EditText from layout_item_text_edit, with a hidden Spinner
        // that showSpinner can reveal.
        View child = ArmsUtils.inflate(this, R.layout.layout_item_text_edit);
        child.setTag(R.id.view_tag, txtEdit);
        TextView textView = child.findViewById(R.id.layout_item_text_edit_txt);
        textView.setText(txtEdit.getTxt());
        EditText editText = child.findViewById(R.id.layout_item_text_edit_edit);
        editText.setHint(txtEdit.hint);
        // Rows marked not editable become tap targets. Focus and cursor are disabled so no
        // keyboard appears, and the row id is stored on the EditText so itemClick can route the
        // tap.
        if(!txtEdit.edit){
            editText.setCursorVisible(false);
            editText.setFocusable(false);
            editText.setFocusableInTouchMode(false);
            editText.setTag(R.id.view_tag_id, txtEdit.id);
            editText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClick(v);
                }
            });
        }
        // A positive maxLingth replaces the EditText's filters with a single length cap. Zero or a
        // negative value leaves input unbounded.
        if (txtEdit.maxLingth > 0) {
            InputFilter[] fArray = new InputFilter[1];
            fArray[0] = new InputFilter.LengthFilter(txtEdit.maxLingth);
            editText.setFilters(fArray);
        }
        return child;
    }

    private void itemClick(View view){
        // The tag is set only on non-editable rows in createVew, and those rows are the only ones
        // with this listener. Ids without a case below ignore the tap.
        int id = (int) view.getTag(R.id.view_tag_id);
        switch (id){
            case K_MODEL://车系
                selectCarModole(view);
                break;
            case K_BRAND://品牌型号
                // The brand screen returns its choice through EventBus with the tag
                // "VehicleCarBrand", not through an activity result.
                startActivity(new Intent(this, VehicleCarBrandActivity.class));
                break;
            case K_BUY_DATE://购车日期
                chooseTime(view);
                break;
        }

    }

    private CarBrand carBrand;
    /**
     * Receives the brand chosen in VehicleCarBrandActivity. A brand with the same series id as the
     * current one is ignored, so models already loaded and a model already chosen are kept. A new
     * brand fills the brand row, clears the model row and any loaded models, then asks the
     * presenter for that series' models.
     */
    @Subscriber(tag = "VehicleCarBrand")
    public void updateVehicleCarBrand(CarBrand carBrand) {
        View view = viewMap.get(K_BRAND);
        if(view == null || carBrand == null){
            return;
        }
        if(this.carBrand!= null && TextUtils.equals(this.carBrand.getCarSeriesId(), carBrand.getCarSeriesId())){
            return;
        }
        this.carBrand = carBrand;
        EditText editText = view.findViewById(R.id.layout_item_text_edit_edit);
        editText.setText(carBrand.getCarSeriesName());
        setViewEditText(K_MODEL,"");
        if(carModelList != null){
            carModelList.clear();
            carModel = null;
        }
        mPresenter.requestCarModel(carBrand.getCarSeriesId());
    }

    private void setViewEditText(int postion, String msg){
        // Lookup by row id. A missing row is ignored instead of failing.
        View view = viewMap.get(postion);
        if(view == null){
            return;
        }
        EditText editText = view.findViewById(R.id.layout_item_text_edit_edit);
        editText.setText(msg);
    }

    private List<CarModel> carModelList;
    @Override
    public void updateCarModel(List<CarModel> lists) {
        // Called by the presenter with the models for the current brand. An empty or null list
        // puts the brand's series name in the model row, because there is nothing to choose from.
        carModelList = lists;
        if(ArrayUtils.isEmpty(lists)){
            setViewEditText(K_MODEL, carBrand.getCarSeriesName());
        }
    }

    /**
     * Called after the car is saved. The CarVo is kept, so a later right-button press skips the
     * save and retries only the box binding. A null result or a car id of 0 counts as failure.
     */
    @Override
    public void success(CarVo data) {
        this.mCarVo = data;
        if(this.mCarVo == null || this.mCarVo.getCarId() == 0){
            showMessage("绑定盒子失败 请重试");
            return;
        }
        int carId = this.mCarVo.getCarId();
        String carBoxId = getEditTxt(K_BOX_NUMBER);
        String carBoxPassword = getEditTxt(K_BOX_PASSWORD);
        LogUtils.debugInfo("==============  绑定成功 ===  盒子id = "+data.getCarId());
        // The box type picks the next step. "无" or an empty value ends the flow here. The two
        // named box types each bind through their own presenter call, whose outcome arrives in
        // updateBindBoxResult. Any other value neither binds nor finishes.
        String carBoxType = getSpinner(K_BOX_TYPE);
        if(!TextUtils.isEmpty(carBoxType)) {
            if ("无".equals(carBoxType)) {
                showMessage("提交成功");
                finish();
            }else if(yuanzheng.equals(carBoxType)){
                bindCarBoxYuanZheng(carId, carBoxId, carBoxPassword);
            }else if(xikeda.equals(carBoxType)){
                bindCarBoxXiKeDA(carId, carBoxId, carBoxPassword);
            }
        }else{
            showMessage("提交成功");
            finish();
        }
    }

    @Override
    public void updateBindBoxResult(boolean result,String msg) {
        if(result){
            showMessage("提交成功");
            finish();
        }else{
            showMessage(TextUtils.isEmpty(msg) ? "绑定盒子失败 请重试" : msg);
        }
    }

    private void bindCarBoxYuanZheng(int carId, String boxId, String boxPs){
        mPresenter.AddBOXYUANZHENG(carId, boxId, boxPs);
    }

    private void bindCarBoxXiKeDA(int carId, String boxId, String boxPs){
        mPresenter.AddBOXXKD(carId, boxId, boxPs);
    }

    private CarModel carModel;
    /**
     * Shows the loaded models in a centred popup list. It does nothing until updateCarModel has
     * delivered a non-empty list.
     */
    private void selectCarModole(View view) {
        if(ArrayUtils.isEmpty(carModelList)){
            return;
        }
        getLayoutInflater();
        View contentView = LayoutInflater.from(this).inflate(R.layout.view_recycle, null);
        RecyclerView mRecyclerView = contentView.findViewById(R.id.recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        CommonAdapter<CarModel> adapter = new CommonAdapter<CarModel>(this, R.layout.activity_vehicle_car_brand_item_child, carModelList) {
            @Override
            protected void convert(ViewHolder holder, CarModel carModelChild, int position) {
                holder.setText(R.id.vehicle_car_brand_item_child_name, carModelChild.getCarType());
            }
        };
        PopupWindow mPopupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A focusable popup with a non-null background is what lets a touch outside dismiss it.
        mPopupWindow.setFocusable(true);// 设置允许在外点击消失
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable((Resources) null, (Bitmap) null));// 设置背景
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The position indexes carModelList, the same list the adapter shows.
                carModel = carModelList.get(position);
                setViewEditText(K_MODEL, carModel.getCarType());
                mPopupWindow.dismiss();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        mRecyclerView.setAdapter(adapter);
        mPopupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
    }

    /**
     * Holds the car saved by the server. It stays null until success runs with a result.
     */
    CarVo mCarVo;
    @Override
    public void onRight(View view) {
        if(this.mCarVo != null && this.mCarVo.getCarId() != 0){//重试
            success(this.mCarVo);
            return;
        }
        if(checkNull()) return;
        GlobalInfo.getUserInfo().getPhone();
        String licensePlate = getEditTxt(K_LICENSE_PLATE);//车牌号
        // Plate letters are stored upper case, so input in either case is saved the same way.
        licensePlate = licensePlate.toUpperCase();

        String brandType = "";//品牌型号
        String brandTypeName = "";//品牌型号名字
        if(carBrand == null){
            showMessage("请选择品牌");
            return;
        }else{
            brandType = carBrand.getCarSeriesId();
            brandTypeName = carBrand.getCarSeriesName();
        }
        // The transmission dropdown text maps to a code: "自动" is 1, "手动" is 2 and "手自一体" is 3. Any
        // other text leaves 0, which the range check rejects.
        int transmissionType = 0;//变速器类型
        String transmission = getSpinner(K_TRANSMISSION_TYPE);
        if(!TextUtils.isEmpty(transmission)){
            if(transmission.equals("自动")){
                transmissionType = 1;
            }else if(transmission.equals("手动")){
                transmissionType = 2;
            }else if(transmission.equals("手自一体")){
                transmissionType = 3;
            }
        }
        if(transmissionType <=0 || transmissionType > 3){
            showMessage("请输入正确的变速箱类型");
            return;
        }
        // The power dropdown text maps to a code: "汽油" is 1, "柴油" is 2, "电动" is 3 and "混合" is 4.
        // Anything else stays 0 and is rejected.
        int powerType = 0;//能源类型
        String power = getSpinner(K_POWER_TYPE);
        if(!TextUtils.isEmpty(power)){
            if(power.equals("汽油")){
                powerType = 1;
            }else if(power.equals("柴油")){
                powerType = 2;
            }else if(power.equals("电动")){
                powerType = 3;
            }else if(power.equals("混合")){
                powerType = 4;
            }
        }
        if(powerType<=0 || powerType > 4){
            showMessage("请输入正确的能源类型");
            return;

        }

        String carBoxId = getEditTxt(K_BOX_NUMBER);
        String carBoxPassword = getEditTxt(K_BOX_PASSWORD);
        String frameNumber = getEditTxt(K_FRAME_NUMBER);
        String model = "";//车系
        String modelName = "";//车系
        // With no model picked, including when the brand had no models, the model fields reuse the
        // brand's series id and name.
        if(carModel == null){
            model = carBrand.getCarSeriesId();
            modelName = carBrand.getCarSeriesName();
        }else{
            model = String.valueOf(carModel.getId());
            modelName = carModel.getCarType();
        }

        String year = getEditTxt(K_YEAR);
        String displacement = getEditTxt(K_DISPLACEMENT);
        String flowCardNumber = getEditTxt(K_FLOW_CARD_NUMBER);
        String buyDatetime = getEditTxt(K_BUY_DATE);

        String engineNo= getEditTxt(K_ENGINE);//发动机

        if(TextUtils.isEmpty(buyDatetime)){
            showMessage("请选择购买时间");
            return;
        }else{
            // The picker writes the date as yyyy-MM-dd, and this suffix is appended before
            // DateUtils converts the text to milliseconds.
            buyDatetime += "+00:00:01";
        }
        long buyDate = DateUtils.getTimeMillis(buyDatetime);
        LogUtils.debugInfo( "========== buy time == " + buyDate);

        String carBoxType = getSpinner(K_BOX_TYPE);

        // Box fields are checked only for the chosen type. "S1" needs both id and password, "S2"
        // needs an id, and other types, including "无", pass without checks.
        if(!"无".equals(carBoxType)) {
            if ("S1".equals(carBoxType)) {
                if(TextUtils.isEmpty(carBoxId)){
                    showMessage("请正确输入盒子id");
                    return;
                }
                if(TextUtils.isEmpty(carBoxPassword)){
                    showMessage("请正确输入盒子密码");
                    return;
                }
            } else if ("S2".equals(carBoxType)) {
                if(TextUtils.isEmpty(carBoxId)){
                    showMessage("请正确输入盒子id");
                    return;
                }
            }
        }

        AddCarRequestBean requestBean = new AddCarRequestBean();
        requestBean.setSystemType(2);
        requestBean.setLicensePlate(licensePlate);
        requestBean.setBrandType(brandType);
        requestBean.setBrandTypeName(brandTypeName);
        requestBean.setModel(model);
        requestBean.setModelName(modelName);
        requestBean.setFrameNumber(frameNumber);
        requestBean.setTransmissionType(transmissionType);
        requestBean.setDisplacement(displacement);
        requestBean.setYear(year);
        requestBean.setBuyDate(buyDate);
        requestBean.setFlowCardNumber(flowCardNumber);
        requestBean.setEngineNo(engineNo);
        requestBean.setPowerType(powerType);
        Map<String, String> map = new HashMap<>();
        map.put("state", "sub");
        // The analytics flag records whether a box id was typed, whatever box type is selected.
        map.put("hasbox", ""+!TextUtils.isEmpty(carBoxId));
        MobclickAgent.onEvent(this,"add_car", map);
        if(!TextUtils.isEmpty(carBoxId)){
            Map<String, String> hashMap = new HashMap<>();
            hashMap.put("bind_box_state","绑定车辆+盒子");
            MobclickAgent.onEvent(this, "bind_box", hashMap);
        }
        // The save result comes back through success, or through whatever the presenter reports on
        // failure.
        mPresenter.save(requestBean);
    }

    private String getEditTxt(int position){
        // Reads a row's trimmed text. The row id must exist in viewMap, or findViewById would be
        // called on null.
        View view = viewMap.get(position);
        EditText editText = view.findViewById(R.id.layout_item_text_edit_edit);
        return editText.getText().toString().trim();
    }

    private String setEditTxtType(int position, int type){
        View view = viewMap.get(position);
        EditText editText = view.findViewById(R.id.layout_item_text_edit_edit);
        editText.setInputType(type);
        return editText.getText().toString().trim();
    }

    /**
     * Switches a row to dropdown mode. The returned empty string carries no information.
     */
    private String showSpinner(int position){
        View view = viewMap.get(position);
        EditText editText = view.findViewById(R.id.layout_item_text_edit_edit);
        editText.setVisibility(View.GONE);
        Spinner spinner = view.findViewById(R.id.layout_item_spinner);
        spinner.setVisibility(View.VISIBLE);
        return "";
    }

    ArrayList<String> data_list1;
    ArrayList<String> data_list2;
    ArrayList<String> data_list3;
    ArrayList<String> data_list4;
    ArrayAdapter arr_adapter1;
    ArrayAdapter arr_adapter2;
    ArrayAdapter arr_adapter3;
    ArrayAdapter arr_adapter4;
    /**
     * The display names of the two bindable box types. success compares the selected box type with
     * them.
     */
    private static String yuanzheng = KEYMangerUtils.NAME_YUANZHENG;
    private static String xikeda = KEYMangerUtils.NAME_XIKEDA;

    /**
     * Attaches the adapter to the row's Spinner. The empty return value carries no information.
     */
    private String addSpinner(int position, ArrayAdapter adapter){
        View view = viewMap.get(position);
        Spinner spinner = view.findViewById(R.id.layout_item_spinner);
        spinner.setAdapter(adapter);
        return "";
    }

    private String getSpinner(int position){
        View view = viewMap.get(position);
        Spinner spinner = view.findViewById(R.id.layout_item_spinner);
        // Returns the selected dropdown text, trimmed. The dropdown's list is filled from the
        // row's info entries in the JSON.
        return spinner.getSelectedItem().toString().trim();
    }

    private TimePickerView pvTime;
    /**
     * 弹出购车日期选择器
     * @param view
     */
    public void chooseTime(View view){
        // pvTime is created in initTimePicker and set to null in onDestroy, so this is meant for
        // the screen's active lifetime.
        pvTime.show();
    }

    private boolean checkNull(){
        // An empty map means no rows were loaded, so nothing can be submitted.
        if(ArrayUtils.isEmpty(viewMap)){
            showMessage("没有车辆可添加");
            return true;
        }
        // Rows are fetched by the index 0..size-1. This matches viewMap's keys when row ids run
        // consecutively from 0, as the K_ constants do from 0 to 13. Only rows marked both
        // nonEmpty and isText are required. The first empty one is named in the message and stops
        // the submit.
        for(int i = 0; i < viewMap.size(); ++i){
            View view = viewMap.get(i);
            EditText editText = view.findViewById(R.id.layout_item_text_edit_edit);
            String txt = editText.getText().toString().trim();
            if(TextUtils.isEmpty(txt)){
                TxtEdit txtEdit = (TxtEdit) view.getTag(R.id.view_tag);
                if(txtEdit.nonEmpty && txtEdit.isText){
                    showMessage(txtEdit.txt + "不能为空");
                    return true;
                }
            }
        }
        return false;
    }
    @Override
    public void onDestroy() {
        // Picker windows are closed before the activity goes away, and the EventBus registration
        // from onCreate is removed so no brand event reaches a dead screen.
        cancalPv();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void cancalPv(){
        // The dialog is dismissed and cancelled, then the picker, and both references are set to
        // null so a later call does nothing.
        if(mDialog != null){
            mDialog.dismiss();
            mDialog.cancel();
            mDialog = null;
        }
        if(pvTime != null){
            pvTime.dismiss();
            pvTime = null;
        }
    }
    /**
     * The picker's starting date. It is also updated with each accepted pick, so the stored value
     * follows the user's last valid choice.
     */
    private Calendar cr;
    Dialog mDialog;
    private void initTimePicker(){
        // Starts from now with the hour and minute fields set to 0. This calendar becomes the
        // picker's initial date.
        cr = Calendar.getInstance();
        cr.set(Calendar.HOUR, 0);
        cr.set(Calendar.MINUTE, 0);
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Dates later than the current moment are refused with a message, and the buy date
                // row keeps its old value. An accepted date is written to the row as yyyy-MM-dd.
                if(date.getTime() > System.currentTimeMillis()){
                    showMessage("购车时间不能晚于今天");
                }else {
                    cr.setTime(date);
                    setViewEditText(K_BUY_DATE, getTimeInfo(cr.getTime()));
                }
            }
        }).setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
            @Override
            public void onTimeSelectChanged(Date date) {
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .isDialog(true)
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Log.i("pvTime", "onCancelClickListener");
                    }
                })
                .setDate(cr)
                .build();

        // Because isDialog is true the picker has a dialog. Its container is stretched to full
        // width and anchored at the bottom, and its window gets a slide animation and a light dim.
        mDialog = pvTime.getDialog();
        if(mDialog != null){
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom;底部显示
                dialogWindow.setDimAmount(0.1f);//改背景
            }
        }
    }

    private String getTimeInfo(Date date){
        Log.d("getTime()", "choice date millis: " + date.getTime());
        // This pattern is what the submit step expects before appending its time suffix and
        // converting to milliseconds.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String d = format.format(date);
        return d;
    }

    /**
     * One form row as read from the JSON. id keys the row in viewMap and drives click routing.
     * edit decides between typing and tapping, maxLingth caps the length, and nonEmpty together
     * with isText marks a row as required. info supplies the dropdown entries for the spinner
     * rows.
     */
    class TxtEdit{
        int id;
        String txt;
        String hint;
        boolean edit;
        int maxLingth;
        boolean nonEmpty;
        boolean isText;
        List<String>info;

        public TxtEdit(int id, String txt, String hint, boolean edit, int length, boolean nonEmpty, boolean isText, List<String>info) {
            this.id = id;
            this.txt = txt;
            this.hint = hint;
            this.edit = edit;
            this.maxLingth = length;
            this.nonEmpty = nonEmpty;
            this.isText = isText;
            this.info = info;
        }

        /**
         * Builds the row label: the text, a colon, and a star when the row is required. For txt
         * "Plate" with nonEmpty set, this gives "Plate:*".
         */
        public String getTxt() {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(txt);
            stringBuilder.append(":");
            if(nonEmpty){
                stringBuilder.append("*");
            }
            return stringBuilder.toString();
        }
    }

    private int getPowerType(){//能源类型
        return 1;
    }

    private int getTransmissionType(){//变速器类型
        return 1;
    }
}
