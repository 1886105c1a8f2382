/*
 * Requests a device's report history for a window from three months before a given date up to that
 * date. getReportInfo builds both dates as zero-padded yyyy-MM-dd strings. It fills them and the
 * box id into a JSON template and sends the body through CarService.getHistoryReportList. Gson and
 * Application are injected after construction and released in onDestroy.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.pelnono.car.api.service.CarService;
import com.pelnono.car.app.utils.DateUtils;
import com.pelnono.car.app.utils.JsonUtils;
import com.pelnono.car.entity.BaseData;
import com.pelnono.car.entity.golo.ReportHistoryItemBean;
import com.pelnono.car.mvp.contract.HistoryReportListContract;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class HistoryReportListModel extends BaseModel implements HistoryReportListContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public HistoryReportListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseData<List<ReportHistoryItemBean>>> getReportInfo(int year, int month, int day, String boxId) {
        String endTime = year + "-";
        endTime += (month < 10 ? "0" : "") + month + "-";
        endTime += (day < 10 ? "0" : "") + day;
        // Both strings start as the bare year and are overwritten or extended below.
        String last3Month=year+"";
        String startTime=year+"";
        // the start time is three months before the end time
        if (month <= 3) {
            // Adding 12 lets month - 3 wrap into the previous year. For example, February (2)
            // becomes 14, so last3Month is "2023-11" for year 2024.
            month+=12;
            last3Month = (year-1)+"-" + ((month - 3 < 10 ? "0" : "") + (month - 3));
            int startDay = DateUtils.clampDay(year - 1, month - 3, day);
            startTime=last3Month+"-"+ (startDay < 10 ? "0" : "") + startDay;
        } else {

            // For example, July (7) gives "2024-04" when the year is 2024.
            last3Month+="-" + ((month - 3 < 10 ? "0" : "") + (month - 3));
            // The day is kept unless the earlier month is shorter, in which case its last day
            // is used, e.g. 31 May gives the last day of February.
            int startDay = DateUtils.clampDay(year, month - 3, day);
            startTime=last3Month+"-"+ (startDay < 10 ? "0" : "") + startDay;
        }


        // Only page 1 with up to 300 items is requested, so a window holding more reports returns
        // just the first 300.
        String sendJson = "{\"data\":{\"startTime\":\"$startTime\"," +
                "\"boxNumber\":\"$boxNumber\"," +
                "\"endTime\":\"$endTime\"}," +
                "\"limit\":300,\"page\":1}";
        // Values are substituted verbatim into the template. A boxId containing a quote would
        // therefore change the JSON structure.
        RequestBody body = JsonUtils.createJsonBody(sendJson
                .replace("$startTime",startTime)
                .replace("$endTime",endTime)
                .replace("$boxNumber",boxId));



        return mRepositoryManager.obtainRetrofitService(CarService.class).getHistoryReportList(body);
    }
}
