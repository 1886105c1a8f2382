/*
 * Walks the mall's screens from a product page onward against a server started for each test:
 * claiming a coupon, settling and paying, listing and cancelling orders, and sharing a product as
 * a link or a poster. Each step takes the next activity the application started, checks its class
 * through next, and opens it with Screens.open. product and unpaidOrder set a test's starting
 * point: the first opens a product by id and waits for it to load, the second places an order
 * through the app's payment model with no screen. Results are read back from the server's store.
 */
package com.pelnono.car.mvp.ui.activity.mall;

import static com.pelnono.car.Screens.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.jess.arms.utils.ArmsUtils;
import com.pelnono.car.R;
import com.pelnono.car.Screens;
import com.pelnono.car.StandIn;
import com.pelnono.car.entity.mall.pay.GoodsOrderBean;
import com.pelnono.car.mvp.model.PayOrderModel;
import com.pelnono.car.mvp.ui.SignedIn;
import com.pelnono.car.mvp.ui.activity.ShareThirdActivity;
import com.pelnono.car.mvp.widget.GoodsContainer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import server.StandInServer;

/** The mall's screens after the tab: product, settlement and payment, orders, sharing. */
@RunWith(RobolectricTestRunner.class)
public class MallScreensTest {

    private StandInServer server;
    /**
     * The signed-in customer's id as a string, used to filter store rows by owner.
     */
    private String userId;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        server = StandIn.start();
        userId = String.valueOf(SignedIn.customer().getUserId());
        // Loaded after signing in and before any screen opens.
        SignedIn.loadDealerConfig();
    }

    @After
    public void tearDown() {
        Screens.close();
        server.stop();
    }

    /**
     * Takes the next activity the application started and fails unless it is the given screen.
     * Each step so checks where a tap led and hands the intent on to open.
     */
    private Intent next(Class<?> screen) {
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** A tap, then the main looper idles (the bound buttons take one tap per looper turn). */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Text of a TextView by id. It is empty while the field is unfilled, which product uses as its
     * load signal.
     */
    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** A product as the main screen opens it from a shared link: by its id. */
    private GoodsDetailsV2Activity product(String id) throws InterruptedException {
        GoodsDetailsV2Activity details = open(GoodsDetailsV2Activity.class,
                new Intent(app, GoodsDetailsV2Activity.class).putExtra(GoodsContainer.E_GOODS_ID, id));
        // The title is empty until the product loads, so every later check sees loaded data.
        StandIn.await(() -> !text(details, R.id.mall_goods_details_title).isEmpty());
        return details;
    }

    /** An unpaid order of the user, made through the app's own payment call. */
    private String unpaidOrder(int goodsId, int number) {
        // The model is built on the app's repository manager, so the order goes through the same
        // network layer as the screens.
        PayOrderModel model = new PayOrderModel(ArmsUtils.obtainAppComponentFromContext(app).repositoryManager());
        // Blocking on the first response makes the order exist in the store before any screen
        // opens, and only its order number is kept.
        return model.alipayOrderInfoMore(new GoodsOrderBean(goodsId, 0, number), false, "", 1, "", false)
                .blockingFirst().getData().getOrderNum();
    }

    @Test
    public void aProductShowsItsPricesAndItsCouponIsClaimed() throws Exception {
        GoodsDetailsV2Activity details = product("1");
        assertEquals("高清行车记录仪", text(details, R.id.mall_goods_details_title));
        assertEquals("399.0元", text(details, R.id.mall_goods_details_price));
        assertEquals("注册价：¥399.0", text(details, R.id.reg_prices));

        View coupon = details.findViewById(R.id.coupon_layout);
        // The coupon block shows after its own load, which can come later than the title.
        StandIn.await(() -> coupon.getVisibility() == View.VISIBLE);
        assertEquals("20.0", text(details, R.id.mine_coupon_item_price));
        click(details.findViewById(R.id.mine_coupon_item_button));

        StandIn.await(() -> "已领取".equals(text(details, R.id.mine_coupon_item_state)));
        assertEquals("领券成功", ShadowToast.getTextOfLatestToast());
        // After the claim the button hides and the state reads claimed.
        assertEquals(View.GONE, details.findViewById(R.id.mine_coupon_item_button).getVisibility());
        // Exactly one coupon row for this user and goods 1 shows the claim was stored once.
        List<JsonObject> mine = server.store().where("coupons",
                c -> userId.equals(c.get("userId").getAsString()) && "1".equals(c.get("goodsId").getAsString()));
        assertEquals(1, mine.size());
    }

    @Test
    public void buyingAProductMakesAnOrderThatStaysUnpaidWhenAlipayDoesNotPay() throws Exception {
        GoodsDetailsV2Activity details = product("4");
        // Buying from the product page goes straight to settlement with one item.
        click(details.findViewById(R.id.mall_goods_details_go_buy_share));

        GoodsShopCarSettleV2Activity settle = open(GoodsShopCarSettleV2Activity.class, next(GoodsShopCarSettleV2Activity.class));
        assertEquals("共计1件商品", text(settle, R.id.goods_settle_total_des));
        // Product 4 costs 88, so one item totals ￥88.00.
        assertEquals("￥88.00", text(settle, R.id.goods_settle_total_price));
        click(settle.findViewById(R.id.goods_settle_sure));

        PayOrderActivity pay = open(PayOrderActivity.class, next(PayOrderActivity.class));
        assertEquals("88.0", text(pay, R.id.pay_order_price));
        click(pay.findViewById(R.id.pay_order_alipay));
        // The method tap comes first, and each click idles the looper, so the choice is set before
        // confirming.
        click(pay.findViewById(R.id.pay_order_sure));

        // Alipay can't complete here, so the fail toast marks the end of the attempt.
        StandIn.await(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        List<JsonObject> orders = server.store().where("orders", o -> userId.equals(o.get("userId").getAsString()));
        assertEquals(1, orders.size());
        assertEquals(4, orders.get(0).get("vgoodId").getAsInt());
        // One order for goods 4 with orderStatus 1 and payType 1, and payMoney keeps two decimals.
        assertEquals(1, orders.get(0).get("orderStatus").getAsInt());
        assertEquals(1, orders.get(0).get("payType").getAsInt());
        assertEquals("88.00", orders.get(0).get("payMoney").getAsString());
        // The payment screen stays open after the failure.
        assertTrue(!pay.isFinishing());
    }

    @Test
    public void theSettlementTotalKeepsTheCouponAndTakesOffPointsOnlyWhileTheSwitchIsOn() throws Exception {
        GoodsDetailsV2Activity details = product("1");
        StandIn.await(() -> details.findViewById(R.id.coupon_layout).getVisibility() == View.VISIBLE);
        click(details.findViewById(R.id.mine_coupon_item_button));
        StandIn.await(() -> "已领取".equals(text(details, R.id.mine_coupon_item_state)));
        click(details.findViewById(R.id.mall_goods_details_go_buy_share));

        GoodsShopCarSettleV2Activity settle = open(GoodsShopCarSettleV2Activity.class, next(GoodsShopCarSettleV2Activity.class));
        // Totals are read only after the settlement shows its coupon block, so the coupon is
        // already applied.
        StandIn.await(() -> settle.findViewById(R.id.layout_good_coupon_layout).getVisibility() == View.VISIBLE);
        // 399 less the 20 coupon; the 120 points (1.20) come off only with the switch on
        assertEquals("￥379.00", text(settle, R.id.goods_settle_total_price));
        click(settle.findViewById(R.id.layout_item_text_switch_switch));
        // With the switch on, the points come off the total that already has the coupon taken off,
        // so both discounts count together.
        assertEquals("￥377.80", text(settle, R.id.goods_settle_total_price));
    }

    @Test
    public void payingWithWeChatWithoutTheWeChatAppSaysSoAndTheOrderStaysUnpaid() throws Exception {
        // Two of goods 4 at 88 each, which is why the payment screen shows 176.0.
        String orderNum = unpaidOrder(4, 2);
        GoodsOrderDetailsActivity details = openOrder(orderNum);
        // Paying again from the order's detail reopens the payment screen for the same order.
        click(details.findViewById(R.id.order_details_again_order));

        PayOrderActivity pay = open(PayOrderActivity.class, next(PayOrderActivity.class));
        assertEquals("176.0", text(pay, R.id.pay_order_price));
        click(pay.findViewById(R.id.pay_order_weichat));
        click(pay.findViewById(R.id.pay_order_sure));

        // No WeChat app is installed in the test environment, so the attempt stops at the install
        // prompt.
        StandIn.await(() -> "未检测到微信客户端，请安装微信".equals(ShadowToast.getTextOfLatestToast()));
        // Still one order, so paying again made no new one.
        assertEquals(1, server.store().where("orders", o -> userId.equals(o.get("userId").getAsString())).size());
        JsonObject order = server.store().find("orders", "orderNum", orderNum);
        assertEquals(1, order.get("orderStatus").getAsInt());
        // payType becomes 2 for the WeChat attempt while orderStatus stays 1.
        assertEquals(2, order.get("payType").getAsInt());
    }

    /**
     * Opens the order list and requires exactly one row, the order the test made. It checks that
     * the row shows the given number, then taps it and opens the detail it starts.
     */
    private GoodsOrderDetailsActivity openOrder(String orderNum) throws InterruptedException {
        GoodsOrderActivity orders = open(GoodsOrderActivity.class, new Intent(app, GoodsOrderActivity.class));
        RecyclerView list = orders.findViewById(R.id.order_content_list);
        StandIn.await(() -> list.getChildCount() == 1);
        assertEquals("订 单 号：" + orderNum, ((TextView) list.getChildAt(0).findViewById(R.id.goods_order_item_number)).getText().toString());
        click(list.getChildAt(0));
        return open(GoodsOrderDetailsActivity.class, next(GoodsOrderDetailsActivity.class));
    }

    @Test
    public void myOrdersListByStatusAndAnUnpaidOrderIsPaidOrCancelledFromItsDetail() throws Exception {
        String orderNum = unpaidOrder(4, 1);
        GoodsOrderActivity orders = open(GoodsOrderActivity.class, new Intent(app, GoodsOrderActivity.class));
        RecyclerView all = orders.findViewById(R.id.order_content_list);
        StandIn.await(() -> all.getChildCount() == 1);

        // the "paid" tab holds none of it, the "awaiting payment" tab does
        RecyclerView tabs = orders.findViewById(R.id.goods_order_top_switch);
        // Each tab is its own fragment, so the shown list is looked up again after every switch,
        // with tab 2 the paid list and tab 1 the awaiting-payment list.
        click(tabs.getChildAt(2));
        RecyclerView paid = shownList(orders);
        // A different RecyclerView shows the switch swapped fragments.
        assertTrue(paid != all);
        click(tabs.getChildAt(1));
        RecyclerView awaiting = shownList(orders);
        StandIn.await(() -> awaiting.getChildCount() == 1);
        // The paid list stayed empty, so the unpaid order appears only under awaiting payment.
        assertEquals(0, paid.getChildCount());
        click(awaiting.getChildAt(0));

        GoodsOrderDetailsActivity details = open(GoodsOrderDetailsActivity.class, next(GoodsOrderDetailsActivity.class));
        assertEquals("订单待支付", text(details, R.id.order_details_status_txt));
        assertEquals(orderNum, text(details, R.id.order_details_goods_order_id));
        assertEquals("￥88.0", text(details, R.id.order_details_goods_price));
        assertEquals("支付宝支付", text(details, R.id.order_details_goods_play_mode));

        click(details.findViewById(R.id.order_details_again_order));
        // The repay button passes the same order number on to the payment screen.
        assertEquals(orderNum, next(PayOrderActivity.class).getStringExtra("orderNum"));

        // For an unpaid order this button reads cancel. Tapping it closes the detail and leaves
        // the order in the store marked deleted.
        assertEquals("取消订单", text(details, R.id.order_details_after_sale));
        click(details.findViewById(R.id.order_details_after_sale));
        StandIn.await(details::isFinishing);
        assertTrue(server.store().find("orders", "orderNum", orderNum).get("deleted").getAsBoolean());
    }

    /** The order list of the tab shown. */
    private static RecyclerView shownList(GoodsOrderActivity orders) {
        for (Fragment tab : orders.getSupportFragmentManager().getFragments()) {
            if (!tab.isHidden()) {
                return tab.requireView().findViewById(R.id.order_content_list);
            }
        }
        throw new AssertionError("no tab shown");
    }

    @Test
    public void aProductIsSharedAsALinkOrAsAPosterWithItsQrCode() throws Exception {
        GoodsDetailsV2Activity details = product("1");
        // The toolbar's right image opens the share panel.
        click(details.findViewById(R.id.toolbar_right_image));

        Intent share = next(ShareThirdActivity.class);
        String link = share.getStringExtra("shareUrl");
        // The link carries the product id and the user's invite id.
        assertTrue(link, link.endsWith("/golo/app/share/getShare?vgoodid=1&inviteid=U0002"));
        ShareThirdActivity panel = open(ShareThirdActivity.class, share);
        click(panel.findViewById(R.id.recipes_share_weixin));
        // The WeChat share can't succeed here, so the fail toast is expected.
        StandIn.await(() -> "分享失败".equals(ShadowToast.getTextOfLatestToast()));

        click(panel.findViewById(R.id.recipes_share_pic));
        MinPicShowActivity poster = open(MinPicShowActivity.class, next(MinPicShowActivity.class));
        assertEquals("高清行车记录仪", text(poster, R.id.goods_name));
        assertEquals("¥399.0", text(poster, R.id.goods_price));
        assertEquals("张三", text(poster, R.id.user_name));
        assertEquals("车生活", text(poster, R.id.fours_app_name));
        Bitmap qr = ((BitmapDrawable) ((ImageView) poster.findViewById(R.id.goods_qrcode)).getDrawable()).getBitmap();
        // The poster's code must hold the same link with its app/share path replaced by the
        // mini-program path.
        assertEquals(link.replace("app/share", "miniprogram/mall/shareMin"), readQr(qr));

        click(poster.findViewById(R.id.save_bt));
        assertEquals("图片已保存到相册", ShadowToast.getTextOfLatestToast());
        // The save goes through the content resolver, and its display name carries the app prefix
        // and a .png extension.
        String name = shadowOf(app.getContentResolver()).getInsertStatements().get(0).getContentValues()
                .getAsString(MediaStore.Images.Media.DISPLAY_NAME);
        assertTrue(name, name.startsWith("XX车生活") && name.endsWith(".png"));
        // the gallery's first picture holds the whole poster
        Bitmap saved = BitmapFactory.decodeStream(app.getContentResolver()
                .openInputStream(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1")));
        // The picture is read back from row 1 under the external images URI. Its width equals the
        // scroll layout's, so the drawn content is checked and not only the insert.
        assertEquals(poster.findViewById(R.id.Scrolllayout).getWidth(), saved.getWidth());
    }

    /** What a phone's scanner reads from the code, the transparent ground taken as white. */
    private static String readQr(Bitmap qr) throws Exception {
        // Copies the bitmap into ARGB ints row by row for ZXing.
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        for (int i = 0; i < pixels.length; i++) {
            // Only the alpha byte is tested, and any pixel whose top 8 bits are 0 becomes opaque
            // white. For example, 0x00000000 becomes 0xFFFFFFFF and cannot read as dark, while
            // 0xFF000000 stays black.
            pixels[i] = (pixels[i] >>> 24) == 0 ? 0xFFFFFFFF : pixels[i];
        }
        RGBLuminanceSource source = new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels);
        // HybridBinarizer turns the luminance into black and white for QRCodeReader, and decode
        // throws if it finds no code, failing the test.
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
    }
}
