/*
 * Supplies the network calls for the history report detail screen. Each method turns its input
 * into JSON, wraps it with JsonUtils.createJsonBody and returns the Observable from the CarService
 * that the repository manager provides. The injected Gson and Application fields are filled after
 * construction, live as long as the activity scope, and are cleared in onDestroy.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.pelnono.car.api.service.CarService;
import com.pelnono.car.app.utils.JsonUtils;
import com.pelnono.car.entity.BaseData;
import com.pelnono.car.entity.CheckHistoryReport;
import com.pelnono.car.entity.push.PushMessageBean;
import com.pelnono.car.mvp.contract.HistoryReportDetailContract;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class HistoryReportDetailModel extends BaseModel implements HistoryReportDetailContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;


    @Inject
    public HistoryReportDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Neither request method reads these fields, so clearing them does not change how requests are
     * built.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseData<CheckHistoryReport>> diagnosisinfo(String id) {
        // The id is spliced in as-is and always sent as a JSON string: id "42" gives
        // {"recordId":"42"}.
        String send = "{\"recordId\":\"$reportId\"}".replace("$reportId",id);
        RequestBody body = JsonUtils.createJsonBody(send);
        return mRepositoryManager.obtainRetrofitService(CarService.class).historyReport(body);
    }

    @Override
    public Observable<BaseData<String>> requestPushMessage(PushMessageBean bean) {
        // Serializes the bean with its own Gson instance, so this call does not depend on mGson
        // and still builds its body after onDestroy has cleared that field.
        String data = new Gson().toJson(bean,PushMessageBean.class);
        RequestBody body = JsonUtils.createJsonBody(data);
        return mRepositoryManager.obtainRetrofitService(CarService.class).requestPushMessage(body);
    }


}
