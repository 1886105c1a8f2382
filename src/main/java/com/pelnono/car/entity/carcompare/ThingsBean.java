/*
 * Holds a named, labelled group of ComponentBean entries and is the top of the ThingsBean,
 * ComponentBean, AttributeBean nesting when passed as a Parcelable. Parcelling writes the name,
 * the label and then the component list, and each component writes its own attributes in turn.
 */
package com.pelnono.car.entity.carcompare;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class ThingsBean implements Parcelable {

    // 物体名称
    private String thingsName;
    // 物体label
    private String thingsLabel;
    private ArrayList<ComponentBean> componentList;

    public String getThingsName() {
        return thingsName;
    }

    public void setThingsName(String thingsName) {
        this.thingsName = thingsName;
    }

    public String getThingsLabel() {
        return thingsLabel;
    }

    public void setThingsLabel(String thingsLabel) {
        this.thingsLabel = thingsLabel;
    }

    public ArrayList<ComponentBean> getComponentList() {
        return componentList;
    }

    public void setComponentList(ArrayList<ComponentBean> componentList) {
        this.componentList = componentList;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.thingsName);
        parcel.writeString(this.thingsLabel);
        parcel.writeTypedList(this.componentList);
    }

    /**
     * Leaves every field null. A null componentList is parcelled as null and comes back as null.
     */
    public ThingsBean() {
    }

    protected ThingsBean(Parcel in) {
        this.thingsName = in.readString();
        this.thingsLabel = in.readString();
        // ComponentBean.CREATOR rebuilds each child, and each child in turn rebuilds its own
        // attributes.
        this.componentList = in.createTypedArrayList(ComponentBean.CREATOR);
    }

    public static final Creator<ThingsBean> CREATOR = new Creator<ThingsBean>() {
        @Override
        public ThingsBean createFromParcel(Parcel source) {
            return new ThingsBean(source);
        }

        @Override
        public ThingsBean[] newArray(int size) {
            return new ThingsBean[size];
        }
    };
}
