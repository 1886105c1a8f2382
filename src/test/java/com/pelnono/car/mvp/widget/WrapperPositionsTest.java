/*
 * Checks that HeaderAndFooterWrapper puts a header view before a CommonAdapter's rows and shifts
 * their adapter positions by one. A click on a row still reports its position in the inner list.
 * The list is measured and laid out with exact sizes and the looper idled, so every row exists as
 * a child before the checks.
 */
package com.pelnono.car.mvp.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnono.car.mvp.widget.baseadapter.CommonAdapter;
import com.pelnono.car.mvp.widget.baseadapter.MultiItemTypeAdapter;
import com.pelnono.car.mvp.widget.baseadapter.base.ViewHolder;
import com.pelnono.car.mvp.widget.baseadapter.wrapper.HeaderAndFooterWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** A header wrapper shifts the rows, and a click still reports the row's place in its own list. */
@RunWith(RobolectricTestRunner.class)
public class WrapperPositionsTest {

    @Test
    public void rowsFollowTheHeaderAndClicksReportTheInnerPosition() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Uses the platform simple_list_item_1 layout; convert writes each string into text1.
        CommonAdapter<String> adapter = new CommonAdapter<String>(activity, android.R.layout.simple_list_item_1, Arrays.asList("a", "b", "c")) {
            @Override
            protected void convert(ViewHolder holder, String s, int position) {
                holder.setText(android.R.id.text1, s);
            }
        };
        // -1 marks "no click yet" and is replaced by the listener.
        int[] clicked = {-1};
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                clicked[0] = position;
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        // The wrapper places the header at adapter position 0, ahead of the inner rows.
        HeaderAndFooterWrapper wrapper = new HeaderAndFooterWrapper(adapter);
        TextView header = new TextView(activity);
        wrapper.addHeaderView(header);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(wrapper);
        activity.setContentView(list);
        // Exact 400×800 specs leave room for the header and all three rows to be laid out as
        // children.
        list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 400, 800);
        shadowOf(Looper.getMainLooper()).idle();

        // Three rows plus one header make 4 items.
        assertEquals(4, wrapper.getItemCount());
        assertEquals(header, list.getChildAt(0));
        // Child 2 is wrapper position 2, inner position 1, which is "b".
        assertEquals("b", ((TextView) list.getChildAt(2).findViewById(android.R.id.text1)).getText().toString());
        list.getChildAt(2).performClick();
        // The click reports inner position 1, not wrapper position 2.
        assertEquals(1, clicked[0]);
    }
}
