/*
 * Defines the MVP pair for violation lookups. Each Model query returns a JuheBaseDate wrapper,
 * except queryViolationNew, which nests one inside BaseData. The View gets either a
 * JuheViolationBean or an error message. query and queryViolation take the same values in a
 * different order, so callers must match each signature exactly.
 */
package com.pelnono.car.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.pelnono.car.entity.BaseData;
import com.pelnono.car.entity.JuheBaseDate;
import com.pelnono.car.entity.JuheCarPareBean;
import com.pelnono.car.entity.JuheTimeBean;
import com.pelnono.car.entity.JuheViolationBean;

import io.reactivex.Observable;

public interface ViolationQueryContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        //核实数据
        void showViolation(JuheViolationBean juheViolationBeans);
        //错误信息核实
        void showError(String msg);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        /**
         * Takes only a key and emits a JuheTimeBean in the same wrapper the other queries use.
         */
        Observable<JuheBaseDate<JuheTimeBean>> queryTime(String key);
        //queryCarPare 获取车辆信息
        Observable<JuheBaseDate<JuheCarPareBean>> queryCarPare(String city_code, String juhe_key);
        //query 违章查询
        Observable<JuheBaseDate<JuheViolationBean>> query(String key, String city_code, String hphm, String engineno, String classno, String hpzl, JuheCarPareBean carbean);
        //查询最新
        Observable<JuheBaseDate<JuheViolationBean>> queryViolation(String key, String hphm, String engineno, String classno, String city_code, String hpzl,JuheCarPareBean carbean);

        /**
         * Takes a key with slfh and sbfh instead of the hphm, engineno, classno and hpzl fields
         * the other two queries take.
         */
        Observable<BaseData<JuheBaseDate<JuheViolationBean>>> queryViolationNew(String key, String slfh, String sbfh);
    }
}
