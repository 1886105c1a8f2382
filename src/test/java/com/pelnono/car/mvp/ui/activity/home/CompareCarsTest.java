/*
 * Drives the compare flow through the buyer screens. Two rows on a model's page are added to the
 * compare basket, and the basket screen is opened from the intent the page started. Ticking rows
 * and pressing start compare then either opens the side-by-side screen or, with a single tick,
 * shows a toast and starts nothing. basketOf is the setup both tests run first.
 */
package com.pelnono.car.mvp.ui.activity.home;

import static com.pelnono.car.Screens.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.pelnono.car.R;
import com.pelnono.car.StandIn;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** Models collected from a model's page, ticked in the basket and compared side by side. */
public class CompareCarsTest extends BuyerScreens {

    /** The basket screen after the rows' "add to compare" and the page's compare button. */
    private CarCompareListActivity basketOf(CarDetailActivity detail) {
        // Rows 0 and 1 both go into the basket, so every basket opened here starts with two
        // entries, which the first test counts on.
        detailRow(detail, 0).findViewById(R.id.buy_car_pk).performClick();
        detailRow(detail, 1).findViewById(R.id.buy_car_pk).performClick();
        // Only the latest toast can be read, so this checks the second add.
        assertEquals("添加成功！", ShadowToast.getTextOfLatestToast());
        detail.carCompare.performClick();
        return open(CarCompareListActivity.class, Buyer.next(CarCompareListActivity.class));
    }

    @Test
    public void twoTickedModelsAreComparedSideBySide() throws Exception {
        CarCompareListActivity basket = basketOf(detailOf("途观L"));
        // Both added rows are listed in the basket.
        assertEquals(2, basket.compareList.getAdapter().getItemCount());
        Buyer.row(basket.compareList, 0).findViewById(R.id.checkBox_select).performClick();
        Buyer.row(basket.compareList, 1).findViewById(R.id.checkBox_select).performClick();
        basket.startCompare.performClick();

        Intent toCompare = Buyer.next(CarCompareActivity.class);
        // The compare screen receives the ticked models as a string list under carlist, here the
        // ids of rows 0 and 1 in order.
        assertEquals(Arrays.asList("201", "202"), toCompare.getStringArrayListExtra("carlist"));
        CarCompareActivity compare = open(CarCompareActivity.class, toCompare);
        // The compare data arrives asynchronously, and the second column turning visible marks its
        // arrival, so the text checks below wait for it.
        StandIn.await(() -> compare.layout2.getVisibility() == View.VISIBLE);
        assertEquals("途观L 2024款 330TSI 自动两驱智享版", compare.textName1.getText().toString());
        assertEquals("25.38", compare.prices2.getText().toString());
        // With only two models the third column stays hidden.
        assertEquals(View.GONE, compare.layout3.getVisibility());
        // More than ten rows shows the parameter table filled, without pinning its exact length.
        assertTrue(compare.carCompareRecyclerView.getRecyclerView().getAdapter().getItemCount() > 10);
    }

    @Test
    public void oneTickedModelIsNotEnoughToCompare() throws Exception {
        CarCompareListActivity basket = basketOf(detailOf("凯美瑞"));
        Buyer.row(basket.compareList, 0).findViewById(R.id.checkBox_select).performClick();
        basket.startCompare.performClick();

        assertEquals("请选择至少2辆车", ShadowToast.getTextOfLatestToast());
        // A failed count check must start no screen at all.
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
