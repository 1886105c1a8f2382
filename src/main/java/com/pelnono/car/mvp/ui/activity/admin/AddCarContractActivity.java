/*
 * Photos of a car's contract: the car is chosen from the user's cars (car_id), the photos are
 * picked from the gallery or taken with the camera once the permissions are granted (the last cell
 * of the grid adds), and a long press on a photo offers tv_delete_text to remove it. Nothing in the
 * app starts this screen, and its contract has no call to the server: the photos stay on the
 * screen.
 */
package com.pelnono.car.mvp.ui.activity.admin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.pelnono.car.R;
import com.pelnono.car.app.GlobalInfo;
import com.pelnono.car.app.IToolbar;
import com.pelnono.car.app.utils.ToastUtils;
import com.pelnono.car.di.component.DaggerAddCarContractComponent;
import com.pelnono.car.entity.car.CarDevice;
import com.pelnono.car.mvp.contract.AddCarContractContract;
import com.pelnono.car.mvp.presenter.AddCarContractPresenter;
import com.pelnono.car.mvp.widget.baseadapter.CommonAdapter;
import com.pelnono.car.mvp.widget.baseadapter.base.ViewHolder;
import com.pelnono.car.mvp.widget.picture.GlideEngine;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

public class AddCarContractActivity extends BaseActivity<AddCarContractPresenter> implements IToolbar, AddCarContractContract.View {

    /**
     * Caps both the photos kept and each gallery selection: requestSuccess asks for at most
     * MAX_PHOTOS minus the current count, e.g. with 7 photos the picker allows 2 more.
     */
    private static final int MAX_PHOTOS = 9;

    @BindView(R.id.car_id)
    Spinner carId;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.tv_delete_text)
    TextView tvDeleteText;

    private ImageLoader mImageLoader;
    /**
     * The photo paths; the grid shows one more cell, the add cell, while there is room.
     */
    private final List<String> photos = new ArrayList<>();
    /**
     * Backs the grid: a copy of photos plus an empty string as the add cell. It is final and is
     * cleared and refilled in place, because it is the list handed to the adapter.
     */
    private final List<String> cells = new ArrayList<>();
    private CommonAdapter<String> adapter;
    /**
     * The photo a long press chose for deletion, -1 when none.
     */
    private int toDelete = -1;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAddCarContractComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_add_car_contract;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The image loader is taken from the app component here rather than injected, and it must
        // be set before the grid binds any photo cell.
        mImageLoader = ArmsUtils.obtainAppComponentFromContext(this).imageLoader();
        List<String> plates = new ArrayList<>();
        if (GlobalInfo.getCarDevices() != null) {
            for (CarDevice car : GlobalInfo.getCarDevices()) {
                if (!TextUtils.isEmpty(car.getLicensePlate())) {
                    plates.add(car.getLicensePlate());
                }
            }
        }
        // With no car carrying a plate, or GlobalInfo returning null, the spinner would be empty,
        // so a single fixed entry is shown instead.
        if (plates.isEmpty()) {
            plates.add("无");
        }
        ArrayAdapter<String> plateAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, plates);
        plateAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        carId.setAdapter(plateAdapter);

        // Four columns: 9 photos fill three rows of cells, while fewer photos show one extra add
        // cell after them.
        recycler.setLayoutManager(new GridLayoutManager(this, 4));
        adapter = new CommonAdapter<String>(this, R.layout.activity_add_car_contract_item, cells) {
            @Override
            protected void convert(ViewHolder holder, String path, int position) {
                ImageView image = holder.getView(R.id.item_image);
                // The empty string marks the add cell, so a photo path must never be empty;
                // onActivityResult skips empty paths for this reason.
                if (TextUtils.isEmpty(path)) {
                    // the add cell
                    image.setImageResource(android.R.drawable.ic_input_add);
                    // Tapping the add cell only asks the presenter for permissions; the picker
                    // opens from requestSuccess, the view callback for a grant.
                    holder.setOnClickListener(R.id.item_image, v -> mPresenter.requestPermission());
                    // Cells are recycled, so listeners from an earlier binding must be cleared:
                    // without this an add cell reusing a photo cell's holder would still offer
                    // deletion.
                    image.setOnLongClickListener(null);
                    return;
                }
                mImageLoader.loadImage(mContext, ImageConfigImpl.builder().url(path).imageView(image).build());
                // Likewise drops the add cell's click listener when a holder that showed the add
                // cell is reused for a photo.
                holder.setOnClickListener(R.id.item_image, null);
                image.setOnLongClickListener(v -> {
                    // The adapter position equals the index in photos, because photos come first
                    // in cells and the add cell, when present, is last.
                    toDelete = position;
                    tvDeleteText.setVisibility(View.VISIBLE);
                    return true;
                });
            }
        };
        recycler.setAdapter(adapter);
        tvDeleteText.setOnClickListener(v -> {
            // The bounds check ignores a stale index, for example after the list changed since the
            // long press; the choice is cleared and the hint hidden either way.
            if (toDelete >= 0 && toDelete < photos.size()) {
                photos.remove(toDelete);
            }
            toDelete = -1;
            tvDeleteText.setVisibility(View.GONE);
            updatePhotos();
        });
        // Builds the first grid: with no photos, cells holds only the add cell.
        updatePhotos();
    }

    private void updatePhotos() {
        cells.clear();
        cells.addAll(photos);
        // At the cap the add cell is left out, so 9 photos give 9 cells, while 8 photos also give
        // 9 cells, the last being the add cell.
        if (photos.size() < MAX_PHOTOS) {
            cells.add("");
        }
        // A full rebind, which also refreshes the listeners and the positions each photo cell's
        // long press captures.
        adapter.notifyDataSetChanged();
    }

    @Override
    public RxPermissions getRxPermissions() {
        // A new RxPermissions is built on each call rather than kept in a field.
        return new RxPermissions(this);
    }

    @Override
    public void requestSuccess() {
        // The selection limit is the room left, so with 3 photos the user may pick up to 6;
        // isCamera adds a camera entry to the gallery.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(MAX_PHOTOS - photos.size())
                .isCamera(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker's request code with RESULT_OK is handled, so a cancelled pick leaves the
        // photos unchanged.
        if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == Activity.RESULT_OK) {
            for (LocalMedia media : PictureSelector.obtainMultipleResult(data)) {
                // The cap is checked again per item, so a result larger than the room left can't
                // push the list past MAX_PHOTOS; the extra items at the end are dropped.
                if (photos.size() < MAX_PHOTOS && !TextUtils.isEmpty(media.getPath())) {
                    photos.add(media.getPath());
                }
            }
            // Rebuilds the grid once after all additions, which also removes the add cell when the
            // cap is reached.
            updatePhotos();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ToastUtils.makeText(this, message, Toast.LENGTH_SHORT);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void onBack() {
        finish();
    }

    @Override
    public int getTitleId() {
        return R.string.add_car_contract;
    }
}
