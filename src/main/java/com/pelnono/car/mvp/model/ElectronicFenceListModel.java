/*
 * Activity-scoped model that loads a page of electronic fences. getElectronicFence forwards the
 * page index and page size to CarService, obtained through the repository manager, and returns the
 * list wrapped in BaseData. onDestroy clears the injected Gson and Application after base cleanup.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.pelnono.car.api.service.CarService;
import com.pelnono.car.entity.BaseData;
import com.pelnono.car.entity.golo.ElectronicFenceBean;
import com.pelnono.car.mvp.contract.ElectronicFenceListContract;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class ElectronicFenceListModel extends BaseModel implements ElectronicFenceListContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ElectronicFenceListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseData<List<ElectronicFenceBean>>> getElectronicFence(String pageIndex, String pageSize) {

        // Both paging values pass through as strings with no parsing or range check here, so
        // whatever the caller supplies goes into the request unchanged.
        return mRepositoryManager.obtainRetrofitService(CarService.class).getElectronicFence(pageIndex,pageSize);
    }
}
