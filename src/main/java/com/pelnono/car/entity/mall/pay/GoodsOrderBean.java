/*
 * Describes one order line made of a goods id, a specification id, a quantity and an optional
 * sharing user id. It is passed between components as a Parcelable and rendered by toString as a
 * JSON object string. The Parcel constructor reads the four fields back in the same order
 * writeToParcel writes them.
 */
package com.pelnono.car.entity.mall.pay;

import android.os.Parcel;
import android.os.Parcelable;

public class GoodsOrderBean implements Parcelable {
    /**
     * Writes the numbers unquoted and shareUserId quoted, so a null id becomes "null" in quotes,
     * and drops specdetaID only when it is exactly zero, so negative values are still included.
     * For example, goodsId 5, specdetaID 0, totalNum 2 and shareUserId 7 give
     * {"goodsId":5,"shareUserId":"7","totalNum":2}.
     */
    @Override
    public String toString() {
        if (specdetaID == 0) {
            return "{" +
                    "\"goodsId\"" + ":" + goodsId +
                    "," + "\"shareUserId\"" + ":\"" + shareUserId + "\"" +
                    "," + "\"totalNum\"" + ":" + totalNum +
                    '}';
        } else {
            return "{" +
                    "\"goodsId\"" + ":" + goodsId +
                    "," + "\"shareUserId\"" + ":\"" + shareUserId + "\"" +
                    "," + "\"specdetaID\"" + ":" + specdetaID +
                    "," + "\"totalNum\"" + ":" + totalNum +
                    '}';
        }
    }

    public String getShareUserId() {
        return shareUserId;
    }

    public void setShareUserId(String shareUserId) {
        this.shareUserId = shareUserId;
    }

    private String shareUserId;

    /**
     * Leaves shareUserId null, which toString then renders as the quoted text null.
     */
    public GoodsOrderBean(int goodsId, int specdetaID, int totalNum) {
        this.goodsId = goodsId;
        this.specdetaID = specdetaID;
        this.totalNum = totalNum;
    }

    public GoodsOrderBean(int goodsId, int specdetaID, int totalNum, String shareUserId) {
        this.goodsId = goodsId;
        this.specdetaID = specdetaID;
        this.totalNum = totalNum;
        this.shareUserId = shareUserId;
    }

    private int goodsId;
    private int specdetaID;
    private int totalNum;

    public int getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public int getSpecdetaID() {
        return specdetaID;
    }

    public void setSpecdetaID(int specdetaID) {
        this.specdetaID = specdetaID;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public GoodsOrderBean() {
    }

    public static final Creator<GoodsOrderBean> CREATOR = new Creator<GoodsOrderBean>() {
        @Override
        public GoodsOrderBean createFromParcel(Parcel in) {
            return new GoodsOrderBean(in);
        }

        @Override
        public GoodsOrderBean[] newArray(int size) {
            return new GoodsOrderBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes goodsId, specdetaID, totalNum and then shareUserId; the Parcel constructor below must
     * read them in this same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.goodsId);
        dest.writeInt(this.specdetaID);
        dest.writeInt(this.totalNum);
        dest.writeString(this.shareUserId);
    }

    protected GoodsOrderBean(Parcel in) {
        this.goodsId = in.readInt();
        this.specdetaID = in.readInt();
        this.totalNum = in.readInt();
        this.shareUserId = in.readString();
    }
}
