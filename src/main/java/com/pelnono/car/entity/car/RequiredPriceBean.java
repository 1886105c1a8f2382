/*
 * Holds five integer charges for a car purchase, all zero after the no-arg constructor.
 * initRequiredPrice sets up to four of them from the price, the engine displacement and the seat
 * count. initRequiredPrice never sets xfs, which keeps whatever value it had. The values cross
 * Android components as a Parcelable, written and read as five ints in field order.
 */
package com.pelnono.car.entity.car;

import android.os.Parcel;
import android.os.Parcelable;

public class RequiredPriceBean implements Parcelable {

    /**
     * 购置税 售价/（1+购置税率）*购置税率
     * 上牌费：默认500元
     * 车船税：根据排量查询表格选取价格值
     * 交强险：根据座位数是否少于6选取价格值
     */

    private int gzs;
    private int spfy;
    private int ccsys;
    private int jqx;
    private int xfs;

    public RequiredPriceBean() {
        this.gzs = 0;
        this.spfy = 0;
        this.ccsys = 0;
        this.jqx = 0;
        this.xfs = 0;
    }

    public void initRequiredPrice(int carPrice, float displace, int passengers) {
        // carPrice is divided by 1.13 and multiplied by 0.1 in double arithmetic, then the cast
        // truncates toward zero. For example, 113000 gives about 10000.
        this.gzs = (int) ((float) carPrice / 1.13 * 0.1);
        this.spfy = 500;
        /**
         * 车船税按排量分档：
         * 小排量（P＜1.0升）
         * 1.0 升＜P＜1.6 升
         * 1.6 升＜P＜2.0 升
         * 2.0 升＜P＜2.5 升
         * 2.5 升＜P＜3.0 升
         * 3.0 升＜P＜4.0 升
         * 4.0 升＜P
         */
        if (displace <= 1.0) {
            // The bands are checked top-down with inclusive upper bounds: 0.8 gives 300, 1.5 gives
            // 420, exactly 2.0 gives 480, and 4.5 gives 5280. A NaN displacement matches no
            // branch, so ccsys keeps its previous value.
            this.ccsys = 300;
        } else if (displace > 1.0 && displace <= 1.6) {
            this.ccsys = 420;
        } else if (displace > 1.6 && displace <= 2.0) {
            this.ccsys = 480;
        } else if (displace > 2.0 && displace <= 2.5) {
            this.ccsys = 900;
        } else if (displace > 2.5 && displace <= 3.0) {
            this.ccsys = 1920;
        } else if (displace > 3.0 && displace <= 4.0) {
            this.ccsys = 3480;
        } else if (displace > 4.0) {
            this.ccsys = 5280;
        }

        // Fewer than six passengers gives 950, and six or more gives 1100.
        if (passengers < 6) {
            this.jqx = 950;
        } else {
            this.jqx = 1100;
        }
    }


    public int getGzs() {
        return gzs;
    }

    public void setGzs(int gzs) {
        this.gzs = gzs;
    }

    public int getSpfy() {
        return spfy;
    }

    public void setSpfy(int spfy) {
        this.spfy = spfy;
    }

    public int getCcsys() {
        return ccsys;
    }

    public void setCcsys(int ccsys) {
        this.ccsys = ccsys;
    }

    public int getJqx() {
        return jqx;
    }

    public void setJqx(int jqx) {
        this.jqx = jqx;
    }

    public int getXfs() {
        return xfs;
    }

    public void setXfs(int xfs) {
        this.xfs = xfs;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the Parcel constructor exactly, because the ints are read back by
        // position and carry no field names.
        dest.writeInt(this.gzs);
        dest.writeInt(this.spfy);
        dest.writeInt(this.ccsys);
        dest.writeInt(this.jqx);
        dest.writeInt(this.xfs);
    }

    protected RequiredPriceBean(Parcel in) {
        this.gzs = in.readInt();
        this.spfy = in.readInt();
        this.ccsys = in.readInt();
        this.jqx = in.readInt();
        this.xfs = in.readInt();
    }

    public static final Creator<RequiredPriceBean> CREATOR = new Creator<RequiredPriceBean>() {
        @Override
        public RequiredPriceBean createFromParcel(Parcel source) {
            return new RequiredPriceBean(source);
        }

        @Override
        public RequiredPriceBean[] newArray(int size) {
            return new RequiredPriceBean[size];
        }
    };
}
