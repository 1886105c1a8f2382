/*
 * Fills the glass-insurance form as the manager and checks the contract the test server stores.
 * The customer list must load before a customer can be picked. The shared helpers from
 * AdminAddTimeActivityTest pick the customer and sign the pad. After submit the screen finishes,
 * and the store must hold exactly one policy of kind "glass" carrying both the typed values and
 * the values taken from the picked car.
 */
package com.pelnono.car.mvp.ui.activity.admin;

import static com.pelnono.car.Screens.open;
import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.pelnono.car.Screens;
import com.pelnono.car.StandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import server.StandInServer;

/** A glass-insurance contract made for a customer's car, signed on the pad. */
@RunWith(RobolectricTestRunner.class)
public class GlassInsuranceActivityTest {

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandIn.start();
        AdminDesk.manager();
    }

    @After
    public void tearDown() {
        Screens.close();
        server.stop();
    }

    @Test
    public void theSignedContractIsCreated() throws Exception {
        GlassInsuranceActivity form = open(GlassInsuranceActivity.class);
        // pickCustomer searches userBeans, so picking while the list is still empty would find
        // nothing.
        StandIn.await(() -> !form.userBeans.isEmpty());
        AdminAddTimeActivityTest.pickCustomer(form.editSpinner, "13800000002");
        // The car fields fill asynchronously after the pick, so the plate is read only once the
        // name has arrived.
        StandIn.await(() -> "帕萨特 2021款 330TSI".equals(form.carname.getText().toString()));
        assertEquals("浙A12345", form.spinnerCarplace.getSelectedItem());
        form.price.setText("800");
        form.usrName.setText("王经理");
        AdminAddTimeActivityTest.sign(form, form.imageUerSign);

        form.subInputInfo.performClick();
        // The screen finishing is the sign that the submit succeeded, so the toast is read only
        // afterwards.
        StandIn.await(form::isFinishing);
        assertEquals("创建完成", ShadowToast.getTextOfLatestToast());
        List<JsonObject> contracts = server.store().where("policies", p -> "glass".equals(p.get("kind").getAsString()));
        assertEquals(1, contracts.size());
        JsonObject contract = contracts.get(0);
        // userId 2 and carId 1 come from the picked customer and that customer's car, not from
        // anything typed.
        assertEquals(2, contract.get("userId").getAsInt());
        assertEquals(1, contract.get("carId").getAsInt());
        assertEquals("帕萨特 2021款 330TSI", contract.get("carType").getAsString());
        // The test never sets a year, yet "1" is what the form sends.
        assertEquals("1", contract.get("year").getAsString());
        assertEquals("800", contract.get("warrantyServicePrice").getAsString());
        assertEquals("王经理", contract.get("agent").getAsString());
    }
}
