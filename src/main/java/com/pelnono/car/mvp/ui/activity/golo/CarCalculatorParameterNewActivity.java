/*
 * Same list screen as the older parameter activity, built on an injected presenter so that each
 * tick triggers a new price calculation. initData reads the type and "info" list and binds the
 * rows. A tap flips an item's flag, and subPrice then copies the choice into the shared request
 * bean and asks the presenter to recompute. When a result arrives, updateResultInfo stores it in
 * GlobalInfo and copies each returned fee into the matching list item by name, then redraws the
 * rows. finish always returns the edited list and type as RESULT_OK.
 */
package com.pelnono.car.mvp.ui.activity.golo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.pelnono.car.R;
import com.pelnono.car.app.GlobalInfo;
import com.pelnono.car.app.IToolbar;
import com.pelnono.car.di.component.DaggerCarCalculatorParameterNewComponent;
import com.pelnono.car.entity.car.CarCalculatorRequestBean;
import com.pelnono.car.entity.car.CarCalculatorResultBean;
import com.pelnono.car.entity.car.InsurancePriceBean;
import com.pelnono.car.mvp.contract.CarCalculatorParameterNewContract;
import com.pelnono.car.mvp.presenter.CarCalculatorParameterNewPresenter;
import com.pelnono.car.mvp.widget.RecycleViewDivider;
import com.pelnono.car.mvp.widget.baseadapter.CommonAdapter;
import com.pelnono.car.mvp.widget.baseadapter.base.ViewHolder;

import java.util.ArrayList;

public class CarCalculatorParameterNewActivity extends BaseActivity<CarCalculatorParameterNewPresenter> implements IToolbar, CarCalculatorParameterNewContract.View {

    public static final String KEY_TYPE = "type";
    public static final int C_INSURANCE = 0;
    public static final int C_SPEND = 1;

    private int mType;
    private RecyclerView recyclerView;
    private CommonAdapter<InsurancePriceBean> baseQuickAdapter;

    ArrayList<InsurancePriceBean> infolist = new ArrayList<>();
    CarCalculatorRequestBean carCalculatorRequestBean;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

        // Builds the component from the app component and this view, then injects it; this fills
        // mPresenter, which subPrice calls on every toggle.
        DaggerCarCalculatorParameterNewComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Returns the layout resource id instead of inflating the layout here.
        return R.layout.activity_car_calculator_parameter_new;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        mType = intent.getIntExtra(KEY_TYPE, -1);
        infolist = intent.getParcelableArrayListExtra("info");
        // finish is overridden, so this early exit still posts a result, possibly with type -1 or
        // a null list.
        if (mType < 0 || infolist == null) {
            finish();
            return;
        }

