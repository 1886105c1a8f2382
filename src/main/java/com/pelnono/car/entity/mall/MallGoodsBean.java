/*
 * Models one shop item, with its three tier prices, stock, images, spec list and the quantity held
 * in the cart, and moves it across Android Parcels. getPrice resolves the price for the logged-in
 * user's VIP level from GlobalInfo. It takes the price from the matching GoodSpecDetaVoBean when a
 * spec id is selected, and from the item's own prices otherwise. The cart counter goodNum is
 * changed by add, sub, clear, setCount and setGoodNum, and it is carried along by both clone and
 * parcelling. writeToParcel and the Parcel constructor share one field order that differs from the
 * declaration order, so they must be edited together.
 */
package com.pelnono.car.entity.mall;

import android.os.Parcel;
import android.os.Parcelable;

import com.pelnono.car.app.GlobalInfo;
import com.pelnono.car.entity.UserInfo;

import java.util.List;

public class MallGoodsBean implements Parcelable ,Cloneable{

    private int vgoodId;
    private String vgoodName;
    private int vgoodType;
    private int vgoodStatus;
    private int vgoodPoints;
    private int salesVolume;
    private double registerPrice;
    private double formalPrice;
    private double seniorPrice;
    private String introduction;
    private long createTime;
    private long modifyTime;
    private int category;
    private String thumbnail;
    private String vgoodDescription;
    private int stock;
    private int goodNum;    //用于记录购物车中的数量
    private List<FileStoreVoBean> fileStoreVo;
    private double spec_price;	    //每个商品规格的默认价格
    private List<GoodSpecDetaVoBean> vgoodSpecDetaVo;
    /**
     * The selected spec id. With 0, getPrice uses the item's own prices, and any other value is
     * looked up in vgoodSpecDetaVo.
     */
    private int vgood_specdetaID;
    private String vgood_specName;
    private long vgood_id;
    private int countervailing_integral;//抵扣积分

    /**
     * getCount and setCount read and write the same goodNum field as getGoodNum and setGoodNum, so
     * either pair may be used.
     */
    public int getCount(){
        return goodNum;
    }
    public void setCount(int num){
        this.goodNum=num;
    }
    /**
     * Pre-increments, so the returned value is the new count: from 2 it returns 3. No upper limit
     * is applied.
     */
    public int add(){
        return ++goodNum;
    }
    /**
     * Never lets the count go negative. From 1 it returns 0; from 0 it first drops to -1, is
     * clamped back to 0 and returns 0.
     */
    public int sub(){
        --goodNum;
        if(goodNum<0)
            goodNum=0;
        return goodNum;
    }
    /**
     * Resets the cart count and always returns 0, matching add and sub in returning the new count.
     */
    public int clear(){
        goodNum=0;
        return 0;
    }

    public int getVgoodId() {
        return vgoodId;
    }

    public void setVgoodId(int vgoodId) {
        this.vgoodId = vgoodId;
    }

    public String getVgoodName() {
        return vgoodName;
    }

    public void setVgoodName(String vgoodName) {
        this.vgoodName = vgoodName;
    }

    public int getVgoodType() {
        return vgoodType;
    }

    public void setVgoodType(int vgoodType) {
        this.vgoodType = vgoodType;
    }

    public int getVgoodStatus() {
        return vgoodStatus;
    }

    public void setVgoodStatus(int vgoodStatus) {
        this.vgoodStatus = vgoodStatus;
    }

    public int getVgoodPoints() {
        return vgoodPoints;
    }

    public void setVgoodPoints(int vgoodPoints) {
        this.vgoodPoints = vgoodPoints;
    }

    public int getGoodNum() {
        return goodNum;
    }

    public void setGoodNum(int goodNum) {
        this.goodNum = goodNum;
    }

    public int getVgood_specdetaID() {
        return vgood_specdetaID;
    }

    public void setVgood_specdetaID(int vgood_specdetaID) {
        this.vgood_specdetaID = vgood_specdetaID;
    }

    public int getCountervailing_integral() {
        return countervailing_integral;
    }

    public void setCountervailing_integral(int countervailing_integral) {
        this.countervailing_integral = countervailing_integral;
    }

