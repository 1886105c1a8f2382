/*
 * Carries the data for placing an order: the vgoodId as text, the total count, the amount to pay,
 * an optional deduction and a GoodsOrderBean built from those values. The parameterised
 * constructors differ only in the spec they pass on (0 when none is given) and in whether they set
 * deductionAmount, and each of them parses vgoodId to an int. writeToParcel and the Parcel
 * constructor carry all five fields, the nested order bean included, in one shared order.
 */
package com.pelnono.car.entity.mall;

import android.os.Parcel;
import android.os.Parcelable;

import com.pelnono.car.entity.mall.pay.GoodsOrderBean;

public class OrderRequestBean implements Parcelable {
    private String vgoodId;
    private int totalNum;
    private double payMoney;
    private String deductionAmount; //抵扣积分
    private GoodsOrderBean orderBean;

    /**
     * Leaves every field at its default, including a null orderBean and a null deductionAmount.
     */
    public OrderRequestBean() {
    }

    /**
     * Integer.valueOf throws NumberFormatException when vgoodId is null or not a decimal int, so
     * callers must pass a numeric id such as "12". Spec 0 is passed to GoodsOrderBean, and
     * deductionAmount stays null.
     */
    public OrderRequestBean(String vgoodId, int totalNum, double payMoney) {
        this.vgoodId = vgoodId;
        this.totalNum = totalNum;
        this.payMoney = payMoney;
        this.orderBean = new GoodsOrderBean(Integer.valueOf(vgoodId),0,totalNum);
    }
    public OrderRequestBean(String vgoodId, int totalNum, double payMoney,int goodsSpe) {
        this.vgoodId = vgoodId;
        this.totalNum = totalNum;
        this.payMoney = payMoney;
        this.orderBean = new GoodsOrderBean(Integer.valueOf(vgoodId),goodsSpe,totalNum);
    }


    /**
     * The only constructor that sets deductionAmount. For example, "12", 3, 99.0, 5, "20" yields a
     * GoodsOrderBean built from 12, 5 and 3, with the spec before the count.
     */
    public OrderRequestBean(String vgoodId, int totalNum, double payMoney, int goodsSpec, String deductionAmount) {
        this.vgoodId = vgoodId;
        this.totalNum = totalNum;
        this.payMoney = payMoney;
        this.deductionAmount = deductionAmount;
        this.orderBean = new GoodsOrderBean(Integer.valueOf(vgoodId),goodsSpec,totalNum);
    }



    public String getDeductionAmount() {
        return deductionAmount;
    }

    public void setDeductionAmount(String deductionAmount) {
        this.deductionAmount = deductionAmount;
    }

    public String getVgoodId() {
        return vgoodId;
    }

    public void setVgoodId(String vgoodId) {
        this.vgoodId = vgoodId;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public double getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(double payMoney) {
        this.payMoney = payMoney;
    }

    public GoodsOrderBean getOrderBean() {
        return orderBean;
    }

    public void setOrderBean(GoodsOrderBean orderBean) {
        this.orderBean = orderBean;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.vgoodId);
        dest.writeInt(this.totalNum);
        dest.writeDouble(this.payMoney);
        dest.writeString(this.deductionAmount);
        // The nested bean is written together with its class name, so the read side passes
        // GoodsOrderBean's class loader to find it. A null orderBean is written and read back as
        // null.
        dest.writeParcelable(this.orderBean, flags);
    }

    protected OrderRequestBean(Parcel in) {
        this.vgoodId = in.readString();
        this.totalNum = in.readInt();
        this.payMoney = in.readDouble();
        this.deductionAmount = in.readString();
        this.orderBean = in.readParcelable(GoodsOrderBean.class.getClassLoader());
    }

    public static final Creator<OrderRequestBean> CREATOR = new Creator<OrderRequestBean>() {
        @Override
        public OrderRequestBean createFromParcel(Parcel source) {
            return new OrderRequestBean(source);
        }

        @Override
        public OrderRequestBean[] newArray(int size) {
            return new OrderRequestBean[size];
        }
    };
}
