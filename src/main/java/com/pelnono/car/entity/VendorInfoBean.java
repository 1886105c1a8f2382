/*
 * Holds several strings describing where to go (class, info, introduction, type, invite id, good
 * id, page type and path) plus an optional nested PushMessageBean, and parcels them. writeToParcel
 * and the Parcel constructor go through the same nine fields in the same order. The nested bean is
 * written with writeParcelable, so reading it back needs a class loader that can find
 * PushMessageBean.
 */
package com.pelnono.car.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.pelnono.car.entity.push.PushMessageBean;

/**
 * 厂商信息
 */
public class VendorInfoBean implements Parcelable {
  private String goClass; //operate open acct inviteid channelid navtype num
  private String goInfo;
  private String goIntroduce;
  private String goType;
  private String inviteid;
  private String vgoodid;//OpenDevice.GoodId
  private PushMessageBean pushMessageBean;
  private String openExtraType;//页面类型(WEBVIEW网页、ACTIVITY原生)
  private String openExtraUrl;//路径,包名.类名

  public String getGoType() {
    return goType;
  }

  public void setGoType(String goType) {
    this.goType = goType;
  }

  public String getGoClass() {
    return goClass;
  }

  public void setGoClass(String goClass) {
    this.goClass = goClass;
  }

  public String getGoInfo() {
    return goInfo;
  }

  public void setGoInfo(String goInfo) {
    this.goInfo = goInfo;
  }

  public String getGoIntroduce() {
    return goIntroduce;
  }

  public void setGoIntroduce(String goIntroduce) {
    this.goIntroduce = goIntroduce;
  }

  public PushMessageBean getPushMessageBean() {
    return pushMessageBean;
  }

  public void setPushMessageBean(PushMessageBean pushMessageBean) {
    this.pushMessageBean = pushMessageBean;
  }

  public String getInviteid() {
    return inviteid;
  }

  public void setInviteid(String inviteid) {
    this.inviteid = inviteid;
  }

  public String getVgoodid() {
    return vgoodid;
  }

  public void setVgoodid(String vgoodid) {
    this.vgoodid = vgoodid;
  }

  public String getOpenExtraType() {
    return openExtraType;
  }

  public void setOpenExtraType(String openExtraType) {
    this.openExtraType = openExtraType;
  }

  public String getOpenExtraUrl() {
    return openExtraUrl;
  }

  public void setOpenExtraUrl(String openExtraUrl) {
    this.openExtraUrl = openExtraUrl;
  }

  /**
   * Leaves every field null until the setters run.
   */
  public VendorInfoBean() {
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.goClass);
    dest.writeString(this.goInfo);
    dest.writeString(this.goIntroduce);
    dest.writeString(this.goType);
    dest.writeString(this.inviteid);
    dest.writeString(this.vgoodid);
    // writeParcelable records the nested object's class name before its data. A null
    // pushMessageBean is written as a null marker and reads back as null.
    dest.writeParcelable(this.pushMessageBean, flags);
    dest.writeString(this.openExtraType);
    dest.writeString(this.openExtraUrl);
  }

  protected VendorInfoBean(Parcel in) {
    this.goClass = in.readString();
    this.goInfo = in.readString();
    this.goIntroduce = in.readString();
    this.goType = in.readString();
    this.inviteid = in.readString();
    this.vgoodid = in.readString();
    // The class loader passed here is used to resolve the class name written by writeParcelable.
    // If it cannot find that class, unmarshalling fails.
    this.pushMessageBean = in.readParcelable(PushMessageBean.class.getClassLoader());
    this.openExtraType = in.readString();
    this.openExtraUrl = in.readString();
  }

  /**
   * createFromParcel delegates to the protected constructor; newArray returns an array of nulls of
   * the requested size.
   */
  public static final Parcelable.Creator<VendorInfoBean> CREATOR = new Parcelable.Creator<VendorInfoBean>() {
    @Override
    public VendorInfoBean createFromParcel(Parcel source) {
      return new VendorInfoBean(source);
    }

    @Override
    public VendorInfoBean[] newArray(int size) {
      return new VendorInfoBean[size];
    }
  };
}