    public String getVgood_specName() {
        return vgood_specName;
    }

    public void setVgood_specName(String vgood_specName) {
        this.vgood_specName = vgood_specName;
    }

    public long getVgood_id() {
        return vgood_id;
    }

    public void setVgood_id(long vgood_id) {
        this.vgood_id = vgood_id;
    }

    public int getCategory() {
        return category;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public double getSpec_price() {
        return spec_price;
    }

    public void setSpec_price(double spec_price) {
        this.spec_price = spec_price;
    }

    public List<GoodSpecDetaVoBean> getVgoodSpecDetaVo() {
        return vgoodSpecDetaVo;
    }

    public void setVgoodSpecDetaVo(List<GoodSpecDetaVoBean> vgoodSpecDetaVo) {
        this.vgoodSpecDetaVo = vgoodSpecDetaVo;
    }

    public int getSalesVolume() {
        return salesVolume;
    }

    public void setSalesVolume(int salesVolume) {
        this.salesVolume = salesVolume;
    }

    public double getRegisterPrice() {
        return registerPrice;
    }

    public void setRegisterPrice(double registerPrice) {
        this.registerPrice = registerPrice;
    }

    public double getFormalPrice() {
        return formalPrice;
    }

    public void setFormalPrice(double formalPrice) {
        this.formalPrice = formalPrice;
    }

    public double getSeniorPrice() {
        return seniorPrice;
    }

    public void setSeniorPrice(double seniorPrice) {
        this.seniorPrice = seniorPrice;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(long modifyTime) {
        this.modifyTime = modifyTime;
    }

    public String getVgoodDescription() {
        return vgoodDescription;
    }

    public void setVgoodDescription(String vgoodDescription) {
        this.vgoodDescription = vgoodDescription;
    }

    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public List<FileStoreVoBean> getFileStoreVo() {
        return fileStoreVo;
    }

    public void setFileStoreVo(List<FileStoreVoBean> fileStoreVo) {
        this.fileStoreVo = fileStoreVo;
    }
    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }
    /**
     * The level lookup matches GoodSpecDetaVoBean: no user gives 0, and 1 or anything outside 1 to
     * 3 selects the register price. With a spec selected, the list is searched for the first entry
     * with the same vgood_specdetaID, and its tier price is returned at once. If no entry matches,
     * the loop ends and 0 is returned, not the item's own price. For example, spec id 7 at level 3
     * returns that entry's senior_prices. The spec list must be non-null whenever the spec id is
     * non-zero.
     */
    public double getPrice() {
        double price = 0;
        int type = 0;
        UserInfo userInfo = GlobalInfo.getUserInfo();
        if(userInfo!=null){
            type = GlobalInfo.getUserInfo().getVipLv();
        }
        if(vgood_specdetaID!=0){
            for (int i = 0; i < vgoodSpecDetaVo.size(); i++) {
                if(vgoodSpecDetaVo.get(i).getVgood_specdetaID()==vgood_specdetaID){
                    switch (type){
                        case 1:
                            return vgoodSpecDetaVo.get(i).getRegister_prices();
                        case 2:
                            return vgoodSpecDetaVo.get(i).getFormal_prices();
                        case 3:
                            return vgoodSpecDetaVo.get(i).getSenior_prices();
                        default:
                            return vgoodSpecDetaVo.get(i).getRegister_prices();
                    }

                }
            }
        }else {
            // With no spec selected, the item-level registerPrice, formalPrice or seniorPrice is
            // chosen by the same level mapping.
            switch (type){
                case 1:
                    price = getRegisterPrice();
                    break;
                case 2:
                    price = getFormalPrice();
                    break;
                case 3:
                    price = getSeniorPrice();
                    break;
                default:
                    price = getRegisterPrice();
                    break;
            }
        }
        return price;
    }
    /**
     * Copy constructor used by clone. The two lists are shared with the source rather than copied.
     * Category is not copied and starts at its default.
     */
    public MallGoodsBean(MallGoodsBean goods) {
        this.vgoodId = goods.vgoodId;
        this.vgoodName = goods.vgoodName;
        this.vgoodType = goods.vgoodType;
        this.vgoodStatus = goods.vgoodStatus;
        this.vgoodPoints = goods.vgoodPoints;
        this.salesVolume = goods.salesVolume;
        this.registerPrice = goods.registerPrice;
        this.formalPrice = goods.formalPrice;
        this.seniorPrice = goods.seniorPrice;
        this.introduction = goods.introduction;
        this.createTime = goods.createTime;
        this.modifyTime = goods.modifyTime;
        this.thumbnail = goods.thumbnail;
        this.vgoodDescription = goods.vgoodDescription;
        this.stock = goods.stock;
        this.fileStoreVo = goods.fileStoreVo;
        this.vgoodSpecDetaVo = goods.vgoodSpecDetaVo;
        this.goodNum = goods.goodNum;
        this.vgood_specdetaID = goods.vgood_specdetaID;
        this.vgood_specName = goods.vgood_specName;
        this.vgood_id = goods.vgood_id;
        this.spec_price = goods.spec_price;
        this.countervailing_integral = goods.countervailing_integral;
    }

    @Override
    public MallGoodsBean clone() {
        MallGoodsBean bean = new MallGoodsBean(this);
        return bean;
    }

    public MallGoodsBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the wire format read back by the Parcel constructor. goodNum, stock and
        // countervailing_integral go before the file list, and category is parcelled even though
        // the copy constructor skips it. Both lists go as typed lists, where a null list is
        // written as null and read back as null.
        dest.writeInt(this.vgoodId);
        dest.writeString(this.vgoodName);
        dest.writeInt(this.vgoodType);
        dest.writeInt(this.vgoodStatus);
        dest.writeInt(this.vgoodPoints);
        dest.writeInt(this.salesVolume);
        dest.writeDouble(this.registerPrice);
        dest.writeDouble(this.formalPrice);
        dest.writeDouble(this.seniorPrice);
        dest.writeString(this.introduction);
        dest.writeLong(this.createTime);
        dest.writeLong(this.modifyTime);
        dest.writeString(this.vgoodDescription);
        dest.writeInt(this.goodNum);
        dest.writeInt(this.stock);
        dest.writeInt(this.countervailing_integral);
        dest.writeTypedList(this.fileStoreVo);
        dest.writeString(this.thumbnail);
        dest.writeInt(this.vgood_specdetaID);
        dest.writeString(this.vgood_specName);
        dest.writeLong(this.vgood_id);
        dest.writeInt(this.category);
        dest.writeDouble(this.spec_price);
        dest.writeTypedList(this.vgoodSpecDetaVo);
    }