        recyclerView = findViewById(R.id.calculator_parameter_content);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        int lineWidth = ArmsUtils.dip2px(this, 1);
        RecycleViewDivider divider = new RecycleViewDivider(this, 0, lineWidth, ArmsUtils.getColor(this, R.color.gray));
        // 15 times the 1 dp line width; for example, with a 2 px line the side margins are 30 px.
        int lineMargin = lineWidth * 15;
        divider.setMargin(lineMargin, lineMargin);
        divider.setEndLine(0);
        recyclerView.addItemDecoration(divider);
        baseQuickAdapter = new CommonAdapter<InsurancePriceBean>(this, R.layout.layout_item_radio_text_right_text, infolist) {
            @Override
            protected void convert(final ViewHolder holder, final InsurancePriceBean insurancePriceBean, final int position) {
                // Only insurance rows get a checkbox and click handlers; other types return after
                // binding the text.
                boolean check = mType == C_INSURANCE;
                holder.setVisible(R.id.item_check, check);//每个item的多选框是否显示
                holder.setText(R.id.item_title, insurancePriceBean.getName());
                holder.setText(R.id.item_value, String.valueOf(insurancePriceBean.getPrice()));
                // The price is hidden unless it is above zero; for example, an item priced 0
                // before any result arrives shows only its title and checkbox.
                holder.setVisible(R.id.item_value, insurancePriceBean.getPrice() > 0);
                holder.setChecked(R.id.item_check, insurancePriceBean.isSelectFlag());
                if (!check) {
                    return;
                }
                CheckBox checkBox = findViewById(R.id.item_check);
                // The row and the checkbox below carry the same toggle, so a tap on either flips
                // the flag exactly once and starts a recompute.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        boolean selectFlag = !insurancePriceBean.isSelectFlag();
                        holder.setChecked(R.id.item_check, selectFlag);
                        insurancePriceBean.setSelectFlag(selectFlag);
                        // infolist is what finish returns, so the flag is recorded there as well
                        // as on the bound bean.
                        infolist.get(position).setSelectFlag(selectFlag);
                        LogUtils.debugInfo("=========== 当前选择内容" + insurancePriceBean.isSelectFlag());
                        // Each tap pushes the change into the request bean and requests a new
                        // server calculation.
                        subPrice(insurancePriceBean);
                    }
                });
                holder.setOnClickListener(R.id.item_check, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        boolean selectFlag = !insurancePriceBean.isSelectFlag();
                        holder.setChecked(R.id.item_check, selectFlag);
                        insurancePriceBean.setSelectFlag(selectFlag);
                        insurancePriceBean.setSelectFlag(selectFlag);
                        infolist.get(position).setSelectFlag(selectFlag);
                        LogUtils.debugInfo("=========== 当前选择内容2" + insurancePriceBean.isSelectFlag());
                        subPrice(insurancePriceBean);
                    }
                });
            }
        };

        recyclerView.setAdapter(baseQuickAdapter);
    }

    /**
     * Maps the item name to one request field, exactly as in the older activity. The third-party
     * title sets an amount of 100 or 0; an unmatched name changes nothing, and a null name makes
     * the switch throw NullPointerException.
     */
    public void subPrice(InsurancePriceBean priceBean) {
        carCalculatorRequestBean = GlobalInfo.getCarCalculatorRequestBean();
        LogUtils.debugInfo("=========== 当前选择内容3" + priceBean.isSelectFlag());
        String title = priceBean.getName();
        switch (title) {
            case "第三方责任险(元)":
                if (priceBean.isSelectFlag()) {
                    carCalculatorRequestBean.setThirdPartyAmount(100);
                } else {
                    carCalculatorRequestBean.setThirdPartyAmount(0);
                }
                break;
            case "车辆损失险(元)":
                carCalculatorRequestBean.setVehicleLossInsuranceEnable(priceBean.isSelectFlag());
                break;
            case "全车盗抢险(元)":
                carCalculatorRequestBean.setVehicleTheftOrRescueEnable(priceBean.isSelectFlag());
                break;
            case "玻璃单独破碎险(元)":
                carCalculatorRequestBean.setBreakageRiskOfGlassEnable(priceBean.isSelectFlag());
                break;
            case "自然损失险(元)":
                carCalculatorRequestBean.setSpontaneousCombustionEnable(priceBean.isSelectFlag());
                break;
            case "不计免赔特约险(元)":
                carCalculatorRequestBean.setExcludingDeductibleSpecialEnable(priceBean.isSelectFlag());
                break;
            case "无过责任险(元)":
                carCalculatorRequestBean.setNoFaultBiabilityInsuranceEnable(priceBean.isSelectFlag());
                break;
            case "车上人员责任险(元)":
                carCalculatorRequestBean.setVehiclePersonnelLiabilityInsuranceEnable(priceBean.isSelectFlag());
                break;
            case "车身划痕险(元)":
                carCalculatorRequestBean.setCarBodyScratchRiskEnable(priceBean.isSelectFlag());
                break;
            case "涉水险(元)":
                carCalculatorRequestBean.setWadingRiskEnable(priceBean.isSelectFlag());
                break;
        }
        // The write-back comes before the presenter call, so the shared bean already holds this
        // toggle when the recompute is requested.
        GlobalInfo.setCarCalculatorRequestBean(carCalculatorRequestBean);
        mPresenter.getServerCalculator();
    }

    @Override
    public void showMessage(String message) {
        // A null message throws here before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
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
    public void finish() {
        // Keys mirror those read in initData so the caller reads the edited list back the same
        // way.
        Intent intent = new Intent();
        intent.putParcelableArrayListExtra("info", infolist);
        intent.putExtra(KEY_TYPE, mType);
        setResult(RESULT_OK, intent);
        super.finish();
    }

    @Override
    public int getTitleId() {
        return mType == C_INSURANCE ? R.string.car_calculator_insurance_title : R.string.car_calculator_spend_title;
    }

    @Override
    public void onBack() {
        finish();
    }

    //根据计算结果更新各项价格
    @Override
    public void updateResultInfo(CarCalculatorResultBean resultBean) {
        LogUtils.debugInfo("==== 获取计算结果成功");
        // A null result leaves both the stored result and the list prices unchanged.
        if (resultBean == null) {
            return;
        }
        // The whole result is kept globally before the per-item prices are taken from it.
        GlobalInfo.setCarCalculatorResultBean(resultBean);
        // Each item whose name matches one of the ten titles gets its fee from the result; for
        // example, the third-party item takes getThirdPartyLiabilityFree. Other names keep their
        // old price, and a null name throws in the switch.
        for (int i = 0; i < infolist.size(); i++) {
            switch (infolist.get(i).getName()) {
                case "第三方责任险(元)":
                    infolist.get(i).setPrice(resultBean.getThirdPartyLiabilityFree());
                    break;
                case "车辆损失险(元)":
                    infolist.get(i).setPrice(resultBean.getVehicleLossInsuranceFree());
                    break;
                case "全车盗抢险(元)":
                    infolist.get(i).setPrice(resultBean.getVehicleTheftOrRescueFree());
                    break;
                case "玻璃单独破碎险(元)":
                    infolist.get(i).setPrice(resultBean.getBreakageRiskOfGlassFree());
                    break;
                case "自然损失险(元)":
                    infolist.get(i).setPrice(resultBean.getSpontaneousCombustionFree());
                    break;
                case "不计免赔特约险(元)":
                    infolist.get(i).setPrice(resultBean.getExcludingDeductibleSpecialFree());
                    break;
                case "无过责任险(元)":
                    infolist.get(i).setPrice(resultBean.getNoFaultBiabilityInsuranceFree());
                    break;
                case "车上人员责任险(元)":
                    infolist.get(i).setPrice(resultBean.getVehiclePersonelLiabilityFree());
                    break;
                case "车身划痕险(元)":
                    infolist.get(i).setPrice(resultBean.getCarBodyScratchRiskFree());
                    break;
                case "涉水险(元)":
                    infolist.get(i).setPrice(resultBean.getWadingRiskFree());
                    break;
            }
        }
        // Rebinding every row reapplies the price-above-zero rule, so newly computed fees appear
        // and fees of zero or less stay hidden.
        baseQuickAdapter.notifyDataSetChanged();
    }

    @Override
    public void updateResultError(String message, boolean pullToRefresh) {
        // pullToRefresh is ignored; showMessage throws if the message is null.
        showMessage(message);
    }

    /**
     * No progress indicator is shown while a recompute runs.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

}
