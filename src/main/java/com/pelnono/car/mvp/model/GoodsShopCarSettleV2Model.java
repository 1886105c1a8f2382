/*
 * Fetches coupon data for one goods id through a MallService obtained from the repository manager
 * and returns the resulting Observable. Gson and Application are injected fields that onDestroy
 * clears.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jess.arms.utils.LogUtils;
import com.pelnono.car.api.service.MallService;
import com.pelnono.car.app.utils.JsonUtils;
import com.pelnono.car.entity.BaseData;
import com.pelnono.car.entity.mall.MallMyGoodsCoupon;
import com.pelnono.car.mvp.contract.GoodsShopCarSettleV2Contract;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.RequestBody;

/**
 * Marked with ActivityScope, so a component carrying that scope reuses a single instance.
 */
@ActivityScope
public class GoodsShopCarSettleV2Model extends BaseModel implements GoodsShopCarSettleV2Contract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public GoodsShopCarSettleV2Model(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Teardown drops both injected references, leaving them null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }

    /**
     * For id "9" it builds and logs {"goodsId":"9"}, and the service itself is called with the
     * plain id.
     */
    @Override
    public Observable<BaseData<MallMyGoodsCoupon>> queryMyGoodsCoupon(String goodsId) {
        String reqContent = "{\"goodsId\":\"$vgoodId\"}".replace("$vgoodId", goodsId);
        LogUtils.debugInfo("OrderInfo =================== " + reqContent);
        RequestBody json = JsonUtils.createJsonBody(reqContent);
        return mRepositoryManager.obtainRetrofitService(MallService.class).getMyGoodCoupon(goodsId) ;
    }
}
