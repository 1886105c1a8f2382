/*
 * Holds one mall order as the server sends it and lets it pass between Android components as a
 * Parcelable. writeToParcel writes the fields in a fixed order and the Parcel constructor reads
 * them back in that same order. CREATOR is the entry point Android uses to rebuild the object, and
 * the nested goods bean travels as its own Parcelable.
 */
package com.pelnono.car.entity.mall;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A mall order. orderStatus is the order's stage; payType 1 Alipay, 2 WeChat, 3 offline; money
 * in yuan; deductionAmount (points deduction) as decimal text; createTime in epoch milliseconds.
 */
public class OrderInfo implements Parcelable {

    private String orderNum;
    private int orderStatus;
    private int payType;
    private int vgoodId;
    private int totalNum;
    private double payMoney;
    private String deductionAmount;
    private long createTime;
    private MallGoodsBean vgoodVo;

    public OrderInfo() {
    }

    public String getOrderNum() {
        return orderNum;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    /**
     * The only setter, so the order status is the one field that can change after the order is
     * built.
     */
    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public int getPayType() {
        return payType;
    }

    public int getVgoodId() {
        return vgoodId;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public double getPayMoney() {
        return payMoney;
    }

    public String getDeductionAmount() {
        return deductionAmount;
    }

    public long getCreateTime() {
        return createTime;
    }

    public MallGoodsBean getVgoodVo() {
        return vgoodVo;
    }

    /**
     * Reads must follow writeToParcel field for field. Swapping two reads of the same type
     * silently mixes their values, and a type mismatch corrupts every field after it.
     */
    protected OrderInfo(Parcel in) {
        this.orderNum = in.readString();
        this.orderStatus = in.readInt();
        this.payType = in.readInt();
        this.vgoodId = in.readInt();
        this.totalNum = in.readInt();
        this.payMoney = in.readDouble();
        this.deductionAmount = in.readString();
        this.createTime = in.readLong();
        // Uses MallGoodsBean's class loader to find its CREATOR. A goods bean written as null
        // comes back as null.
        this.vgoodVo = in.readParcelable(MallGoodsBean.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        // 0, because the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.orderNum);
        dest.writeInt(this.orderStatus);
        dest.writeInt(this.payType);
        dest.writeInt(this.vgoodId);
        dest.writeInt(this.totalNum);
        dest.writeDouble(this.payMoney);
        dest.writeString(this.deductionAmount);
        dest.writeLong(this.createTime);
        dest.writeParcelable(this.vgoodVo, flags);
    }

    /**
     * Android looks this field up by the name CREATOR when unparcelling, so it must stay public,
     * static and final.
     */
    public static final Creator<OrderInfo> CREATOR = new Creator<OrderInfo>() {
        @Override
        public OrderInfo createFromParcel(Parcel source) {
            return new OrderInfo(source);
        }

        @Override
        public OrderInfo[] newArray(int size) {
            return new OrderInfo[size];
        }
    };
}
