/*
 * Describes one spec entry of a vgood, with its name, remaining quantity, a selection flag and
 * three tier prices, and moves it across Android Parcels. getPrice picks one of the three prices
 * from the VIP level of the user held in GlobalInfo. Its result therefore depends on shared login
 * state and can change between calls even when this object does not. writeToParcel and the Parcel
 * constructor mirror each other field by field. MallGoodsBean keeps a list of these entries and
 * looks up prices in it by vgood_specdetaID.
 */
package com.pelnono.car.entity.mall;

import android.os.Parcel;
import android.os.Parcelable;

import com.pelnono.car.app.GlobalInfo;

public class GoodSpecDetaVoBean implements Parcelable {

    private int vgood_specdetaID;
    private String vgood_specName;
    private long createtime;
    private long modifyTime;
    private long vgood_id;
    private double spec_price;
    private int use_count;     //规格剩余量
    private double register_prices;		//普通会员价格
    private double formal_prices;		// 正式会员价格
    private double senior_prices;
    private boolean select_flag;


    /**
     * The price for the current user comes from the VIP level, which is 0 when no user is logged
     * in. Level 1 and every level outside 1 to 3 fall back to register_prices. For example, level
     * 2 returns formal_prices and level 3 returns senior_prices, while no user or level 5 both
     * return register_prices. spec_price is not consulted here.
     */
    public double getPrice(){
        double price = 0;
        int type = 0;
        if(GlobalInfo.getUserInfo()!=null){
            type = GlobalInfo.getUserInfo().getVipLv();
        }
        switch (type){
            case 1:
                price = getRegister_prices();
                break;
            case 2:
                price = getFormal_prices();
                break;
            case 3:
                price = getSenior_prices();
                break;
            default:
                price = getRegister_prices();
                break;
        }
        return price;
    }
    public int getVgood_specdetaID() {
        return vgood_specdetaID;
    }

    public void setVgood_specdetaID(int vgood_specdetaID) {
        this.vgood_specdetaID = vgood_specdetaID;
    }

    public String getVgood_specName() {
        return vgood_specName;
    }

    public void setVgood_specName(String vgood_specName) {
        this.vgood_specName = vgood_specName;
    }

    public long getCreatetime() {
        return createtime;
    }

    public void setCreatetime(long createtime) {
        this.createtime = createtime;
    }

    public long getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(long modifyTime) {
        this.modifyTime = modifyTime;
    }

    public long getVgood_id() {
        return vgood_id;
    }

    public void setVgood_id(long vgood_id) {
        this.vgood_id = vgood_id;
    }

    public double getSpec_price() {
        return spec_price;
    }

    public void setSpec_price(double spec_price) {
        this.spec_price = spec_price;
    }

    public int getUse_count() {
        return use_count;
    }

    public void setUse_count(int use_count) {
        this.use_count = use_count;
    }

    public double getRegister_prices() {
        return register_prices;
    }

    public void setRegister_prices(double register_prices) {
        this.register_prices = register_prices;
    }

    public double getFormal_prices() {
        return formal_prices;
    }

    public void setFormal_prices(double formal_prices) {
        this.formal_prices = formal_prices;
    }

    public double getSenior_prices() {
        return senior_prices;
    }

    public void setSenior_prices(double senior_prices) {
        this.senior_prices = senior_prices;
    }

    public boolean isSelect_flag() {
        return select_flag;
    }

    public void setSelect_flag(boolean select_flag) {
        this.select_flag = select_flag;
    }

    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.vgood_specdetaID);
        dest.writeString(this.vgood_specName);
        dest.writeLong(this.createtime);
        dest.writeLong(this.modifyTime);
        dest.writeLong(this.vgood_id);
        dest.writeDouble(this.spec_price);
        dest.writeInt(this.use_count);
        dest.writeDouble(this.register_prices);
        dest.writeDouble(this.formal_prices);
        dest.writeDouble(this.senior_prices);
        // The flag travels as a single byte, 1 for true and 0 for false, and the constructor reads
        // any non-zero byte as true.
        dest.writeByte(this.select_flag ? (byte) 1 : (byte) 0);
    }

    public GoodSpecDetaVoBean() {
    }

    /**
     * Reads in exactly the order writeToParcel writes. The three price doubles sit between
     * use_count and the flag, so changing either side alone shifts every later value.
     */
    protected GoodSpecDetaVoBean(Parcel in) {
        this.vgood_specdetaID = in.readInt();
        this.vgood_specName = in.readString();
        this.createtime = in.readLong();
        this.modifyTime = in.readLong();
        this.vgood_id = in.readLong();
        this.spec_price = in.readDouble();
        this.use_count = in.readInt();
        this.register_prices = in.readDouble();
        this.formal_prices = in.readDouble();
        this.senior_prices = in.readDouble();
        this.select_flag = in.readByte() != 0;
    }

    public static final Parcelable.Creator<GoodSpecDetaVoBean> CREATOR = new Parcelable.Creator<GoodSpecDetaVoBean>() {
        @Override
        public GoodSpecDetaVoBean createFromParcel(Parcel source) {
            return new GoodSpecDetaVoBean(source);
        }

        @Override
        public GoodSpecDetaVoBean[] newArray(int size) {
            return new GoodSpecDetaVoBean[size];
        }
    };
}
