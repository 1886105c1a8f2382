/*
 * Playback runs on four pieces of state: points, filled once in initData; index, the car's current
 * point; the playing flag; and the step runnable, posted on a main-thread handler. onClick starts
 * or stops play. Each step moves index on by one and calls draw, which rebuilds every overlay from
 * points and index. onDestroy drops any pending step before the map view is destroyed.
 */
package com.pelnono.car.mvp.ui.activity.golo;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.pelnono.car.R;
import com.pelnono.car.app.IToolbar;
import com.pelnono.car.app.utils.ArrayUtils;
import com.pelnono.car.app.utils.ToastUtils;
import com.pelnono.car.di.component.DaggerCarRouteReplayComponent;
import com.pelnono.car.entity.GPSLocate;
import com.pelnono.car.mvp.contract.CarRouteReplayContract;
import com.pelnono.car.mvp.presenter.CarRouteReplayPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Replays a trip: the track handed over by CarRouteDetailsActivity ("gpslist") is drawn on the map,
 * and the play button moves the car marker along it, one recorded point per step.
 */
public class CarRouteReplayActivity extends BaseActivity<CarRouteReplayPresenter> implements IToolbar, CarRouteReplayContract.View {

    /**
     * Delay in milliseconds between two steps. A track of 101 points takes 100 steps, so a full
     * replay lasts about 30 seconds.
     */
    private static final long STEP_MILLIS = 300;

    @BindView(R.id.car_route_replay_map)
    MapView carRouteReplayMap;
    @BindView(R.id.car_route_replay_play)
    TextView carRouteReplayPlay;
    @BindView(R.id.car_route_replay_progress)
    TextView carRouteReplayProgress;

    /**
     * draw reads points.get(0), so it is only reached once this list has at least one entry:
     * initData returns early, and onClick ignores taps while it is empty.
     */
    private final List<LatLng> points = new ArrayList<>();
    /**
     * Position of the car within points, kept between 0 and points.size() - 1.
     */
    private int index;
    /**
     * True from onClick's start until stop. While it is false no step is pending, so a tap starts
     * play instead of pausing it.
     */
    private boolean playing;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Moves one point and redraws, then stops at the last point or reposts itself. With 3 points
     * it goes 0→1 (reposts), then 1→2 (stops). The second check is separate so that a one-point
     * track, where nothing can advance, stops at once.
     */
    private final Runnable step = new Runnable() {
        @Override
        public void run() {
            if (index < points.size() - 1) {
                index++;
                draw();
            }
            if (index >= points.size() - 1) {
                stop();
            } else {
                handler.postDelayed(this, STEP_MILLIS);
            }
        }
    };

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerCarRouteReplayComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_car_route_replay;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Points are added only when ArrayUtils.isEmpty reports the extra as non-empty, and they
        // keep the list's order.
        ArrayList<GPSLocate> list = getIntent().getParcelableArrayListExtra("gpslist");
        if (!ArrayUtils.isEmpty(list)) {
            for (GPSLocate item : list) {
                points.add(new LatLng(item.getLatitude(), item.getLongitude()));
            }
        }
        // With no points the map is left where it is and draw is never called. The progress text
        // shows 0/0.
        if (points.isEmpty()) {
            showMessage("暂无行程轨迹");
            carRouteReplayProgress.setText("0/0");
            return;
        }
        MapStatus.Builder builder = new MapStatus.Builder();
        // Centres on the middle entry by list position, not on the track's geometric middle: 7
        // points centre on points.get(3), at zoom 14.
        builder.target(points.get(points.size() / 2)).zoom(14.0f);
        carRouteReplayMap.getMap().setMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
        draw();
    }

    /**
     * The whole track, the start and end flags, and the car at the current point.
     */
    private void draw() {
        BaiduMap map = carRouteReplayMap.getMap();
        // Every overlay is removed first, so each step draws exactly one car marker instead of
        // piling up one per step.
        map.clear();
        // A line needs two points, so a one-point track shows only its markers.
        if (points.size() > 1) {
            map.addOverlay(new PolylineOptions().width(10).color(0xaaFF0000).points(points));
        }
        // The flags are anchored at their bottom centre so their tip sits on the point. The car
        // marker is anchored at its centre.
        map.addOverlay(new MarkerOptions().position(points.get(0)).anchor(0.5f, 1)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_car_route_mark_start)));
        map.addOverlay(new MarkerOptions().position(points.get(points.size() - 1)).anchor(0.5f, 1)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_car_route_mark_end)));
        map.addOverlay(new MarkerOptions().position(points.get(index)).anchor(0.5f, 0.5f)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_home_car_position)));
        // The progress text is 1-based: index 4 of 10 points shows "5/10".
        carRouteReplayProgress.setText((index + 1) + "/" + points.size());
    }

    @OnClick(R.id.car_route_replay_play)
    public void onClick() {
        // Taps do nothing with no track. While playing, a tap pauses and keeps index, so the next
        // tap resumes from the same point.
        if (points.isEmpty()) {
            return;
        }
        if (playing) {
            stop();
            return;
        }
        // a finished replay starts again from the first point
        if (index >= points.size() - 1) {
            index = 0;
            draw();
        }
        playing = true;
        carRouteReplayPlay.setText("暂停");
        // The first move comes one step later, so the starting point stays visible for
        // STEP_MILLIS.
        handler.postDelayed(step, STEP_MILLIS);
    }

    /**
     * Called both by a tap and by step itself at the last point. removeCallbacks cancels a step
     * that is already queued.
     */
    private void stop() {
        playing = false;
        handler.removeCallbacks(step);
        carRouteReplayPlay.setText("播放");
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ToastUtils.makeText(this, message, Toast.LENGTH_SHORT);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onResume() {
        // The map view is told of each lifecycle change, as the Baidu MapView expects.
        carRouteReplayMap.onResume();
        super.onResume();
    }

    @Override
    protected void onPause() {
        carRouteReplayMap.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Drops any queued step, so draw cannot run after the map view has been destroyed.
        handler.removeCallbacksAndMessages(null);
        if (carRouteReplayMap != null) {
            carRouteReplayMap.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public int getTitleId() {
        return R.string.car_route_replay_title;
    }

    @Override
    public void onBack() {
        finish();
    }
}
