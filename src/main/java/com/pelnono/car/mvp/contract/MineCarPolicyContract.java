/*
 * A policy screen's model returns either all AdminAddTimeResultBean entries for a carNo or a
 * single detail entry. The view takes only the list form.
 */
package com.pelnono.car.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.pelnono.car.entity.BaseData;
import com.pelnono.car.entity.admin.AdminAddTimeResultBean;

import io.reactivex.Observable;

import java.util.List;

/**
 * ================================================
 * Describe:保单信息
 * ================================================
 */
public interface MineCarPolicyContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void updateInfo(List<AdminAddTimeResultBean> data);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<BaseData<List<AdminAddTimeResultBean>>> getInfo(String carNo);
        /**
         * Returns one bean rather than a list, so it does not fit updateInfo as it stands.
         */
        Observable<BaseData<AdminAddTimeResultBean>> getInfoDetail(String carNo);
    }
}
