/*
 * Holds a found device's connection details (address, service and characteristic UUIDs, two keys,
 * name and pid) plus the last message received. isSameDate checks new data against that message
 * and stores it when it differs, which filters out repeats. The Parcel constructor reads the
 * fields in the same order that writeToParcel writes them.
 */
package com.pelnono.car.entity.btdevice;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.UUID;

/**
 * 搜索到的通用类型的设备（衍生出来的设备），具体的设备使用具体实体
 */
public class GeneralDeviceMsg implements Parcelable {
    private String MAC;//mac 地址
    private UUID characterUUID;//特征UUID
    private UUID serverUUID;//服务UUID
    private byte[] secretKey;//秘钥
    private byte[] changeKey;//动态密钥
    private String name;
    private String pid;//产品id
    public long updateTime;//一些主动上传的数据更新时间
    private byte[] bytes;//一些收到的特定消息

    /*相同消息过滤*/
    public boolean isSameDate(byte[] date){
        // With nothing stored, or a change in length, the new array is kept and false is returned;
        // for example, stored [1,2] against date [1,2,3] gives false.
        if(bytes == null||bytes.length != date.length){
            // The array reference is kept, not copied, so later changes to the caller's array
            // change what the next call compares against.
            bytes = date;
            return false;
        }
        // At equal length, the first differing byte replaces the stored array and returns false;
        // stored [1,2] against [1,3] gives false, and against [1,2] gives true and keeps the old
        // array.
        for(int i=0;i<bytes.length;i++){
            if(bytes[i]!=date[i]){
                bytes = date;
                return false;
            }
        }
        return true;
    }

    /**
     * Only pid is set here, so every other field stays null or zero until its setter runs.
     */
    public GeneralDeviceMsg(String pid) {
        this.pid = pid;

    }

    public String getMAC() {
        return MAC;
    }

    public void setMAC(String MAC) {
        this.MAC = MAC;
    }

    public UUID getCharacterUUID() {
        return characterUUID;
    }

    public void setCharacterUUID(UUID characterUUID) {
        this.characterUUID = characterUUID;
    }

    public UUID getServerUUID() {
        return serverUUID;
    }

    public void setServerUUID(UUID serverUUID) {
        this.serverUUID = serverUUID;
    }

    public byte[] getSecretKey() {
        return secretKey;
    }

    public void setSecretKey(byte[] secretKey) {
        this.secretKey = secretKey;
    }

    public byte[] getChangeKey() {
        return changeKey;
    }

    public void setChangeKey(byte[] changeKey) {
        this.changeKey = changeKey;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void clearData(){

    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public byte[] getBytes() {
        return bytes;
    }

    public void setBytes(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the Parcel layout, and reading in any other order would put values
        // into the wrong fields.
        dest.writeString(this.MAC);
        dest.writeSerializable(this.characterUUID);
        dest.writeSerializable(this.serverUUID);
        dest.writeByteArray(this.secretKey);
        dest.writeByteArray(this.changeKey);
        dest.writeString(this.name);
        dest.writeString(this.pid);
        dest.writeLong(this.updateTime);
        dest.writeByteArray(this.bytes);
    }

    protected GeneralDeviceMsg(Parcel in) {
        this.MAC = in.readString();
        // The UUIDs were written with writeSerializable, so they come back as Serializable and
        // must be cast to UUID.
        this.characterUUID = (UUID) in.readSerializable();
        this.serverUUID = (UUID) in.readSerializable();
        this.secretKey = in.createByteArray();
        this.changeKey = in.createByteArray();
        this.name = in.readString();
        this.pid = in.readString();
        this.updateTime = in.readLong();
        this.bytes = in.createByteArray();
    }

}
