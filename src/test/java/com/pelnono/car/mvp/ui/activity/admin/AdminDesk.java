package com.pelnono.car.mvp.ui.activity.admin;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.utils.ArmsUtils;
import com.pelnono.car.api.service.AdminServise;
import com.pelnono.car.entity.BaseData;
import com.pelnono.car.entity.UserInfo;
import com.pelnono.car.entity.admin.AdminAddTimeResultBean;
import com.pelnono.car.mvp.ui.SignedIn;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/** Test support for the dealer admin screens: the seeded manager, list rows, and contracts made through the app's AdminServise. */
final class AdminDesk {

    private AdminDesk() {
    }

    /** The seeded manager (user 1) logs in as the app does. */
    static UserInfo manager() {
        return SignedIn.as("13800000001", "admin123");
    }

    /** Lays a list out on a phone-sized page and gives the row view at an adapter position. */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** The next screen started (by any screen), or null. */
    static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * A contract for the customer's car 1 (浙A12345) signed now, made by the logged-in manager
     * through the app's service: glass cover when glass, else an extended warranty.
     */
    static AdminAddTimeResultBean contract(boolean glass) throws IOException {
        File sign = File.createTempFile("sign", ".png");
        try (FileOutputStream out = new FileOutputStream(sign)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3, 4});
        }
        Map<String, RequestBody> fields = new HashMap<>();
        MediaType text = MediaType.parse("multipart/form-data");
        fields.put("userId", RequestBody.create(text, "2"));
        fields.put("carId", RequestBody.create(text, "1"));
        fields.put("carType", RequestBody.create(text, "非运营"));
        fields.put("saleId", RequestBody.create(text, ""));
        if (glass) {
            fields.put("year", RequestBody.create(text, "1"));
            fields.put("warrantyServicePrice", RequestBody.create(text, "800"));
            fields.put("agent", RequestBody.create(text, "王经理"));
        } else {
            fields.put("extendedDate", RequestBody.create(text, "2030-05-01 00:00:01"));
            fields.put("mileage", RequestBody.create(text, "30000"));
            fields.put("buyMileage", RequestBody.create(text, "23500"));
            fields.put("coverage", RequestBody.create(text, "3000"));
            fields.put("premium", RequestBody.create(text, "200000"));
            fields.put("scope", RequestBody.create(text, "整车"));
        }
        MultipartBody.Part file = MultipartBody.Part.createFormData("file", sign.getName(), RequestBody.create(text, sign));
        AdminServise admin = ArmsUtils.obtainAppComponentFromContext(RuntimeEnvironment.getApplication())
                .repositoryManager().obtainRetrofitService(AdminServise.class);
        BaseData<AdminAddTimeResultBean> reply = (glass ? admin.submitPolicyGlass(fields, file) : admin.submitPolicy(fields, file))
                .blockingFirst();
        if (!reply.isSuccess()) {
            throw new AssertionError("contract refused: " + reply.getMsg());
        }
        return reply.getData();
    }
}
