/*
 * Holds one component with a name, a label, a flag and a list of AttributeBean children, and is
 * the middle level between ThingsBean and AttributeBean when parcelled. writeToParcel writes the
 * name, the label, the attribute list as a typed list and then the flag, and the Parcel
 * constructor reads the same four in the same order.
 */
package com.pelnono.car.entity.carcompare;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class ComponentBean implements Parcelable {

    // 部件名称
    private String componentName;
    // 部件lable
    private String componentLabel;
    private ArrayList<AttributeBean> attributeList;
    private String componentFlag;

    /**
     * Stores the given list itself, so later changes the caller makes to it show up here.
     */
    public ComponentBean(String componentName, String componentLabel, ArrayList<AttributeBean> attributeList, String componentFlag) {
        this.componentName = componentName;
        this.componentLabel = componentLabel;
        this.attributeList = attributeList;
        this.componentFlag = componentFlag;
    }

    /**
     * Leaves attributeList null. writeTypedList records a null list with a marker, so
     * createTypedArrayList returns null again rather than an empty list.
     */
    public ComponentBean(String componentName, String componentLabel, String componentFlag) {
        this.componentName = componentName;
        this.componentLabel = componentLabel;
        this.componentFlag = componentFlag;
    }

    public String getComponentName() {
        return componentName;
    }

    public void setComponentName(String componentName) {
        this.componentName = componentName;
    }

    public String getComponentLabel() {
        return componentLabel;
    }

    public void setComponentLabel(String componentLabel) {
        this.componentLabel = componentLabel;
    }

    public ArrayList<AttributeBean> getAttributeList() {
        return attributeList;
    }

    public void setAttributeList(ArrayList<AttributeBean> attributeList) {
        this.attributeList = attributeList;
    }

    public String getComponentFlag() {
        return componentFlag;
    }

    public void setComponentFlag(String componentFlag) {
        this.componentFlag = componentFlag;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.componentName);
        parcel.writeString(this.componentLabel);
        parcel.writeTypedList(this.attributeList);
        parcel.writeString(this.componentFlag);
    }

    public ComponentBean() {
    }

    protected ComponentBean(Parcel in) {
        this.componentName = in.readString();
        this.componentLabel = in.readString();
        // AttributeBean.CREATOR builds each element. The list must be read before the flag to
        // match the write order.
        this.attributeList = in.createTypedArrayList(AttributeBean.CREATOR);
        this.componentFlag = in.readString();
    }

    public static final Creator<ComponentBean> CREATOR = new Creator<ComponentBean>() {
        @Override
        public ComponentBean createFromParcel(Parcel source) {
            return new ComponentBean(source);
        }

        @Override
        public ComponentBean[] newArray(int size) {
            return new ComponentBean[size];
        }
    };
}
