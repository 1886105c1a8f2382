/*
 * Adds a checked flag for car-model selection lists to CarModelBaseBean and extends its
 * parcelling. The flag is written after the base fields and read back in that same order.
 */
package com.pelnono.car.entity.car;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 车型的数据类
 */
public class CarModelBean extends CarModelBaseBean {

    //车型选择是否选中
    private boolean ischecked;

    public boolean isIschecked() {
        return ischecked;
    }

    public void setIschecked(boolean ischecked) {
        this.ischecked = ischecked;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base class writes its fields first, so the flag must come last, as the Parcel
        // constructor expects.
        super.writeToParcel(dest, flags);
        dest.writeByte(this.ischecked ? (byte) 1 : (byte) 0);
    }

    public CarModelBean() {
    }

    protected CarModelBean(Parcel in) {
        super(in);
        // Any non-zero byte restores the flag as true.
        this.ischecked = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Has its own CREATOR so that unparcelling returns CarModelBean objects, flag included.
     */
    public static final Parcelable.Creator<CarModelBean> CREATOR = new Parcelable.Creator<CarModelBean>() {
        @Override
        public CarModelBean createFromParcel(Parcel source) {
            return new CarModelBean(source);
        }

        @Override
        public CarModelBean[] newArray(int size) {
            return new CarModelBean[size];
        }
    };

}
