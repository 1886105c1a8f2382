/*
 * Opens the maintenance and repair screens the way the Mine menu does, by class name, and checks
 * what they show without starting a server. The maintenance screen's first fragment lists two
 * records. A tab tap hides it and shows the insurance cards, and the add button opens the cost
 * record, whose own tab swaps the daily costs for refuel costs. The repair progress lists three
 * stages, and tapping the second opens its detail with status 1. laidOut supplies the layout pass
 * that makes list rows reachable.
 */
package com.pelnono.car.mvp.ui.activity.mine;

import static com.pelnono.car.Screens.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnono.car.R;
import com.pelnono.car.Screens;
import com.pelnono.car.mvp.ui.fragment.MaintenanceFragment;
import com.pelnono.car.mvp.ui.fragment.MaintenanceManagementFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The maintenance records and the repair progress, opened from the Mine menu. */
@RunWith(RobolectricTestRunner.class)
public class MaintenanceAndRepairTest {

    @After
    public void tearDown() {
        // Closes the screens these tests opened.
        Screens.close();
    }

    /** The Mine menu starts a row's screen by its class name (json/Mine.json, MineFragment). */
    private static Intent menuRow(String clazz) {
        // Building the intent by class name takes the same route into the screen as the menu.
        return new Intent().setClassName(RuntimeEnvironment.getApplication(), clazz);
    }

    /**
     * Measures and lays out the list on a 1080x1920 area so it binds rows and getChildAt works. It
     * returns the same list for chaining.
     */
    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    @Test
    public void maintenanceTabsSwitchAndTheAddButtonOpensTheCostRecord() {
        MaintenanceManagementActivity activity = open(MaintenanceManagementActivity.class,
                menuRow("com.pelnono.car.mvp.ui.activity.mine.MaintenanceManagementActivity"));
        // The first fragment is added through the main looper, so the looper is idled before the
        // fragment is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment first = activity.getSupportFragmentManager().findFragmentById(R.id.maintenance_content);
        assertTrue(first instanceof MaintenanceFragment);
        // The first tab's history list holds two maintenance records.
        assertEquals(2, ((RecyclerView) first.getView().findViewById(R.id.maintenance_history)).getAdapter().getItemCount());

        RecyclerView tabs = laidOut(activity.findViewById(R.id.maintenance_top_switch));
        // Five tabs; tapping tab 1 leads to the insurance cards.
        assertEquals(5, tabs.getAdapter().getItemCount());
        tabs.getChildAt(1).performClick();
        // The fragment swap is posted to the main looper, so it is idled before the hidden checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(first.isHidden());
        Fragment insurance = null;
        // Keeps the last MaintenanceManagementFragment among the manager's fragments.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof MaintenanceManagementFragment) {
                insurance = f;
            }
        }
        assertFalse(insurance.isHidden());
        RecyclerView cards = laidOut(insurance.getView().findViewById(R.id.maintenance_rv));
        // Three insurance cards, the first labelled with the insuring company and showing its
        // phone button.
        assertEquals(3, cards.getAdapter().getItemCount());
        assertEquals("投保单位：", ((TextView) cards.getChildAt(0).findViewById(R.id.maintenance_card_item_top_left)).getText().toString());
        assertEquals(View.VISIBLE, cards.getChildAt(0).findViewById(R.id.maintenance_card_item_phone).getVisibility());

        // The toolbar's add button opens the cost record.
        activity.findViewById(R.id.toolbar_navigation_add).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ModifyCostRecordActivity.class.getName(), next.getComponent().getClassName());
        ModifyCostRecordActivity cost = open(ModifyCostRecordActivity.class, next);
        assertEquals("费用记录", ((TextView) cost.findViewById(R.id.toolbar_title)).getText().toString());
        View parking = cost.findViewById(R.id.cost_daily_parking_fee);
        assertEquals("停车费用：", ((TextView) parking.findViewById(R.id.item_title)).getText().toString());
        // The daily section shows a ￥52 parking fee, while the refuel section starts hidden.
        assertEquals("￥52", ((TextView) parking.findViewById(R.id.item_text_right)).getText().toString());
        assertEquals(View.GONE, cost.findViewById(R.id.cost_refuel).getVisibility());

        // Tab 1 of the cost screen swaps the daily section for the refuel one, and the visibility
        // is checked right after the tap.
        laidOut(cost.findViewById(R.id.cost_top_switch)).getChildAt(1).performClick();
        assertEquals(View.GONE, cost.findViewById(R.id.cost_daily).getVisibility());
        assertEquals(View.VISIBLE, cost.findViewById(R.id.cost_refuel).getVisibility());
    }

    @Test
    public void tappingARepairStageOpensItsDetail() {
        MineRepairProgressActivity progress = open(MineRepairProgressActivity.class,
                menuRow("com.pelnono.car.mvp.ui.activity.mine.MineRepairProgressActivity"));
        assertEquals("维修进度", ((TextView) progress.findViewById(R.id.toolbar_title)).getText().toString());
        RecyclerView stages = laidOut(progress.findViewById(R.id.mine_repair_rv));
        assertEquals(3, stages.getAdapter().getItemCount());
        // The complete marker shows on the third stage, index 2.
        assertEquals(View.VISIBLE, stages.getChildAt(2).findViewById(R.id.mine_repair_progress_complete).getVisibility());

        // Tapping row 1 passes status 1, and the -1 default makes a missing extra fail the check.
        stages.getChildAt(1).performClick();
        Intent next = shadowOf(progress).getNextStartedActivity();
        assertEquals(MineRepairDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("status", -1));

        MineRepairDetailActivity detail = open(MineRepairDetailActivity.class, next);
        TextView ing = detail.findViewById(R.id.mine_repair_progress_ll_ing);
        // With status 1 the in-progress label is bold and in the primary blue.
        assertEquals(Typeface.BOLD, ing.getTypeface().getStyle());
        assertEquals(ContextCompat.getColor(detail, R.color.bluePrimary), ing.getCurrentTextColor());
        RecyclerView rows = laidOut(detail.findViewById(R.id.mine_repair_detail_rv));
        // Six detail rows, with the plate-number row at index 2.
        assertEquals(6, rows.getAdapter().getItemCount());
        assertEquals("车牌号", ((TextView) rows.getChildAt(2).findViewById(R.id.item_title)).getText().toString());
    }
}
