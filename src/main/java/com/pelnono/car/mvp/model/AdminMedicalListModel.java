/*
 * Queries the admin medical list for a license_plate value and a time range, one page at a time.
 * getInfo fills a JSON template by successive string replacement, runs the three quoted values
 * through escapeJson, and wraps the text as a RequestBody. It then returns the getMedicalList
 * Observable from the AdminServise Retrofit service. Gson and Application are field-injected and
 * cleared in onDestroy.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.pelnono.car.api.service.AdminServise;
import com.pelnono.car.app.utils.JsonUtils;
import com.pelnono.car.entity.BaseData;
import com.pelnono.car.entity.admin.AdminMedicalBean;
import com.pelnono.car.mvp.contract.AdminMedicalListContract;

import io.reactivex.Observable;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class AdminMedicalListModel extends BaseModel implements AdminMedicalListContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AdminMedicalListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseData<List<AdminMedicalBean>>> getInfo(String carplance,String startTime,String endTime,String page,String limit) {
        // The limit and page placeholders are not quoted, so those two arguments must be numeric
        // text for the body to parse as JSON. The other three values sit inside quotes.
        String template="{\"limit\":$limit,\"page\":$page,\"data\":{\"license_plate\":\"$carplance\",\"starttamp\":\"$startTime\",\"endtamp\":\"$endTime\"}}";
        // The three quoted values are escaped as JSON string content before insertion.
        // A null argument throws a NullPointerException. For example, limit
        // "10", page "1" and plate "A1" give
        // {"limit":10,"page":1,"data":{"license_plate":"A1",...}}.
        String body=template.replace("$limit",limit).replace("$page",page).replace("$carplance",escapeJson(carplance)).replace("$startTime",escapeJson(startTime)).replace("$endTime",escapeJson(endTime));
        RequestBody requestBody = JsonUtils.createJsonBody(body);
        return mRepositoryManager.obtainRetrofitService(AdminServise.class).getMedicalList(requestBody);

    }

    private static String escapeJson(String s) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '"' || c == '\\') {
                sb.append('\\').append(c);
            } else if (c < 0x20 || c == '$') {
                sb.append(String.format(Locale.ROOT, "\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }
}
