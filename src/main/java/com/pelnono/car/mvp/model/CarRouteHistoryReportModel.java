/*
 * Builds JSON request bodies for a vehicle's diagnosis check, a push message and its report
 * history, and passes each to the matching CarService call from the repository manager, returning
 * that call's Observable. The history request turns one day into a window that starts three
 * calendar months earlier and ends on that day. Gson and Application are set by field injection
 * after construction and cleared in onDestroy, but none of the three request methods read them.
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
import com.pelnono.car.entity.CheckReport;
import com.pelnono.car.entity.golo.ReportHistoryItemBean;
import com.pelnono.car.entity.push.PushMessageBean;
import com.pelnono.car.mvp.contract.CarRouteHistoryReportContract;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class CarRouteHistoryReportModel extends BaseModel implements CarRouteHistoryReportContract.Model {
    /**
     * Set by CarRouteHistoryReportModel_MembersInjector after the constructor runs, so it is still
     * null inside the constructor.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CarRouteHistoryReportModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * $boxNumber is swapped in by plain text replacement, not by a JSON encoder.
     */
    private final String REQUEST = "{\"boxNumber\":\"$boxNumber\"}";

    @Override
    public Observable<BaseData<CheckReport>> diagnosisinfo(String boxId) {
        // A null boxId becomes an empty string, giving {"boxNumber":""}. Without this,
        // String.replace would throw NullPointerException on a null replacement.
        RequestBody Body = JsonUtils.createJsonBody(REQUEST.replace("$boxNumber", boxId == null ? "" : boxId));
        return mRepositoryManager.obtainRetrofitService(CarService.class).diagnosisinfo(Body);
    }

    @Override
    public Observable<BaseData<String>> requestPushMessage(PushMessageBean bean) {
        RequestBody Body = JsonUtils.createJsonBody(new Gson().toJson(bean, PushMessageBean.class));
        return mRepositoryManager.obtainRetrofitService(CarService.class).requestPushMessage(Body);
    }

    @Override
    public Observable<BaseData<List<ReportHistoryItemBean>>> getReportInfo(int year, int month, int day, String boxnumber) {
        // Month and day are zero-padded to two digits, so month 4 and day 7 give the suffix
        // -04-07.
        String  endTime = year + "-" + (month < 10 ? "0" : "") + month + "-" + (day < 10 ? "0" : "") + day;
        String startTime;
        // Months 1 to 3 wrap into the previous year: month 2 gives start month 2 + 12 - 3 = 11 of
        // year - 1.
        if (month <= 3) {
            // The day is copied but limited to the length of the start month, so an end of May 31
            // gives a start of February 28 or 29.
            int startDay = DateUtils.clampDay(year - 1, month + 12 - 3, day);
            startTime = (year - 1) + "-" + (month + 12 - 3 < 10 ? "0" : "") + (month + 12 - 3) + "-" + (startDay < 10 ? "0" : "") + startDay;
        } else {
            // From month 4 on, the start stays in the same year, so month 7 gives start month 4.
            int startDay = DateUtils.clampDay(year, month - 3, day);
            startTime = year + "-" + (month - 3 < 10 ? "0" : "") + (month - 3) + "-" + (startDay < 10 ? "0" : "") + startDay;
        }
        // Asks for the first page with at most 300 entries; a null boxnumber is sent as an empty
        // string.
        RequestBody Body = JsonUtils.createJsonBody(
                "{\"data\":{\"startTime\":\"$startTime\",\"boxNumber\":\"$boxNumber\",\"endTime\":\"$endTime\"},\"limit\":300,\"page\":1}"
                .replace("$startTime", startTime)
                .replace("$endTime", endTime)
                .replace("$boxNumber", boxnumber == null ? "" : boxnumber)
        );
        return mRepositoryManager.obtainRetrofitService(CarService.class).getHistoryReportList(Body);
    }

}
