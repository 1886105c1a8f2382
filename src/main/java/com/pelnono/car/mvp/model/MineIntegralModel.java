/*
 * Provides a single network call. getIntegral passes the index string straight to
 * AccountService.getIntegral and returns the resulting Observable without a JSON body. Gson and
 * Application are injected but only released in onDestroy.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.pelnono.car.api.service.AccountService;
import com.pelnono.car.entity.BaseData;
import com.pelnono.car.entity.IntegralResultBean;
import com.pelnono.car.mvp.contract.MineIntegralContract;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class MineIntegralModel extends BaseModel implements MineIntegralContract
    .Model {
  @Inject
  Gson mGson;
  @Inject
  Application mApplication;

  @Inject
  public MineIntegralModel(IRepositoryManager repositoryManager) {
    super(repositoryManager);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The injected fields are nulled once the base cleanup is done, so the model must not be used
    // afterwards.
    mGson = null;
    mApplication = null;
  }

  @Override
  public Observable<BaseData<IntegralResultBean>> getIntegral(String index) {
    return mRepositoryManager.obtainRetrofitService(AccountService.class).getIntegral(index);
  }
}
