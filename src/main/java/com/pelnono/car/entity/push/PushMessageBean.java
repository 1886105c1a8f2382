/*
 * Carries a remote-diagnosis message both as JSON and as a Parcelable, so the same object can be
 * decoded from text and then handed on in an intent. writeToParcel and the Parcel constructor
 * share one fixed field order. Gson uses the no-argument constructor, and the setters let the
 * replying side fill in its answer before it is sent.
 */
package com.pelnono.car.entity.push;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A remote-diagnosis message between a car owner and the dealer: type 1 is a request from the
 * owner (name, phone, plate in carplance, reportId of the report); the reply carries agreement
 * ("true" / "false") and admin_name. Sent as JSON through Gson and passed in intents.
 */
public class PushMessageBean implements Parcelable {

    private int type;
    private String name;
    private String phone;
    private String carplance;
    private String reportId;
    private String agreement;
    private String admin_name;
    private String url;

    public PushMessageBean() {
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCarplance() {
        return carplance;
    }

    public void setCarplance(String carplance) {
        this.carplance = carplance;
    }

    public String getReportId() {
        return reportId;
    }

    public void setReportId(String reportId) {
        this.reportId = reportId;
    }

    public String getAgreement() {
        return agreement;
    }

    public void setAgreement(String agreement) {
        this.agreement = agreement;
    }

    /**
     * admin_name and url have setters but no getters. This class writes them out in JSON and in
     * parcels but never reads them itself.
     */
    public void setAdmin_name(String admin_name) {
        this.admin_name = admin_name;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Reads in the order writeToParcel writes: the int type first, then the seven strings.
     * Changing the order on only one side shifts each string into the wrong field.
     */
    protected PushMessageBean(Parcel in) {
        this.type = in.readInt();
        this.name = in.readString();
        this.phone = in.readString();
        this.carplance = in.readString();
        this.reportId = in.readString();
        this.agreement = in.readString();
        this.admin_name = in.readString();
        this.url = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.type);
        dest.writeString(this.name);
        dest.writeString(this.phone);
        dest.writeString(this.carplance);
        dest.writeString(this.reportId);
        dest.writeString(this.agreement);
        dest.writeString(this.admin_name);
        dest.writeString(this.url);
    }

    /**
     * Android finds this by the name CREATOR to rebuild the bean from an intent's parcel.
     */
    public static final Creator<PushMessageBean> CREATOR = new Creator<PushMessageBean>() {
        @Override
        public PushMessageBean createFromParcel(Parcel source) {
            return new PushMessageBean(source);
        }

        @Override
        public PushMessageBean[] newArray(int size) {
            return new PushMessageBean[size];
        }
    };
}
