/*
 * Runs the lowest-price enquiry as user 3, starting from a model's detail page. askFromPage opens
 * the screen with the intent that the page's calculator button started, so the car name and phone
 * arrive prefilled as they do in the app. One test submits and reads the enquiry back from the
 * test server's store; the other shows that an empty name is refused before any request is sent.
 */
package com.pelnono.car.mvp.ui.activity.easytrain;

import static com.pelnono.car.Screens.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.pelnono.car.R;
import com.pelnono.car.StandIn;
import com.pelnono.car.mvp.ui.SignedIn;
import com.pelnono.car.mvp.ui.activity.home.Buyer;
import com.pelnono.car.mvp.ui.activity.home.BuyerScreens;
import com.pelnono.car.mvp.ui.activity.home.CarDetailActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Asking the dealer for a model's lowest price from the model's page. */
public class AskLowPriceTest extends BuyerScreens {

    private AskLowPriceActivity askFromPage() throws Exception {
        SignedIn.as("13800000003", "123456");
        CarDetailActivity detail = detailOf("凯美瑞");
        detailRow(detail, 1).findViewById(R.id.buy_car_calculator).performClick();
        // Buyer.next takes the started intent for AskLowPriceActivity, so opening the screen with
        // it keeps the page's extras.
        return open(AskLowPriceActivity.class, Buyer.next(AskLowPriceActivity.class));
    }

    @Test
    public void theEnquiryReachesTheDealerWithTheModelAndTheUser() throws Exception {
        AskLowPriceActivity ask = askFromPage();
        assertEquals("凯美瑞 2024款 2.5S 锋尚版", ask.carName.getText().toString());
        assertEquals("13800000003", ask.userPhone.getText().toString());
        ask.userName.setText("李四");
        ask.subInputInfo.performClick();
        StandIn.await(ask::isFinishing);

        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        JsonObject enquiry = server.store().find("enquiries", "phone", "13800000003");
        assertEquals("李四", enquiry.get("name").getAsString());
        // brandType, modelName and model are never typed by the test; they reach the request from
        // the detail page.
        assertEquals("302", enquiry.get("brandType").getAsString());
        assertEquals("凯美瑞 2024款 2.5S 锋尚版", enquiry.get("modelName").getAsString());
        assertEquals("凯美瑞", enquiry.get("model").getAsString());
    }

    @Test
    public void anEmptyNameIsRefusedBeforeAnythingIsSent() throws Exception {
        AskLowPriceActivity ask = askFromPage();
        // The empty-name check runs synchronously inside the click, so the assertions need no
        // waiting.
        ask.subInputInfo.performClick();

        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        assertFalse(ask.isFinishing());
        assertTrue(server.store().list("enquiries").isEmpty());
    }
}
