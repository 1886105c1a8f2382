/*
 * Bundles a points balance with its list of IntegralInfoBean log entries and carries both through
 * an Android Parcel. The writer and the Parcel constructor share a fixed order, balance then list,
 * and CREATOR connects Android's unparceling to that constructor.
 */
package com.pelnono.car.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class IntegralResultBean implements Parcelable {

    /**
     * currIntegral : 51100
     * appIntegralLogVOS : [{"appuserId":1,"id":4202,"createTime":1569995620000,"currIntegral":0,"integral":1,"operation":"银行卡绑定"},{"appuserId":1,"id":4201,"createTime":1569996665000,"currIntegral":50100,"integral":1000,"operation":"银行卡绑定"},{"appuserId":1,"id":4103,"createTime":1569770960000,"currIntegral":100,"integral":100,"operation":"银行卡绑定"},{"appuserId":1,"id":4102,"createTime":1569770720000,"currIntegral":0,"integral":0,"operation":"银行卡绑定"}]
     */

    private long currIntegral;
    /**
     * The getter and setter pass the list reference through unchanged; it is null in a
     * default-constructed instance.
     */
    private List<IntegralInfoBean> appIntegralLogVOS;

    public long getCurrIntegral() {
        return currIntegral;
    }

    public void setCurrIntegral(long currIntegral) {
        this.currIntegral = currIntegral;
    }

    public List<IntegralInfoBean> getAppIntegralLogVOS() {
        return appIntegralLogVOS;
    }

    public void setAppIntegralLogVOS(List<IntegralInfoBean> appIntegralLogVOS) {
        this.appIntegralLogVOS = appIntegralLogVOS;
    }


    /**
     * Writes the balance first, then the list. The reading constructor relies on this order.
     * writeList stores each element generically, so the element type must be something a Parcel
     * can write; IntegralInfoBean is Serializable for that.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.currIntegral);
        dest.writeList(this.appIntegralLogVOS);
    }

    public IntegralResultBean() {
    }

    /**
     * Reads the long first to match writeToParcel. A new ArrayList is created before readList
     * because readList adds the parcelled entries into the list it is given. The IntegralInfoBean
     * class loader is passed so those entries can be rebuilt.
     */
    protected IntegralResultBean(Parcel in) {
        this.currIntegral = in.readLong();
        this.appIntegralLogVOS = new ArrayList<IntegralInfoBean>();
        in.readList(this.appIntegralLogVOS, IntegralInfoBean.class.getClassLoader());
    }

    public static final Creator<IntegralResultBean> CREATOR = new Creator<IntegralResultBean>() {
        @Override
        public IntegralResultBean createFromParcel(Parcel source) {
            return new IntegralResultBean(source);
        }

        @Override
        public IntegralResultBean[] newArray(int size) {
            return new IntegralResultBean[size];
        }
    };

    /**
     * Returns 0 because nothing parcelled here is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

}
