/*
 * Builds the mall requests: the data methods wrap a JSON text in a request body and pass it to a
 * Retrofit service supplied by the inherited repository manager, returning that service's
 * Observable as is. Cart and goods calls use MallService and the banner call uses UserService. The
 * request methods serialize with JsonUtils.gson(); the injected Gson and Application are only
 * stored and then cleared in onDestroy.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.pelnono.car.api.service.MallService;
import com.pelnono.car.api.service.UserService;
import com.pelnono.car.app.utils.JsonUtils;
import com.pelnono.car.entity.AdsImageBean;
import com.pelnono.car.entity.BaseData;
import com.pelnono.car.entity.mall.MallBean;
import com.pelnono.car.entity.mall.ShopCar;
import com.pelnono.car.entity.mall.VgoodInfo;
import com.pelnono.car.mvp.contract.MallContract;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import okhttp3.RequestBody;

@FragmentScope
public class MallModel extends BaseModel implements MallContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * Empty JSON object sent as the body of the two list calls, which take no parameters.
     */
    private final String REQUEST = "{}";

    @Inject
    public MallModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseData<List<MallBean>>> getVgoodTypeList() {
        RequestBody requestBody = JsonUtils.createJsonBody(REQUEST);
        return mRepositoryManager.obtainRetrofitService(MallService.class).getVgoodTypeList(requestBody);
    }

    @Override
    public Observable<BaseData<List<ShopCar>>> getShopCartList() {
        RequestBody requestBody = JsonUtils.createJsonBody(REQUEST);
        return mRepositoryManager.obtainRetrofitService(MallService.class).getShopCartList(requestBody);
    }

    /**
     * Serializes the whole list as one JSON array, so two items become a body of the form
     * [{...},{...}] and an empty list becomes [].
     */
    @Override
    public Observable<BaseData<Object>> shopCartUpdate(List<VgoodInfo> vgoodInfo) {
        RequestBody requestBody = JsonUtils.createJsonBody(JsonUtils.gson().toJson(vgoodInfo));
        return mRepositoryManager.obtainRetrofitService(MallService.class).shopCartUpdate(requestBody);

    }

    /**
     * The body text comes from VgoodInfo.toQuery, so that method decides which fields are sent; a
     * null vgoodInfo throws before any request is built.
     */
    @Override
    public Observable<BaseData<Object>> addGoodsToShopCar(VgoodInfo vgoodInfo) {
        RequestBody requestBody = JsonUtils.createJsonBody(vgoodInfo.toQuery());
        return mRepositoryManager.obtainRetrofitService(MallService.class).addGoodsToShopCar(requestBody);

    }

    /**
     * Builds the body by concatenation, so id 15 gives {"vgoodId":15}; an int always yields a
     * valid JSON number here.
     */
    @Override
    public Observable<BaseData<Object>> deleteGoods(int id) {
        RequestBody requestBody = JsonUtils.createJsonBody("{\"vgoodId\":" + id + "}");
        return mRepositoryManager.obtainRetrofitService(MallService.class).deleteGoods(requestBody);
    }

    /**
     * The banner type reaches the service as the plain string "2", passed as an argument to
     * getAdsImage.
     */
    @Override
    public Observable<BaseData<List<AdsImageBean>>> getImageBanner() {
        JsonUtils.createJsonBody("{\"picture_type\":2}");
        return mRepositoryManager.obtainRetrofitService(UserService.class).getAdsImage(String.valueOf(2));
    }

}
