/*
 * Tests the insurance renewal form as user 2. loadCars must run before the screen opens so that
 * the car popup holds the seeded cars. A submit with a picked car opens the result screen and
 * stores one renewal with the cover already ticked. A submit with no car picked is refused on the
 * spot and stores nothing.
 */
package com.pelnono.car.mvp.ui.activity.easytrain;

import static com.pelnono.car.Screens.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.pelnono.car.StandIn;
import com.pelnono.car.mvp.ui.SignedIn;
import com.pelnono.car.mvp.ui.activity.home.Buyer;
import com.pelnono.car.mvp.ui.activity.home.BuyerScreens;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Asking to renew one of my cars' insurance with the ticked cover. */
public class RenewalTest extends BuyerScreens {

    @Test
    public void theRenewalOfThePickedCarIsTakenWithTheTickedCover() throws Exception {
        SignedIn.as("13800000002", "123456");
        SignedIn.loadCars();
        PolicyCarActivity policy = open(PolicyCarActivity.class);
        policy.itemSelect.performClick();
        // Popup row 1 is the second of the user's cars, whose plate the next line checks.
        popupRow(policy.mPopupWindow, 1).performClick();
        assertEquals("浙A67890", policy.itemName.getText().toString());
        policy.subInputInfo.performClick();
        // The result screen starts only after the server answers, so waiting for any started
        // activity marks the request as done.
        StandIn.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Buyer.next(PolicyCarResultActivity.class);

        JsonObject renewal = server.store().find("renewals", "licensePlate", "浙A67890");
        assertEquals("2", renewal.get("carId").getAsString());
        assertEquals("13800000002", renewal.get("phone").getAsString());
        JsonArray cover = renewal.getAsJsonArray("policies");
        // The test ticks nothing, so these four policies are the ones the form sends by itself.
        assertEquals(4, cover.size());
        assertEquals("第三方责任险", cover.get(0).getAsJsonObject().get("policyName").getAsString());
        assertEquals("100万", cover.get(0).getAsJsonObject().get("policyLimit").getAsString());
    }

    @Test
    public void noPickedCarIsRefusedBeforeAnythingIsSent() throws Exception {
        SignedIn.as("13800000002", "123456");
        SignedIn.loadCars();
        PolicyCarActivity policy = open(PolicyCarActivity.class);
        policy.subInputInfo.performClick();

        assertEquals("请选择要续保的车辆", ShadowToast.getTextOfLatestToast());
        assertTrue(server.store().list("renewals").isEmpty());
    }
}
