/*
 * Fetches the reminder-switch setting through CarService.getRemind and returns the service
 * Observable. The caller's string is passed straight through without building a JSON body. Gson
 * and Application come by field injection and are nulled in onDestroy.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.pelnono.car.api.service.CarService;
import com.pelnono.car.entity.BaseData;
import com.pelnono.car.mvp.contract.CarReminderSwitchContract;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope public class CarReminderSwitchModel extends BaseModel implements CarReminderSwitchContract.Model{
  @Inject Gson mGson;
  @Inject Application mApplication;

  @Inject public CarReminderSwitchModel(IRepositoryManager repositoryManager) {
    super(repositoryManager);
  }

  @Override public void onDestroy() {
    super.onDestroy();
    this.mGson = null;
    this.mApplication = null;
  }

  /**
   * REQUEST is a parameter here, not a constant, so whatever text the caller builds is what the
   * service receives.
   */
  @Override public Observable<BaseData<String>> getRemind(String REQUEST) {
    return mRepositoryManager.obtainRetrofitService(CarService.class).getRemind(REQUEST);
  }
}
