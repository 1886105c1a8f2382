/*
 * Requests mall goods and coupon data from a MallService obtained through the repository manager,
 * returning each call's Observable. Every method fills a one-field JSON template with the given id
 * and logs the result at debug level. getGoodsBean sends that JSON body, while the three coupon
 * methods pass the plain id to their service calls. Gson and Application are injected after
 * construction and cleared in onDestroy.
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
import com.pelnono.car.entity.mall.MallGoodsBean;
import com.pelnono.car.entity.mall.MallGoodsCoupon;
import com.pelnono.car.entity.mall.MallMyGoodsCoupon;
import com.pelnono.car.mvp.contract.GoodsDetailsV2Contract;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class GoodsDetailsV2Model extends BaseModel implements GoodsDetailsV2Contract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public GoodsDetailsV2Model(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Drops the injected references at teardown; any later access to them sees null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }

    @Override
    public Observable<BaseData<MallGoodsBean>> getGoodsBean(String goodsId) {
        // The id is inserted verbatim, so goodsId "42" yields {"vgoodId":"42"}.
        String reqContent = "{\"vgoodId\":\"$vgoodId\"}".replace("$vgoodId", goodsId);
        LogUtils.debugInfo("OrderInfo =================== " + reqContent);
        RequestBody json = JsonUtils.createJsonBody(reqContent);
        return mRepositoryManager.obtainRetrofitService(MallService.class).getVgoodById(json);
    }
    /**
     * Fetches the coupons for one goods id; the service call receives the id itself.
     */
    @Override
    public Observable<BaseData<MallGoodsCoupon>> queryGoodsCoupon(String goodsId) {
        String reqContent = "{\"goodsId\":\"$vgoodId\"}".replace("$vgoodId", goodsId);
        LogUtils.debugInfo("OrderInfo =================== " + reqContent);
        RequestBody json = JsonUtils.createJsonBody(reqContent);
        return mRepositoryManager.obtainRetrofitService(MallService.class).getGoodCouponById(goodsId);
    }
    @Override
    public Observable<BaseData<MallMyGoodsCoupon>> queryMyGoodsCoupon(String goodsId) {
        String reqContent = "{\"goodsId\":\"$vgoodId\"}".replace("$vgoodId", goodsId);
        LogUtils.debugInfo("OrderInfo =================== " + reqContent);
        RequestBody json = JsonUtils.createJsonBody(reqContent);
        return mRepositoryManager.obtainRetrofitService(MallService.class).getMyGoodCoupon(goodsId) ;
    }
    /**
     * Same request shape and result type as queryMyGoodsCoupon, but routed to the service's
     * getGoodCoupon.
     */
    @Override
    public Observable<BaseData<MallMyGoodsCoupon>> getGoodCoupon(String id) {
        String reqContent = "{\"goodsId\":\"$vgoodId\"}".replace("$vgoodId", id);
        LogUtils.debugInfo("OrderInfo =================== " + reqContent);
        RequestBody json = JsonUtils.createJsonBody(reqContent);
        return mRepositoryManager.obtainRetrofitService(MallService.class).getGoodCoupon(id) ;
    }
}
