/*
 * A mall screen's model loads goods types, the shop cart and banners, and can add, update or
 * delete cart goods. The view gets the goods as MallTypeBean and MallGoodsBean lists, the banner
 * images and a cart refresh signal.
 */
package com.pelnono.car.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.pelnono.car.entity.AdsImageBean;
import com.pelnono.car.entity.BaseData;
import com.pelnono.car.entity.mall.MallBean;
import com.pelnono.car.entity.mall.MallGoodsBean;
import com.pelnono.car.entity.mall.MallTypeBean;
import com.pelnono.car.entity.mall.ShopCar;
import com.pelnono.car.entity.mall.VgoodInfo;

import io.reactivex.Observable;

import java.util.List;

public interface MallContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        /**
         * Takes two lists, while getVgoodTypeList returns one MallBean list, so the split is made
         * between the two sides.
         */
        void setGoodsData(List<MallTypeBean> data1,List<MallGoodsBean> data2);
        void updateShopCar();

        void updateImageBanner(List<AdsImageBean> banners);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<BaseData<List<MallBean>>> getVgoodTypeList();
        Observable<BaseData<List<ShopCar>>> getShopCartList();
        Observable<BaseData<Object>> addGoodsToShopCar(VgoodInfo good);
        Observable<BaseData<Object>> shopCartUpdate(List<VgoodInfo> carList);
        /**
         * Deletes by int id, while adding and updating take VgoodInfo objects.
         */
        Observable<BaseData<Object>> deleteGoods(int id);
        Observable<BaseData<List<AdsImageBean>>> getImageBanner();
    }
}