    /**
     * Mirrors writeToParcel position for position. The two typed lists are rebuilt with the
     * CREATOR of FileStoreVoBean and of GoodSpecDetaVoBean, so those classes' own parcel order
     * must also stay stable.
     */
    protected MallGoodsBean(Parcel in) {
        this.vgoodId = in.readInt();
        this.vgoodName = in.readString();
        this.vgoodType = in.readInt();
        this.vgoodStatus = in.readInt();
        this.vgoodPoints = in.readInt();
        this.salesVolume = in.readInt();
        this.registerPrice = in.readDouble();
        this.formalPrice = in.readDouble();
        this.seniorPrice = in.readDouble();
        this.introduction = in.readString();
        this.createTime = in.readLong();
        this.modifyTime = in.readLong();
        this.vgoodDescription = in.readString();
        this.goodNum = in.readInt();
        this.stock = in.readInt();
        this.countervailing_integral = in.readInt();
        this.fileStoreVo = in.createTypedArrayList(FileStoreVoBean.CREATOR);
        this.thumbnail = in.readString();
        this.vgood_specdetaID = in.readInt();
        this.vgood_specName = in.readString();
        this.vgood_id = in.readLong();
        this.category = in.readInt();
        this.spec_price = in.readDouble();
        this.vgoodSpecDetaVo = in.createTypedArrayList(GoodSpecDetaVoBean.CREATOR);
    }

    public static final Creator<MallGoodsBean> CREATOR = new Creator<MallGoodsBean>() {
        @Override
        public MallGoodsBean createFromParcel(Parcel source) {
            return new MallGoodsBean(source);
        }

        @Override
        public MallGoodsBean[] newArray(int size) {
            return new MallGoodsBean[size];
        }
    };
}
