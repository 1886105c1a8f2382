/*
 * Walks the new-car screens in one flow: from the series list to a series' models, then to a
 * model's detail and parameter list, and finally to the dial intent for sales. BuyerScreens
 * supplies the server and the app, and Buyer reads list rows and the next started screen.
 */
package com.pelnono.car.mvp.ui.activity.home;

import static com.pelnono.car.Screens.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.pelnono.car.R;
import com.pelnono.car.StandIn;
import com.pelnono.car.mvp.ui.SignedIn;

import org.junit.Test;

/** New cars, series to models to a model's detail and parameters, and calling sales. */
public class BrowseCarsTest extends BuyerScreens {

    @Test
    public void seriesThenModelsThenDetailAndParametersThenCallTheInvitingSalesman() throws Exception {
        // The user registers with invitation code M0001, so the dial later goes to 13800000001.
        SignedIn.registerInvited(server, "13900000009", "M0001");
        SelectCarActivity series = open(SelectCarActivity.class);
        // Three series are expected; row 0 is the one whose intent carries 帕萨特.
        StandIn.await(() -> series.carList.size() == 3);
        Buyer.row(series.selectCarRv, 0).performClick();

        Intent toModels = Buyer.next(SelectCarModelActivity.class);
        assertEquals("帕萨特", toModels.getStringExtra("jbcd_barnd"));
        SelectCarModelActivity models = open(SelectCarModelActivity.class, toModels);
        // dateItemList holds 2 items, yet adapter position 2 is tapped, so adapter positions do
        // not match list indices.
        StandIn.await(() -> models.dateItemList.size() == 2);
        Buyer.row(models.selectCarModelRv, 2).findViewById(R.id.car_model_layout).performClick();

        CarDetailActivity detail = open(CarDetailActivity.class, Buyer.next(CarDetailActivity.class));
        assertEquals("帕萨特 2024款 380TSI 豪华版", detail.carName.getText().toString());
        assertEquals("22.59万", detail.carMoney.getText().toString());
        detail.topLayout.performClick();

        Intent toParameters = Buyer.next(CarParametersActivity.class);
        // The parameters screen gets the model id as the string extra carId, here "102".
        assertEquals("102", toParameters.getStringExtra("carId"));
        CarParametersActivity parameters = open(CarParametersActivity.class, toParameters);
        // The parameters load asynchronously; a non-empty name marks the load as done.
        StandIn.await(() -> parameters.carName.getText().length() > 0);
        assertEquals("帕萨特 2024款 380TSI 豪华版", parameters.carName.getText().toString());
        assertTrue(parameters.carParametersRecyclerView.getRecyclerView().getAdapter().getItemCount() > 10);

        // the user came by the manager's invitation: the call goes to that manager
        detail.buyCarPhone.performClick();
        // The dial intent is awaited rather than read at once, since it may be started after
        // asynchronous work.
        StandIn.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent dial = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800000001", dial.getDataString());
    }
}
