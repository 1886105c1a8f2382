/*
 * Holds one file record's metadata (id, uuid, name, path, size, creation time and vgoodId) and
 * moves it across Android Parcels. writeToParcel writes the seven fields in a fixed order, and the
 * Parcel constructor, reached through CREATOR, reads them back in that same order, so the two must
 * be changed together. Instances are either built empty by the public constructor and filled
 * through setters, or rebuilt from a Parcel. MallGoodsBean carries a list of them and parcels it
 * as a typed list that uses this CREATOR.
 */
package com.pelnono.car.entity.mall;

import android.os.Parcel;
import android.os.Parcelable;

public class FileStoreVoBean implements Parcelable {

    private int fileId;
    private String fileUuid;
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

    public String getFileUuid() {
        return fileUuid;
    }

    public void setFileUuid(String fileUuid) {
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the wire format: each write pairs with the read at the same position in
        // the Parcel constructor, and adding, removing or swapping a field on one side only shifts
        // every later value.
        dest.writeInt(this.fileId);
        dest.writeString(this.fileUuid);
        dest.writeString(this.fileName);
        dest.writeString(this.filePath);
        dest.writeInt(this.fileSize);
        dest.writeLong(this.createTime);
        dest.writeInt(this.vgoodId);
    }

    public FileStoreVoBean() {
    }

    protected FileStoreVoBean(Parcel in) {
        this.fileId = in.readInt();
        this.fileUuid = in.readString();
        this.fileName = in.readString();
        this.filePath = in.readString();
        this.fileSize = in.readInt();
        this.createTime = in.readLong();
        this.vgoodId = in.readInt();
    }

    /**
     * Parcel typed-list and parcelable reads use this to rebuild instances, and createFromParcel
     * hands the Parcel to the protected constructor.
     */
    public static final Creator<FileStoreVoBean> CREATOR = new Creator<FileStoreVoBean>() {
        @Override
        public FileStoreVoBean createFromParcel(Parcel source) {
            return new FileStoreVoBean(source);
        }

        @Override
        public FileStoreVoBean[] newArray(int size) {
            return new FileStoreVoBean[size];
        }
    };
}
