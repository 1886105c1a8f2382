/*
 * Holds one attribute as four strings (name, label, value and flag) and is the innermost
 * Parcelable in the ThingsBean, ComponentBean, AttributeBean nesting. writeToParcel writes the
 * four strings and the Parcel constructor reads them back in the same order, so adding a field
 * means changing both together.
 */
package com.pelnono.car.entity.carcompare;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 最小级别实体类
 */
public class AttributeBean implements Parcelable {

    private String attributeName;
    private String attributeLabel;
    private String attributeValue;
    private String attributeFlag;

    public AttributeBean(String attributeName, String attributeLabel, String attributeValue, String attributeFlag) {
        this.attributeName = attributeName;
        this.attributeLabel = attributeLabel;
        this.attributeValue = attributeValue;
        this.attributeFlag = attributeFlag;
    }

    public String getAttributeName() {
        return attributeName;
    }

    public void setAttributeName(String attributeName) {
        this.attributeName = attributeName;
    }

    public String getAttributeLabel() {
        return attributeLabel;
    }

    public void setAttributeLabel(String attributeLabel) {
        this.attributeLabel = attributeLabel;
    }

    public String getAttributeValue() {
        return attributeValue;
    }

    public void setAttributeValue(String attributeValue) {
        this.attributeValue = attributeValue;
    }

    public String getAttributeFlag() {
        return attributeFlag;
    }

    public void setAttributeFlag(String attributeFlag) {
        this.attributeFlag = attributeFlag;
    }

    @Override
    public int describeContents() {
        // Returns zero because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.attributeName);
        parcel.writeString(this.attributeLabel);
        parcel.writeString(this.attributeValue);
        parcel.writeString(this.attributeFlag);
    }

    /**
     * Leaves all four strings null, and a null string comes back through the parcel round trip as
     * null.
     */
    public AttributeBean() {
    }

    protected AttributeBean(Parcel in) {
        this.attributeName = in.readString();
        this.attributeLabel = in.readString();
        this.attributeValue = in.readString();
        this.attributeFlag = in.readString();
    }

    /**
     * ComponentBean passes this CREATOR to createTypedArrayList to rebuild its attribute list
     * element by element.
     */
    public static final Creator<AttributeBean> CREATOR = new Creator<AttributeBean>() {
        @Override
        public AttributeBean createFromParcel(Parcel source) {
            return new AttributeBean(source);
        }

        @Override
        public AttributeBean[] newArray(int size) {
            return new AttributeBean[size];
        }
    };
}
