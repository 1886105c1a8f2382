/*
 * Shows a list of insurance or spending items passed in through the intent and lets the user tick
 * insurance items on or off. onCreate reads the type and the "info" list, closing at once if
 * either is missing. It then binds each item to a row; only in insurance mode does a row show a
 * checkbox and respond to taps. Every finish, including the early one, returns the current list
 * and type as RESULT_OK. subPrice copies one item's selection into the shared request bean held by
 * GlobalInfo.
 */
package com.pelnono.car.mvp.ui.activity.golo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.utils.ArmsUtils;
import com.pelnono.car.R;
import com.pelnono.car.app.GlobalInfo;
import com.pelnono.car.app.IToolbar;
import com.pelnono.car.entity.car.CarCalculatorRequestBean;
import com.pelnono.car.entity.car.InsurancePriceBean;
import com.pelnono.car.mvp.widget.RecycleViewDivider;
import com.pelnono.car.mvp.widget.baseadapter.CommonAdapter;
import com.pelnono.car.mvp.widget.baseadapter.base.ViewHolder;

import java.util.ArrayList;

public class CarCalculatorParameterActivity extends AppCompatActivity implements IToolbar {
    public static final String KEY_TYPE = "type";
    public static final int C_INSURANCE = 0;
    public static final int C_SPEND = 1;

    private int mType;
    private RecyclerView recyclerView;
    private CommonAdapter<InsurancePriceBean> baseQuickAdapter;

    ArrayList<InsurancePriceBean> infolist = new ArrayList<>();
    CarCalculatorRequestBean carCalculatorRequestBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_calculator_parameter);
        Intent intent = getIntent();
        // A missing extra yields -1, which the guard below treats as invalid; only non-negative
        // types pass.
        mType = intent.getIntExtra(KEY_TYPE, -1);
        infolist = intent.getParcelableArrayListExtra("info");
        // finish is overridden, so even this early exit posts a result, carrying whatever mType
        // and infolist hold here (possibly -1 or a null list).
        if (mType < 0 || infolist == null) {
            finish();
            return;
        }

        recyclerView = findViewById(R.id.calculator_parameter_content);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Divider is 1 dp thick with 15 dp side margins; for example, if dip2px returns 2 px,
        // lineMargin is 30 px.
        int lineWidth = ArmsUtils.dip2px(this, 1);
        RecycleViewDivider divider = new RecycleViewDivider(this, 0, lineWidth, ArmsUtils.getColor(this, R.color.gray));
        int lineMargin = lineWidth * 15;
        divider.setMargin(lineMargin, lineMargin);
        divider.setEndLine(0);
        recyclerView.addItemDecoration(divider);
        baseQuickAdapter = new CommonAdapter<InsurancePriceBean>(this, R.layout.layout_item_radio_text_right_text, infolist) {
            @Override
            protected void convert(final ViewHolder holder, final InsurancePriceBean insurancePriceBean, final int position) {
                // Only C_INSURANCE rows are checkable; C_SPEND or any other non-negative type
                // hides the checkbox and gets no click listener.
                boolean check = mType == C_INSURANCE;
                holder.setVisible(R.id.item_check, check);

                holder.setText(R.id.item_title, insurancePriceBean.getName());
                holder.setText(R.id.item_value, String.valueOf(insurancePriceBean.getPrice()));
                holder.setChecked(R.id.item_check, insurancePriceBean.isSelectFlag());
                if (!check) {
                    return;
                }
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The flag is set both on the bound bean and on infolist at the same
                        // position; infolist is the list finish hands back to the caller.
                        boolean selectFlag = !insurancePriceBean.isSelectFlag();
                        insurancePriceBean.setSelectFlag(selectFlag);
                        infolist.get(position).setSelectFlag(selectFlag);
                        // Updates the checkbox directly rather than rebinding the row.
                        holder.setChecked(R.id.item_check, selectFlag);
                    }
                });
            }
        };

        recyclerView.setAdapter(baseQuickAdapter);
    }

    /**
     * Reads the shared request bean from GlobalInfo, matches the item name exactly against ten
     * fixed titles, and writes the selection into the matching field. A switch on a null name
     * throws NullPointerException; an unmatched name changes no field, but the bean is still
     * written back.
     */
    public void subPrice(InsurancePriceBean priceBean) {
        carCalculatorRequestBean = GlobalInfo.getCarCalculatorRequestBean();
        String title = priceBean.getName();
        switch (title) {
            case "第三方责任险(元)":
                if (priceBean.isSelectFlag()){
                    // This title maps to an amount rather than a boolean: 100 when selected, 0
                    // when not.
                    carCalculatorRequestBean.setThirdPartyAmount(100);
                }else {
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
        // Stores the bean back so later readers of GlobalInfo see this selection.
        GlobalInfo.setCarCalculatorRequestBean(carCalculatorRequestBean);
    }

    @Override
    public void onBack() {
        finish();
    }

    @Override
    public void onBackPressed() {
        onBack();
    }

    @Override
    public void finish() {
        Intent intent = new Intent();
        // Keys match those read in onCreate, so the caller can read the edited list and type back
        // the same way.
        intent.putParcelableArrayListExtra("info", infolist);
        intent.putExtra(KEY_TYPE, mType);
        setResult(RESULT_OK, intent);
        super.finish();
    }

    @Override
    public int getTitleId() {
        // Any type other than C_INSURANCE, including -1, gets the spending title.
        return mType == C_INSURANCE ? R.string.car_calculator_insurance_title : R.string.car_calculator_spend_title;
    }

    /**
     * Plain value holder; checked starts false in both constructors.
     */
    public static class Calculator {
        public String title;
        public String value;
        public boolean checked;

        public Calculator() {
        }

        public Calculator(String title, String value) {
            this.title = title;
            this.value = value;
        }
    }
}
