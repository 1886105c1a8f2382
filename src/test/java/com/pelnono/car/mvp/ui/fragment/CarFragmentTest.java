/*
 * Drives the car tab inside a bare FragmentActivity, against the server started by StandIn, as a
 * signed-in seeded user. The first test signs in for the day and checks three results: the point
 * total, the attendance row in the server store, and the first ad card's banner and link. The
 * second test lays out the card list and checks which screens the booking card starts. Set-up
 * starts the server, then sets the session, then opens the host. Tear-down closes the screens
 * before stopping the server, so each test begins with a freshly started store.
 */
package com.pelnono.car.mvp.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnono.car.R;
import com.pelnono.car.Screens;
import com.pelnono.car.StandIn;
import com.pelnono.car.mvp.ui.SignedIn;
import com.pelnono.car.mvp.ui.activity.easytrain.BookingManageActivity;
import com.pelnono.car.mvp.ui.activity.easytrain.BookingServiceActivity;
import com.pelnono.car.mvp.ui.web.WebViewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import server.StandInServer;

/** The car tab's daily sign-in for points, its two ad cards and its booking card (the tab hosted as MainActivity would). */
@RunWith(RobolectricTestRunner.class)
public class CarFragmentTest {

    /**
     * Kept so the tests can query its store and so tear-down can stop it.
     */
    private StandInServer server;
    private FragmentActivity host;

    @Before
    public void setUp() throws Exception {
        // The server is started before the session is set and before any screen opens.
        server = StandIn.start();
        SignedIn.as("13800000003", "123456");
        host = Screens.open(FragmentActivity.class, null);
    }

    @After
    public void tearDown() {
        Screens.close();
        server.stop();
    }

    @Test
    public void signingInTodayAddsAPointAndTheAdsOpenTheirPage() throws Exception {
        CarFragment tab = CarFragment.newInstance();
        // commitNow attaches the fragment synchronously, so getView on the next line already
        // returns its inflated root.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        View root = tab.getView();
        TextView points = root.findViewById(R.id.member_points);
        // The points load asynchronously, so the test waits for the seeded total of 30. The later
        // rise to 31 is then measured from a known base.
        StandIn.await(() -> "30".equals(points.getText().toString()));

        // the title bar (爱车) and its right button ("签到"), which opens the panel
        assertEquals("爱车", ((TextView) root.findViewById(R.id.toolbar_title)).getText().toString());
        TextView signTitle = root.findViewById(R.id.toolbar_right_text);
        assertEquals("签到", signTitle.getText().toString());
        // Clicking the toolbar's right text is what reveals the sign-in panel checked on the next
        // line.
        signTitle.performClick();
        assertEquals(View.VISIBLE, root.findViewById(R.id.att_layout).getVisibility());
        Button sign = root.findViewById(R.id.att_right_now);
        sign.performClick();

        // One sign-in adds exactly one point: 30 becomes 31.
        StandIn.await(() -> "31".equals(points.getText().toString()));
        // The date is formatted with Locale.US so its digits match the store's yyyy-MM-dd values
        // whatever the default locale is.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        // Exactly one attendance row for user "3" dated today. A second row would mean the sign-in
        // was recorded twice.
        assertEquals(1, server.store().where("attendances", a -> "3".equals(a.get("userId").getAsString())
                && today.equals(a.get("date").getAsString())).size());
        assertEquals("签到完成", sign.getText().toString());
        // After signing in, the button shows its done text and no longer accepts clicks.
        assertFalse(sign.isClickable());
        TextView run = root.findViewById(R.id.continuous_day);
        // The run of days is only required to be at least 1, so the test does not depend on how
        // many earlier days the store already holds.
        assertTrue(Integer.parseInt(run.getText().toString()) >= 1);

        // the first card now shows the server's first ad; its "see more" opens the ad's page
        RecyclerView cards = root.findViewById(R.id.car_fragment_rv);
        // A RecyclerView creates child views only when laid out. Measuring and laying out inside
        // the wait re-binds the cards each poll, until the ad data has arrived and the first card
        // shows it.
        StandIn.await(() -> {
            cards.measure(0, 0);
            cards.layout(0, 0, 1080, 1920);
            View first = cards.getChildAt(0);
            return first != null && "新车限时优惠".equals(((TextView) first.findViewById(R.id.car_fragment_title_name)).getText().toString());
        });
        // the ad's picture is loaded into the card's banner
        ViewGroup banner = cards.getChildAt(0).findViewById(R.id.car_fragment_rv_banner);
        // The banner may nest its images at any depth, so shows searches the whole subtree.
        StandIn.await(() -> shows(banner));
        cards.getChildAt(0).findViewById(R.id.car_fragment_see_more).performClick();
        // getNextStartedActivity pops the intent Robolectric recorded when the click started an
        // activity.
        Intent page = shadowOf(host).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("新车限时优惠", page.getStringExtra("title"));
        assertEquals("http://127.0.0.1:8090/golo/h5/car-ad-1.html", page.getStringExtra("url"));
    }

    /**
     * Depth-first search that returns true as soon as any descendant ImageView holds a
     * BitmapDrawable, meaning an image was decoded into it. An empty group, or one holding only
     * other drawable types, returns false.
     */
    private static boolean shows(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof ImageView && ((ImageView) child).getDrawable() instanceof BitmapDrawable
                    || child instanceof ViewGroup && shows((ViewGroup) child)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void theBookingCardOpensQuickRepairAndTheBookings() {
        CarFragment tab = CarFragment.newInstance();
        // No wait is used in this test, so the booking card must exist as soon as the list is laid
        // out.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        RecyclerView cards = tab.getView().findViewById(R.id.car_fragment_rv);
        cards.measure(0, 0);
        // A height of 5760, three times 1920, is tall enough that the third card, index 2, is laid
        // out as a child.
        cards.layout(0, 0, 1080, 5760);
        View card = cards.getChildAt(2);
        assertEquals("预约管理", ((TextView) card.findViewById(R.id.car_fragment_title_name)).getText().toString());

        card.findViewById(R.id.car_fragment_resevation_right_bottom).performClick();
        Intent booking = shadowOf(host).getNextStartedActivity();
        assertEquals(BookingServiceActivity.class.getName(), booking.getComponent().getClassName());
        // The default of 0 makes a missing extra fail this check, instead of passing by accident.
        assertEquals(2, booking.getIntExtra("type", 0));

        card.findViewById(R.id.car_fragment_see_more).performClick();
        // The card's "see more" starts a different screen from its bottom-right button.
        assertEquals(BookingManageActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }
}
