package com.pelnono.car.mvp.ui.activity.home;

import static com.pelnono.car.Screens.open;

import android.content.Intent;
import android.app.Dialog;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.pelnono.car.R;
import com.pelnono.car.StandIn;
import com.pelnono.car.mvp.ui.activity.ScreensTest;

import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Test support for the buying and booking screens: the stand-in server per test, and a model's page reached as the app reaches it. */
@RunWith(RobolectricTestRunner.class)
public abstract class BuyerScreens extends ScreensTest {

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
