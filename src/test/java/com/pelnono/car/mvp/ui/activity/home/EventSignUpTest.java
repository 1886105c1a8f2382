/*
 * Covers event sign-up against a server started by StandIn.start before each test, with a customer
 * signed in. The event list leads to an event's detail, whose sign-up button either opens a
 * question form or, for event 1, joins at once. The form's answers are joined into one extra
 * string on the join the server stores. A paid event then goes on to the payment screen, where an
 * Alipay attempt records an order number but leaves the join's status at 0. tearDown closes the
 * screens before stopping the server.
 */
package com.pelnono.car.mvp.ui.activity.home;

import static com.pelnono.car.Screens.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.pelnono.car.R;
import com.pelnono.car.Screens;
import com.pelnono.car.StandIn;
import com.pelnono.car.mvp.ui.SignedIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

/** Browse the events, open one, fill its sign-up form and pay the fee (the payment itself can't be had: it stays unpaid). */
@RunWith(RobolectricTestRunner.class)
public class EventSignUpTest {

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandIn.start();
        SignedIn.customer();
    }

    @After
    public void tearDown() {
        Screens.close();
        server.stop();
    }

    /**
     * A RecyclerView creates child views only after a measure and layout pass, which nothing
     * triggers in these tests by itself. Laying it out on a 1080x1920 area lets getChildAt return
     * rows, and calling it again after an answer changes rebinds them.
     */
    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    @Test
    public void signingUpForAPaidEventLeadsToItsPayment() throws Exception {
        ActivityListActivity events = open(ActivityListActivity.class, null);
        RecyclerView list = events.findViewById(R.id.car_route_content);
        // The list fills from a network call, so the test waits for its three events before
        // touching rows.
        StandIn.await(() -> list.getAdapter().getItemCount() == 3);
        View first = laidOut(list).getChildAt(0);
        assertEquals("春季自驾游：千岛湖两日行", ((TextView) first.findViewById(R.id.activity_name)).getText().toString());
        first.findViewById(R.id.body_layout).performClick();
        Intent toDetail = shadowOf(events).getNextStartedActivity();
        // The first row's event goes on as id 2, carried as a string extra.
        assertEquals("2", toDetail.getStringExtra("activityId"));

        ActivityDetailActivity detail = open(ActivityDetailActivity.class, toDetail);
        Button gm = detail.findViewById(R.id.gm);
        // The button gets its sign-up label only once the detail has loaded, so this wait also
        // covers the price checked next.
        StandIn.await(() -> "立即报名".equals(gm.getText().toString()));
        assertEquals("￥99.0", ((TextView) detail.findViewById(R.id.activity_money)).getText().toString());
        gm.performClick();
        Intent toForm = shadowOf(detail).getNextStartedActivity();
        assertEquals(SubActivityActivity.class.getName(), toForm.getComponent().getClassName());

        SubActivityActivity form = open(SubActivityActivity.class, toForm);
        RecyclerView questions = laidOut(form.findViewById(R.id.sub_info));
        // Three question rows, in the order the stored extra string repeats later: name, head
        // count and car model.
        assertEquals(3, questions.getChildCount());
        ((EditText) questions.getChildAt(0).findViewById(R.id.item_content)).setText("张三");
        TextView count = questions.getChildAt(1).findViewById(R.id.item_content);
        // The count answer starts at the picker's first option.
        assertEquals("1人", count.getText().toString());
        // a tap on the answer opens its choices
        count.performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue(picker.isShowing());
        ((NumberPicker) picker.getWindow().getDecorView().findViewWithTag("options1")).setValue(1);
        picker.getWindow().getDecorView().findViewWithTag("submit").performClick();
        // A fresh layout pass rebinds the rows so the chosen answer shows.
        laidOut(form.findViewById(R.id.sub_info));
        assertEquals("2人", ((TextView) questions.getChildAt(1).findViewById(R.id.item_content)).getText().toString());
        ((EditText) questions.getChildAt(2).findViewById(R.id.item_content)).setText("SUV");
        form.findViewById(R.id.gm).performClick();

        // The form posts asynchronously, and the join shows up in the server's store when the call
        // lands.
        StandIn.await(() -> !server.store().list("activityJoins").isEmpty());
        JsonObject join = server.store().list("activityJoins").get(0);
        assertEquals(2, join.get("activityId").getAsInt());
        assertEquals(2, join.get("userId").getAsInt());
        // Each answer is stored as its title, a colon and the answer, followed by a comma, the
        // last one included.
        assertEquals("姓名:张三,人数:2人,车型:SUV,", join.get("extra").getAsString());
        // A paid event's join starts at status 0, unlike the 1 of the free event below.
        assertEquals(0, join.get("status").getAsInt());
        // The payment screen starts only after the server answers, so the test peeks until it is
        // there before taking it.
        StandIn.await(() -> shadowOf(form).peekNextStartedActivity() != null);
        Intent toPay = shadowOf(form).getNextStartedActivity();
        assertEquals(PayActivityActivity.class.getName(), toPay.getComponent().getClassName());
        // The payment screen gets the id of the join just stored.
        assertEquals(join.get("id").getAsString(), toPay.getStringExtra("joinId"));

        PayActivityActivity pay = open(PayActivityActivity.class, toPay);
        assertEquals("99.0", ((TextView) pay.findViewById(R.id.pay_order_price)).getText().toString());
        pay.findViewById(R.id.pay_order_alipay).performClick();
        // Idling the main looper lets the payment-method choice take effect before the confirm
        // tap.
        shadowOf(Looper.getMainLooper()).idle();
        pay.findViewById(R.id.pay_order_sure).performClick();
        // The test polls the join object it already holds, so the order number must land on that
        // same stored object.
        StandIn.await(() -> join.has("orderNum"));
        assertEquals(1, join.get("payWay").getAsInt());
        // Alipay can't complete in this environment, so the fail toast ends the attempt.
        StandIn.await(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertNotNull(join.get("orderNum").getAsString());
        // An order number exists, yet the join keeps status 0.
        assertEquals(0, join.get("status").getAsInt());
    }

    @Test
    public void aFreeEventWithoutAFormIsJoinedAtOnce() throws Exception {
        // Event 1 is opened straight by id, skipping the list.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityDetailActivity.class).putExtra("activityId", "1");
        ActivityDetailActivity detail = open(ActivityDetailActivity.class, intent);
        Button gm = detail.findViewById(R.id.gm);
        StandIn.await(() -> "立即报名".equals(gm.getText().toString()));
        gm.performClick();

        // The label switching to the joined text is the sign of success, because no form or
        // payment screen is involved.
        StandIn.await(() -> "已报名".equals(gm.getText().toString()));
        JsonObject join = server.store().list("activityJoins").get(0);
        assertEquals(1, join.get("activityId").getAsInt());
        assertEquals(1, join.get("status").getAsInt());
        // Joining a free event without a form starts no further screen.
        assertNull(shadowOf(detail).getNextStartedActivity());
    }

    @Test
    public void aFormWithAnUnansweredQuestionIsNotSent() throws Exception {
        Intent toDetail = new Intent(RuntimeEnvironment.getApplication(), ActivityDetailActivity.class).putExtra("activityId", "2");
        ActivityDetailActivity detail = open(ActivityDetailActivity.class, toDetail);
        Button gm = detail.findViewById(R.id.gm);
        StandIn.await(() -> "立即报名".equals(gm.getText().toString()));
        gm.performClick();
        SubActivityActivity form = open(SubActivityActivity.class, shadowOf(detail).getNextStartedActivity());
        laidOut(form.findViewById(R.id.sub_info));
        // Sending with every answer empty names the first unanswered question, the name, in a
        // toast.
        form.findViewById(R.id.gm).performClick();

        assertEquals("请填写姓名", ShadowToast.getTextOfLatestToast());
        // The check happens before any request, so no join reaches the store.
        assertTrue(server.store().list("activityJoins").isEmpty());
    }
}
