package com.pelnono.car.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.pelnono.car.app.utils.ArrayUtils;
import com.pelnono.car.entity.AdsImageBean;
import com.pelnono.car.entity.BaseData;
import com.pelnono.car.entity.mall.MallBean;
import com.pelnono.car.entity.mall.MallGoodsBean;
import com.pelnono.car.entity.mall.MallTypeBean;
import com.pelnono.car.entity.mall.ShopCar;
import com.pelnono.car.entity.mall.VgoodInfo;
import com.pelnono.car.mvp.contract.MallContract;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter of the mall tab: the goods catalogue by type, the banner and the shopping cart. The
 * cart lines are held here; the cart popup changes their counts in place and then asks for
 * updateShopCar.
 */
@FragmentScope
public class MallPresenter extends BasePresenter<MallContract.Model, MallContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * The cart as last loaded. An ArrayList, as the screen passes it on as a Serializable extra.
     */
    private final ArrayList<ShopCar> shopCars = new ArrayList<>();

    @Inject
    public MallPresenter(MallContract.Model model, MallContract.View rootView) {
        super(model, rootView);
    }

    public List<ShopCar> getShopCars() {
        return shopCars;
    }

    /**
     * Splits the catalogue into the type list and one goods list in type order. Every goods item
     * gets its type's number and description, which the goods list groups and heads its rows by.
     */
    public void requestGoods() {
        mModel.getVgoodTypeList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseData<List<MallBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData<List<MallBean>> data) {
                        if (data.isFailure()) {
                            mRootView.showMessage(TextUtils.isEmpty(data.getMsg()) ? "获取商品失败" : data.getMsg());
                            return;
                        }
                        List<MallTypeBean> types = new ArrayList<>();
                        List<MallGoodsBean> goods = new ArrayList<>();
                        if (ArrayUtils.notEmpty(data.getData())) {
                            for (MallBean mallBean : data.getData()) {
                                if (mallBean == null) {
                                    continue;
                                }
                                MallTypeBean type = new MallTypeBean();
                                type.setVgoodType(mallBean.getVgoodType());
                                type.setVgoodDescription(mallBean.getVgoodDescription());
                                type.setVgoodTypeStatus(mallBean.getVgoodTypeStatus());
                                types.add(type);
                                if (ArrayUtils.notEmpty(mallBean.getGoodVos())) {
                                    for (MallGoodsBean goodsBean : mallBean.getGoodVos()) {
                                        goodsBean.setVgoodType(mallBean.getVgoodType());
                                        goodsBean.setVgoodDescription(mallBean.getVgoodDescription());
                                        goods.add(goodsBean);
                                    }
                                }
                            }
                        }
                        mRootView.setGoodsData(types, goods);
                    }
                });
    }

    /**
     * Reloads the cart and redraws the cart bar. A failed reply keeps the lines held so far.
     */
    public void requestShopCar() {
        mModel.getShopCartList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseData<List<ShopCar>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData<List<ShopCar>> data) {
                        if (data.isSuccess()) {
                            shopCars.clear();
                            if (data.getData() != null) {
                                shopCars.addAll(data.getData());
                            }
                        }
                        mRootView.updateShopCar();
                    }
                });
    }

    /**
     * Adds the goods chosen on a goods screen, then reloads the cart.
     */
    public void addToShopCar(VgoodInfo goodsInfo) {
        if (goodsInfo == null) {
            return;
        }
        mModel.addGoodsToShopCar(goodsInfo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseData<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData<Object> data) {
                        if (data.isSuccess()) {
                            requestShopCar();
                        } else {
                            mRootView.showMessage(TextUtils.isEmpty(data.getMsg()) ? "加入购物车失败" : data.getMsg());
                        }
                    }
                });
    }

    /**
     * Saves the counts the cart popup changed: lines counted down to zero (or all of them, when
     * the cart is cleared) are deleted and leave the held cart at once, so a second call right
     * after does not delete them again; the remaining lines are sent in one update. The cart is
     * reloaded when the calls are done, whether they succeeded or not.
     */
    public void updateShopCar() {
        List<Observable<BaseData<Object>>> calls = new ArrayList<>();
        List<VgoodInfo> update = new ArrayList<>();
        Iterator<ShopCar> iterator = shopCars.iterator();
        while (iterator.hasNext()) {
            ShopCar shopCar = iterator.next();
            if (shopCar.getVgoodNumber() <= 0) {
                calls.add(mModel.deleteGoods(shopCar.getVgoodId()));
                iterator.remove();
            } else {
                update.add(new VgoodInfo(shopCar.getVgoodId(), shopCar.getVgoodNumber(), shopCar.getVgood_specdetaID()));
            }
        }
        if (!update.isEmpty()) {
            calls.add(mModel.shopCartUpdate(update));
        }
        mRootView.updateShopCar();
        if (calls.isEmpty()) {
            return;
        }
        Observable.concat(calls)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseData<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData<Object> data) {
                        if (data.isFailure() && !TextUtils.isEmpty(data.getMsg())) {
                            mRootView.showMessage(data.getMsg());
                        }
                    }

                    @Override
                    public void onComplete() {
                        requestShopCar();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        requestShopCar();
                    }
                });
    }

    public void getImageBanner() {
        mModel.getImageBanner()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseData<List<AdsImageBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData<List<AdsImageBean>> data) {
                        // The view keeps its placeholder images for a null or empty list.
                        if (data.isSuccess()) {
                            mRootView.updateImageBanner(data.getData());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
