/*
 * Represents one cart line that is passed between Android components through a Parcel. The
 * constructor taking a Parcel rebuilds the fields in exactly the sequence writeToParcel emits
 * them, and CREATOR exposes that constructor to the framework. The product detail travels as a
 * MallGoodsBean and the chosen specifications as a typed list of GoodSpecDetaVoBean, each relying
 * on its own Parcelable code. The nested VgoodVoBean and FileStoreVoBean types are plain holders
 * with getters and setters and do not implement Parcelable.
 */
package com.pelnono.car.entity.mall;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class ShopCar implements Parcelable {


    private String shopCartId;
    private int userId;
    private int vgoodId;
    private int vgoodNumber;
    /**
     * Parcelled through writeParcelable, so MallGoodsBean's own Parcelable code decides what is
     * written, and null is carried through as null.
     */
    private MallGoodsBean vgoodVo;
    /**
     * Declared as Object, but writeToParcel casts it to Parcelable, so it must hold null or a
     * Parcelable instance whenever this object is written to a Parcel.
     */
    private Object vgoodVos;
    private int count;
    private int vgood_specdetaID;
    /**
     * May be null: writeTypedList writes a null marker, and createTypedArrayList then returns null
     * rather than an empty list.
     */
    private ArrayList<GoodSpecDetaVoBean> vgoodSpecDetaVo;

    public String getShopCartId() {
        return shopCartId;
    }

    public void setShopCartId(String shopCartId) {
        this.shopCartId = shopCartId;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getVgoodId() {
        return vgoodId;
    }

    public void setVgoodId(int vgoodId) {
        this.vgoodId = vgoodId;
    }

    public int getVgoodNumber() {
        return vgoodNumber;
    }

    public void setVgoodNumber(int vgoodNumber) {
        this.vgoodNumber = vgoodNumber;
    }

    public MallGoodsBean getVgoodVo() {
        return vgoodVo;
    }

    public void setVgoodVo(MallGoodsBean vgoodVo) {
        this.vgoodVo = vgoodVo;
    }

    public Object getVgoodVos() {
        return vgoodVos;
    }

    public void setVgoodVos(Object vgoodVos) {
        this.vgoodVos = vgoodVos;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getVgood_specdetaID() {
        return vgood_specdetaID;
    }

    public void setVgood_specdetaID(int vgood_specdetaID) {
        this.vgood_specdetaID = vgood_specdetaID;
    }

    public ArrayList<GoodSpecDetaVoBean> getVgoodSpecDetaVo() {
        return vgoodSpecDetaVo;
    }

    public void setVgoodSpecDetaVo(ArrayList<GoodSpecDetaVoBean> vgoodSpecDetaVo) {
        this.vgoodSpecDetaVo = vgoodSpecDetaVo;
    }

    /**
     * Plain product record with getters and setters only; it does not implement Parcelable, so it
     * cannot be written into a Parcel the way ShopCar is.
     */
    public static class VgoodVoBean {

        private int vgoodId;
        private String vgoodName;
        private int vgoodType;
        private int vgoodStatus;
        private int vgoodPoints;
        /**
         * Typed Object, so whatever value is assigned is kept as is, with no conversion or
         * checking.
         */
        private Object stock;
        private int salesVolume;
        private int registerPrice;
        private int formalPrice;
        private int seniorPrice;
        private String introduction;
        private long createTime;
        private long modifyTime;
        private String vgoodDescription;
        private Object goodNum;
        private List<FileStoreVoBean> fileStoreVo;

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

        public Object getStock() {
            return stock;
        }

        public void setStock(Object stock) {
            this.stock = stock;
        }

        public int getSalesVolume() {
            return salesVolume;
        }

        public void setSalesVolume(int salesVolume) {
            this.salesVolume = salesVolume;
        }

        public int getRegisterPrice() {
            return registerPrice;
        }

        public void setRegisterPrice(int registerPrice) {
            this.registerPrice = registerPrice;
        }

        public int getFormalPrice() {
            return formalPrice;
        }

        public void setFormalPrice(int formalPrice) {
            this.formalPrice = formalPrice;
        }

        public int getSeniorPrice() {
            return seniorPrice;
        }

        public void setSeniorPrice(int seniorPrice) {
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

        public Object getGoodNum() {
            return goodNum;
        }

        public void setGoodNum(Object goodNum) {
            this.goodNum = goodNum;
        }

        public List<FileStoreVoBean> getFileStoreVo() {
            return fileStoreVo;
        }

        public void setFileStoreVo(List<FileStoreVoBean> fileStoreVo) {
            this.fileStoreVo = fileStoreVo;
        }

        /**
         * Plain file record nested in VgoodVoBean, following the same getter and setter pattern,
         * with no Parcelable support.
         */
        public static class FileStoreVoBean {

            private int fileId;
            private Object fileUuid;
            private String fileName;
            private String filePath;
            private int fileSize;
            private long createTime;
            private int vgoodId;

            public int getFileId() {
                return fileId;
            }

            public void setFileId(int fileId) {
                this.fileId = fileId;
            }

            public Object getFileUuid() {
                return fileUuid;
            }

            public void setFileUuid(Object fileUuid) {
                this.fileUuid = fileUuid;
            }

            public String getFileName() {
                return fileName;
            }

            public void setFileName(String fileName) {
                this.fileName = fileName;
            }

            public String getFilePath() {
                return filePath;
            }

            public void setFilePath(String filePath) {
                this.filePath = filePath;
            }

            public int getFileSize() {
                return fileSize;
            }

            public void setFileSize(int fileSize) {
                this.fileSize = fileSize;
            }

            public long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public int getVgoodId() {
                return vgoodId;
            }

            public void setVgoodId(int vgoodId) {
                this.vgoodId = vgoodId;
            }
        }
    }


    /**
     * The framework uses this to rebuild instances: createFromParcel delegates to the protected
     * Parcel constructor, and newArray returns an array of the requested size filled with nulls.
     */
    public static final Creator<ShopCar> CREATOR = new Creator<ShopCar>() {
        @Override
        public ShopCar createFromParcel(Parcel in) {
            return new ShopCar(in);
        }

        @Override
        public ShopCar[] newArray(int size) {
            return new ShopCar[size];
        }
    };

    /**
     * Leaves every reference null and every int zero, so getVgoodSpecDetaVo and getVgoodVo return
     * null until they are set.
     */
    public ShopCar() {
    }

    /**
     * Reads a string, three ints, two Parcelables, two ints and a typed list, which is exactly the
     * order writeToParcel uses. A field added to one method must be added at the same position in
     * the other, or every later read picks up the wrong data.
     */
    protected ShopCar(Parcel in) {
        shopCartId = in.readString();
        userId = in.readInt();
        vgoodId = in.readInt();
        vgoodNumber = in.readInt();
        // The MallGoodsBean class loader is passed so the framework can locate that class while it
        // unmarshals the nested object.
        vgoodVo = in.readParcelable(MallGoodsBean.class.getClassLoader());
        // Returns whatever Parcelable was written for vgoodVos, or null if null was written.
        vgoodVos = in.readParcelable(Object.class.getClassLoader());
        count = in.readInt();
        vgood_specdetaID = in.readInt();
        // Builds each element with GoodSpecDetaVoBean.CREATOR; a list that was written as null
        // comes back as null.
        vgoodSpecDetaVo = in.createTypedArrayList(GoodSpecDetaVoBean.CREATOR);
    }

    @Override
    public int describeContents() {
        // Zero, because none of the written fields is a file descriptor.
        return 0;
    }

    /**
     * Writes the fields in the exact order the Parcel constructor reads them, and passes flags on
     * to the nested Parcelables.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(shopCartId);
        dest.writeInt(userId);
        dest.writeInt(vgoodId);
        dest.writeInt(vgoodNumber);
        dest.writeParcelable(vgoodVo, flags);
        // Throws ClassCastException if vgoodVos holds a non-null value that is not Parcelable;
        // null is written as a null marker.
        dest.writeParcelable((Parcelable) vgoodVos, flags);
        dest.writeInt(count);
        dest.writeInt(vgood_specdetaID);
        // Writes the element count and then each element through its own writeToParcel; a null
        // list is written as a -1 count.
        dest.writeTypedList(vgoodSpecDetaVo);
    }
}
