/*
 * Tests the mall tab: goods grouped by type, the banner, search, the cart bar and its popup, and
 * the jump to settlement. A Host activity adds the tab in onCreate, so opening that activity
 * through Screens yields a ready tab. openMall then waits for the first goods rows to be laid out.
 * Expected values are read back from the server store, so counts and banner order are compared
 * against the same data the app loaded. Cart changes are checked both on screen and in the store.
 */
package com.pelnono.car.mvp.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.library.banner.BannerLayout;
import com.pelnono.car.R;
import com.pelnono.car.Screens;
import com.pelnono.car.StandIn;
import com.pelnono.car.entity.AdsImageBean;
import com.pelnono.car.mvp.ui.SignedIn;
import com.pelnono.car.mvp.ui.activity.mall.GoodsSelectActivity;
import com.pelnono.car.mvp.ui.activity.mall.GoodsShopCarSettleV2Activity;
import com.pelnono.car.mvp.widget.GoodsContainer;
import com.pelnono.car.mvp.widget.baseadapter.CommonAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import server.StandInServer;

/** The mall tab (goods by type, search, the cart), opened in a plain host activity as the main screen holds it. */
@RunWith(RobolectricTestRunner.class)
public class MallFragmentTest {

    /** Holds the mall tab the way the main screen's tab host does. */
    public static class Host extends FragmentActivity {
        /**
         * The content view is built in code with a generated id. commitNow makes the tab's views
         * exist when onCreate returns, so openMall can find the goods list straight away.
         */
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            FrameLayout content = new FrameLayout(this);
            content.setId(View.generateViewId());
            setContentView(content);
            getSupportFragmentManager().beginTransaction().add(content.getId(), MallFragment.newInstance()).commitNow();
        }
    }

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandIn.start();
        // Signs in first, then loads the dealer config.
        SignedIn.customer();
        SignedIn.loadDealerConfig();
    }

    @After
    public void tearDown() {
        Screens.close();
        server.stop();
    }

    /**
     * The goods rows arrive asynchronously. The wait lasts until the right-hand list has an
     * adapter and at least one laid-out row.
     */
    private Host openMall() throws InterruptedException {
        Host host = Screens.open(Host.class);
        RecyclerView goods = host.findViewById(R.id.mall_goods_container_rv_right);
        StandIn.await(() -> goods.getAdapter() != null && goods.getChildCount() > 0);
        return host;
    }

    /**
     * Scans only laid-out children, so a row scrolled off screen is not found. A missing row fails
     * with its name in the message.
     */
    private static View rowOf(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.mall_goods_item_name);
            if (title != null && name.equals(title.getText().toString())) {
                return list.getChildAt(i);
            }
        }
        // A missing row fails the test with its name, instead of returning null to the caller.
        throw new AssertionError("no row " + name);
    }

    @Test
    public void theMallShowsTheBannerAndTheGoodsByTypeAndSearchFindsAGoods() throws Exception {
        Host host = openMall();

        RecyclerView types = host.findViewById(R.id.mall_goods_container_rv_left);
        RecyclerView goods = host.findViewById(R.id.mall_goods_container_rv_right);
        // The type list holds one entry more than the store's goods types; for example, 4 types
        // give 5 items.
        assertEquals(server.store().list("goodsTypes").size(), types.getAdapter().getItemCount() - 1);
        GoodsContainer container = host.findViewById(R.id.mall_goods_container_list);
        // The container's adapter holds every goods from the store, not just the rows on screen.
        assertEquals(server.store().list("goods").size(), container.foodAdapter.getData().size());
        View recorder = rowOf(goods, "高清行车记录仪");
        assertEquals("精品配件", ((TextView) recorder.findViewById(R.id.mall_goods_stick_header)).getText().toString());
        // The price is shown as a double followed by a unit, so 399 becomes "399.0元".
        assertEquals("399.0元", ((TextView) recorder.findViewById(R.id.mall_goods_item_price)).getText().toString());
        // the thumbnail that Glide decoded from the stand-in, not the default icon
        ImageView icon = recorder.findViewById(R.id.mall_goods_item_icon);
        // getCreatedFromResId tells a bitmap decoded from the network apart from one made from the
        // default icon resource.
        StandIn.await(() -> icon.getDrawable() instanceof BitmapDrawable
                && shadowOf(((BitmapDrawable) icon.getDrawable()).getBitmap()).getCreatedFromResId() != R.drawable.ic_default_icon);

        BannerLayout banner = host.findViewById(R.id.mall_loop_banner);
        @SuppressWarnings("unchecked")
        List<AdsImageBean> pictures = ((CommonAdapter<AdsImageBean>) ((RecyclerView) banner.getChildAt(0)).getAdapter()).getDatas();
        // The wait lasts until the first picture is a mall ad.
        StandIn.await(() -> pictures.get(0).getPic_img().contains("files/ad-mall"));
        List<String> mallAds = new ArrayList<>();
        // Ads with picture_type "2", in store order, must equal the banner's pictures in the same
        // order.
        for (JsonObject ad : server.store().where("ads", a -> "2".equals(a.get("picture_type").getAsString()))) {
            mallAds.add(ad.get("pic_img").getAsString());
        }
        List<String> shown = new ArrayList<>();
        for (AdsImageBean picture : pictures) {
            shown.add(picture.getPic_img());
        }
        assertEquals(mallAds, shown);

        ((EditText) host.findViewById(R.id.mall_search_edit)).setText("帕萨特");
        // Search scrolls the list rather than filtering it; the idle lets the scroll run.
        host.findViewById(R.id.mall_search).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        LinearLayoutManager rows = (LinearLayoutManager) goods.getLayoutManager();
        // A first visible position above 0 proves the list scrolled.
        assertTrue(rows.findFirstVisibleItemPosition() > 0);
        // The match is at adapter position 4. Children are numbered from the first visible row, so
        // with first visible 2 the match is child 2.
        assertEquals("2019款 帕萨特 330TSI 二手车", ((TextView) goods.getChildAt(4 - rows.findFirstVisibleItemPosition())
                .findViewById(R.id.mall_goods_item_name)).getText().toString());
    }

    @Test
    public void goodsPickedGoIntoTheCartAndTheCartPopupChangesTheirCount() throws Exception {
        Host host = openMall();
        RecyclerView goods = host.findViewById(R.id.mall_goods_container_rv_right);

        rowOf(goods, "高清行车记录仪").findViewById(R.id.mall_goods_item_buy).performClick();
        Intent pick = shadowOf(host).getNextStartedActivity();
        assertEquals(GoodsSelectActivity.class.getName(), pick.getComponent().getClassName());
        // Runs the select screen from the very intent the mall recorded.
        ActivityController<GoodsSelectActivity> select = Screens.start(GoodsSelectActivity.class, pick);
        // One press of add takes the quantity to 2.
        select.get().findViewById(R.id.mall_button_add).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Adding to the cart happens on the select screen, but the mall's cart bar must reflect
        // it.
        select.get().findViewById(R.id.mall_goods_select_add_car).performClick();

        TextView number = host.findViewById(R.id.shop_car_number);
        StandIn.await(() -> "2".equals(number.getText().toString()));
        // The cart price is 2 × 399.0 = 798.0.
        assertEquals("￥798.0", ((TextView) host.findViewById(R.id.shop_car_center_price)).getText().toString());
        List<JsonObject> cart = server.store().where("cart", r -> "1".equals(r.get("vgoodId").getAsString()));
        // The two pieces go into one cart row with a count of 2, not two rows.
        assertEquals(1, cart.size());
        assertEquals(2, cart.get(0).get("vgoodNumber").getAsInt());

        // the cart popup: one less, then closed, saves the new count
        host.findViewById(R.id.shop_car_icon).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(popup);
        RecyclerView lines = popup.getContentView().findViewById(R.id.shop_car_rv);
        StandIn.await(() -> lines.getChildCount() == 1);
        // One press of subtract takes the line from 2 to 1.
        lines.getChildAt(0).findViewById(R.id.mall_button_sub).performClick();
        popup.dismiss();
        // the bar shows the new count at once; the save reaches the server after it
        StandIn.await(() -> "1".equals(number.getText().toString())
                && server.store().find("cart", "vgoodId", "1").get("vgoodNumber").getAsInt() == 1);

        // the cart bar goes on to settlement with the cart's lines
        host.findViewById(R.id.shop_car_go).performClick();
        Intent settle = shadowOf(host).getNextStartedActivity();
        assertEquals(GoodsShopCarSettleV2Activity.class.getName(), settle.getComponent().getClassName());
        // The flag tells settlement that its lines come from the cart.
        assertTrue(settle.getBooleanExtra("fromShopCart", false));
    }

    @Test
    public void anEmptyCartAsksForGoodsFirst() throws Exception {
        Host host = openMall();
        host.findViewById(R.id.shop_car_go).performClick();
        // With an empty cart, a toast is shown and no activity is started, so
        // getNextStartedActivity returns null.
        assertEquals("请选择商品", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(host).getNextStartedActivity());
    }
}
