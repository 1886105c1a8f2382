/*
 * Robolectric tests drive the car cost calculator screens and check the figures they show. Each
 * test opens activities with open, uses StandIn.await to wait for results that arrive later, and
 * reads the shared request and result beans held by GlobalInfo. Buyer.next returns the intent a
 * click started, which is how the tests move from one screen to the next. The first test changes
 * the down payment and the loan term, then unticks an insurance item and returns to the
 * calculator. The other tests reach the calculator from the model list, or with a car extra that
 * has no displacement.
 */
package com.pelnono.car.mvp.ui.activity.golo;

import static com.pelnono.car.Screens.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelnono.car.R;
import com.pelnono.car.StandIn;
import com.pelnono.car.app.GlobalInfo;
import com.pelnono.car.entity.car.CarModelBean;
import com.pelnono.car.mvp.ui.activity.home.Buyer;
import com.pelnono.car.mvp.ui.activity.home.BuyerScreens;
import com.pelnono.car.mvp.ui.activity.home.SelectCarModelActivity;

import org.junit.Test;

/** The purchase cost of a car, with a loan, and with one insurance left out. */
public class CostCalculatorTest extends BuyerScreens {

    @Test
    public void theCostFollowsTheLoanAndTheInsuranceTicked() throws Exception {
        // Opened without extras, the calculator shows its default car at a price of 100000.
        CarCalculatorActivity calculator = open(CarCalculatorActivity.class);
        assertEquals("默认车辆", calculator.carName.getText().toString());
        assertEquals("100000", calculator.carPrice.getText().toString());
        // tax 8849.56 + licence 500 + vessel tax 420 + compulsory insurance 950
        StandIn.await(() -> "10719.56".equals(calculator.requiredPrice.getText().toString()));
        assertEquals(View.GONE, calculator.otherView.getVisibility());

        // The old bean reference is kept so that the wait can see when a new result object has
        // replaced it, because only identity is compared.
        Object before = GlobalInfo.getCarCalculatorResultBean();
        calculator.percentFirst.setText("30");
        // one calculation at a time: an older reply arriving last would show the older figures
        StandIn.await(() -> GlobalInfo.getCarCalculatorResultBean() != before);
        calculator.payYear.setText("3");
        // The extra-pay view only counts as shown once a loan term is set, so the wait checks both
        // its visibility and its amount.
        StandIn.await(() -> calculator.otherView.getVisibility() == View.VISIBLE
                && "11025.0".equals(calculator.morePay.getText().toString()));
        // A 30 percent down payment on 100000 gives 30000.0.
        assertEquals("30000.0", calculator.firstPay.getText().toString());
        // The insurance total is saved as text so that the wait after returning can detect when it
        // changes.
        String insurance = calculator.insurancePrice.getText().toString();

        calculator.showInsurancePriceDetail.performClick();
        // The same intent is later passed to receiveResult, so the result reaches the calculator
        // as the reply to this request.
        Intent toItems = Buyer.next(CarCalculatorParameterNewActivity.class);
        CarCalculatorParameterNewActivity items = open(CarCalculatorParameterNewActivity.class, toItems);
        RecyclerView rows = items.findViewById(R.id.calculator_parameter_content);
        // Row 1 is the vehicle loss insurance item, and clicking it turns that item off in both
        // the request and the result.
        View loss = Buyer.row(rows, 1);
        assertTrue(loss.findViewById(R.id.item_value).getVisibility() == View.VISIBLE);
        loss.performClick();
        StandIn.await(() -> GlobalInfo.getCarCalculatorResultBean().getVehicleLossInsuranceFree() == 0);
        assertFalse(GlobalInfo.getCarCalculatorRequestBean().isVehicleLossInsuranceEnable());

        items.finish();
        // The result intent is delivered by hand because the calculator refreshes its insurance
        // figure only when it receives this result.
        shadowOf(calculator).receiveResult(toItems, Activity.RESULT_OK, shadowOf(items).getResultIntent());
        StandIn.await(() -> !insurance.equals(calculator.insurancePrice.getText().toString()));
        // Unticking one insurance item must lower the total, and the text is compared as a number.
        assertTrue(Double.parseDouble(calculator.insurancePrice.getText().toString()) < Double.parseDouble(insurance));
    }

    @Test
    public void theVesselTaxFollowsTheDisplacementInMillilitres() throws Exception {
        // The extras give a brand and flag the list as opened for the calculator, so clicking a
        // model starts CarCalculatorActivity.
        SelectCarModelActivity models = open(SelectCarModelActivity.class, new Intent(app, SelectCarModelActivity.class)
                .putExtra("jbcd_barnd", "凯美瑞").putExtra("carCalculatorFrom", true));
        RecyclerView list = models.findViewById(R.id.select_car_model_rv);
        // The test waits for more than one row because it clicks row 1.
        StandIn.await(() -> list.getAdapter().getItemCount() > 1);
        Buyer.row(list, 1).findViewById(R.id.car_model_layout).performClick();
        CarCalculatorActivity calculator = open(CarCalculatorActivity.class, Buyer.next(CarCalculatorActivity.class));
        assertEquals("凯美瑞 2024款 2.0G 豪华版", calculator.carName.getText().toString());
        StandIn.await(() -> GlobalInfo.getCarCalculatorResultBean() != null);

        calculator.showRequiredPriceDetail.performClick();
        CarCalculatorParameterNewActivity items = open(CarCalculatorParameterNewActivity.class,
                Buyer.next(CarCalculatorParameterNewActivity.class));
        View vesselTax = Buyer.row(items.findViewById(R.id.calculator_parameter_content), 2);
        // Row 2 holds the vessel tax, which is 480.0 here against 420 for the default car.
        assertEquals("480.0", ((TextView) vesselTax.findViewById(R.id.item_value)).getText().toString());
    }

    @Test
    public void aCarWithoutADisplacementIsCostedWithTheDefaultOne() throws Exception {
        // The bean has a name and a price but no displacement, so the request falls back to the
        // 1.0-1.6L band.
        CarModelBean car = new CarModelBean();
        car.setCl_cxmc("凯美瑞 2024款 2.0G 豪华版");
        car.setJbcs_jxsckj("17.98万");
        CarCalculatorActivity calculator = open(CarCalculatorActivity.class,
                new Intent(app, CarCalculatorActivity.class).putExtra("carInfo", car));
        assertEquals("凯美瑞 2024款 2.0G 豪华版", calculator.carName.getText().toString());
        assertEquals("1.0-1.6L", GlobalInfo.getCarCalculatorRequestBean().getCarDisplacement());
        StandIn.await(() -> GlobalInfo.getCarCalculatorResultBean() != null);
    }
}
