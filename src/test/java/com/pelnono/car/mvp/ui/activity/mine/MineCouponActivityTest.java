/*
 * Drives MineCouponActivity against the StandIn server, with a customer signed in and the coupon
 * of goods 1 already claimed through MallService in setUp. One test also claims goods 5's coupon
 * and checks that the first tab lists only that title. The other switches to the 精品券 tab, opens
 * the coupon's QR code, writes the coupon off over plain HTTP as the dealer, and then waits for
 * the screen to hide the code and empty the list. Rows are read only after a manual measure and
 * layout, because RecyclerView creates no child views until it is laid out.
 */
package com.pelnono.car.mvp.ui.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jess.arms.utils.ArmsUtils;
import com.pelnono.car.R;
import com.pelnono.car.StandIn;
import com.pelnono.car.api.service.MallService;
import com.pelnono.car.mvp.ui.SignedIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import server.StandInServer;

/** My coupons, a coupon's QR code, and the screen following its state until the dealer writes it off. */
@RunWith(RobolectricTestRunner.class)
public class MineCouponActivityTest {

    /**
     * Started fresh in each setUp and stopped in tearDown; its store() is read directly to see the
     * coupon rows the app changed.
     */
    private StandInServer server;
    private ActivityController<MineCouponActivity> controller;

    @Before
    public void setUp() throws Exception {
        // The claim below goes over the network, so the server has to be running first.
        server = StandIn.start();
        SignedIn.customer();
        // the coupon of goods 1, claimed as the goods page does
        ArmsUtils.obtainAppComponentFromContext(RuntimeEnvironment.getApplication()).repositoryManager()
                .obtainRetrofitService(MallService.class).getGoodCoupon("1").blockingFirst();
    }

    @After
    public void tearDown() {
        // Queued main-looper tasks are drained before the activity is destroyed; controller stays
        // null if a test fails before building the activity, hence the check.
        server.stop();
        shadowOf(Looper.getMainLooper()).idle();
        if (controller != null) {
            controller.destroy();
        }
    }

    @Test
    public void theFirstTypeTabListsOnlyPurchaseCoupons() throws Exception {
        // the used car's purchase coupon, a coupon of the first tab's type
        ArmsUtils.obtainAppComponentFromContext(RuntimeEnvironment.getApplication()).repositoryManager()
                .obtainRetrofitService(MallService.class).getGoodCoupon("5").blockingFirst();
        // setup() runs create, start and resume, so the activity's first load has already been
        // requested when this returns.
        controller = Robolectric.buildActivity(MineCouponActivity.class).setup();
        MineCouponActivity activity = controller.get();
        RecyclerView list = activity.findViewById(R.id.mine_coupon_rv);
        // The list fills asynchronously from the server; this waits until the adapter has at least
        // one item.
        StandIn.await(() -> list.getAdapter().getItemCount() > 0);
        // Measuring and laying out in a 1080×1920 box makes RecyclerView create its child rows;
        // without it getChildCount() stays 0 and titles returns "[]".
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // Only goods 5's title appears, so the goods 1 coupon claimed in setUp must not be shown
        // on this tab.
        assertEquals("[二手车购车立减券]", titles(list));
    }

    @Test
    public void theQrCodeShowsUntilTheDealerWritesTheCouponOff() throws Exception {
        controller = Robolectric.buildActivity(MineCouponActivity.class).setup();
        MineCouponActivity activity = controller.get();
        RecyclerView list = activity.findViewById(R.id.mine_coupon_rv);
        // the first tab holds purchase coupons, none yet; the goods' coupon is under 精品券
        StandIn.await(() -> "没有更多数据了".equals(ShadowToast.getTextOfLatestToast()));
        ((RadioButton) activity.findViewById(R.id.coupon_top_tab_added)).performClick();
        // After the tab switch, exactly one row is expected: the coupon claimed in setUp.
        StandIn.await(() -> list.getAdapter().getItemCount() == 1);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        View row = list.getChildAt(0);
        assertEquals("行车记录仪立减券", ((TextView) row.findViewById(R.id.mine_coupon_item_des)).getText().toString());

        // Tapping the row's button shows the QR layout at once, and the row's number text then
        // shows the code formatted through R.string.change_code.
        row.findViewById(R.id.mine_coupon_item_button).performClick();
        View qr = activity.findViewById(R.id.qr_code_layout);
        assertEquals(View.VISIBLE, qr.getVisibility());
        // The store holds a single coupon row here, so index 0 is the one on screen; the same
        // JsonObject is read again after the write-off to see its new state.
        JsonObject coupon = server.store().list("coupons").get(0);
        String code = coupon.get("code").getAsString();
        assertEquals(activity.getString(R.string.change_code, code),
                ((TextView) row.findViewById(R.id.mine_coupon_item_number)).getText().toString());

        // The write-off happens outside the app, so the screen can only learn of it from the
        // server.
        writeOffAtTheDealer(code);
        StandIn.await(() -> {
            // Each poll advances the main looper's clock by 500 ms, so tasks the activity posts
            // with a delay come due and can refresh the view.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return qr.getVisibility() == View.GONE && list.getAdapter().getItemCount() == 0;
        });
        // After the write-off, the server's coupon row holds state 3.
        assertEquals(3, coupon.get("state").getAsInt());
        assertEquals("没有更多数据了", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Reads the description text of each laid-out child, so the list must already be measured and
     * laid out; the result is List.toString(), e.g. one row gives "[二手车购车立减券]".
     */
    private static String titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.mine_coupon_item_des)).getText().toString());
        }
        return titles.toString();
    }

    /** The dealer's manager scans the code on their own phone. */
    private static void writeOffAtTheDealer(String code) throws Exception {
        // A plain OkHttpClient, separate from the app's Retrofit client, so this login and the
        // call below use only the token set in their own header.
        OkHttpClient http = new OkHttpClient();
        // Uses the app's base URL with paths appended directly, so the string must end with a
        // slash.
        String root = RuntimeEnvironment.getApplication().getString(R.string.base_url);
        MediaType json = MediaType.parse("application/json; charset=utf-8");
        String reply = http.newCall(new Request.Builder().url(root + "account/login")
                .post(RequestBody.create(json, "{\"phone\":\"13800000001\",\"password\":\"admin123\"}")).build())
                .execute().body().string();
        // The token is read from data.token of the login reply; a missing field fails here with an
        // exception rather than an assertion.
        String token = JsonParser.parseString(reply).getAsJsonObject().getAsJsonObject("data").get("token").getAsString();
        String done = http.newCall(new Request.Builder().url(root + "admin/couponWriteOff?couponCode=" + code)
                .header("token", token).post(RequestBody.create(json, "{}")).build()).execute().body().string();
        // A reply code of 0 marks success; any other code fails the test before the screen is
        // polled.
        assertEquals(0, JsonParser.parseString(done).getAsJsonObject().get("code").getAsInt());
    }
}
