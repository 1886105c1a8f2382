/*
 * Checks paging in the user list. Eight users (ids 5 to 12) are added to the server store
 * alongside those already seeded; opening the screen must show ten entries, and scrolling to the
 * end must bring the total to twelve.
 */
package com.pelnono.car.mvp.ui.activity;

import static com.pelnono.car.Screens.open;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.pelnono.car.R;
import com.pelnono.car.StandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The user list: the first page shows on opening, scrolling to its end adds the page after its last user. */
@RunWith(RobolectricTestRunner.class)
public class UserActivityTest extends ScreensTest {

    @Test
    public void theListPagesAfterTheLastUserShown() throws Exception {
        for (int i = 5; i <= 12; i++) {
            JsonObject user = new JsonObject();
            user.addProperty("userId", i);
            user.addProperty("nickName", "用户" + i);
            server.store().insert("users", user);
        }
        UserActivity activity = open(UserActivity.class, new Intent(app, UserActivity.class));
        StandIn.await(() -> activity.mAdapter.getItemCount() == 10);
        // A RecyclerView makes no child views until it is measured and laid out; the 200-pixel
        // height keeps the list short, so the large scroll below reaches its end and asks for the
        // next page.
        activity.mRecyclerView.measure(0, 0);
        activity.mRecyclerView.layout(0, 0, 1080, 200);
        // The first row is the seeded user with this name, ahead of the added ones.
        assertEquals("店长", ((TextView) activity.mRecyclerView.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());

        activity.mRecyclerView.scrollBy(0, 10000);
        StandIn.await(() -> activity.mAdapter.getItemCount() == 12);
    }
}
