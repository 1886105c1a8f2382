package com.pelnono.car.mvp.ui.activity.home;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.pelnono.car.R;
import com.pelnono.car.StandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import server.StandInServer;

/** Test support for issue 9's screens: the stand-in server per test, and the screens opened as the app opens them. */
@RunWith(RobolectricTestRunner.class)
public abstract class BuyerScreens {

    protected StandInServer server;
    protected final Application app = RuntimeEnvironment.getApplication();
    private final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        Buyer.reset();
        server = StandIn.start();
    }

    @After
    public void stopAll() {
        // ButterKnife's click debounce is static: let it settle before the next test
        shadowOf(Looper.getMainLooper()).idle();
        for (ActivityController<?> controller : started) {
            controller.pause().stop().destroy();
        }
        server.stop();
    }

    protected <T extends Activity> ActivityController<T> start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        started.add(controller);
        return controller;
    }

    protected <T extends Activity> T open(Class<T> type, Intent intent) {
        return start(type, intent).get();
    }

    protected <T extends Activity> T open(Class<T> type) {
        return open(type, new Intent(app, type));
    }

    /** A model's page, opened from a series' model list by its first model, as the list opens it. */
    protected CarDetailActivity detailOf(String series) throws Exception {
        SelectCarModelActivity models = open(SelectCarModelActivity.class,
                new Intent(app, SelectCarModelActivity.class).putExtra("jbcd_barnd", series));
        StandIn.await(() -> models.dateItemList.size() > 0);
        Buyer.row(models.selectCarModelRv, 1).findViewById(R.id.car_model_layout).performClick();
        return open(CarDetailActivity.class, Buyer.next(CarDetailActivity.class));
    }

    /** A model row of a model's page. */
    protected static View detailRow(CarDetailActivity detail, int position) {
        return Buyer.row(detail.carInfo, position);
    }

    /** A row of the list a screen pops up. */
    protected static View popupRow(PopupWindow popup, int position) {
        RecyclerView list = popup.getContentView().findViewById(R.id.recycler_view);
        return Buyer.row(list, position);
    }

    /** OK on the date picker a screen has just shown (it opens on tomorrow). */
    protected static void confirmPicker() {
        Dialog picker = ShadowDialog.getLatestDialog();
        picker.getWindow().getDecorView().findViewWithTag("submit").performClick();
    }
}
