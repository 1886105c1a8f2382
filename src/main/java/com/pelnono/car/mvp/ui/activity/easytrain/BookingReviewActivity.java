/*
 * Shows a fixed review layout with a toolbar title and a back action that finishes the activity;
 * unlike the other booking screens, it loads no data and has no presenter.
 */
package com.pelnono.car.mvp.ui.activity.easytrain;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.pelnono.car.R;
import com.pelnono.car.app.IToolbar;

/**
 *   评价
 */
public class BookingReviewActivity extends AppCompatActivity implements IToolbar {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_booking_review);
    }

    @Override
    public void onBack() {
        finish();
    }

    @Override
    public int getTitleId() {
        return R.string.booking_review_title;
    }
}
