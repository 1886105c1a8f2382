/*
 * Identifies a product, a quantity and an optional specification, and can be parcelled, compared
 * and rendered as a JSON object string. Equality and hashing both use the three int fields, so two
 * instances holding the same values match in sets and as map keys.
 */
package com.pelnono.car.entity.mall;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class VgoodInfo implements Parcelable {

    /**
     * Requires the exact same class, so a subclass instance never equals a VgoodInfo, and all
     * three ints must match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        VgoodInfo vgoodInfo = (VgoodInfo) o;
        return vgoodId == vgoodInfo.vgoodId && vgoodNumber == vgoodInfo.vgoodNumber && vgood_specdetaID == vgoodInfo.vgood_specdetaID;
    }

    /**
     * Writes every value as a quoted string and includes the spec id only when it is positive. For
     * example, vgoodId 12, vgoodNumber 3 and spec 0 give {"vgoodId":"12","vgoodNumber":"3"}, while
     * spec 4 appends ,"vgood_specdetaID":"4".
     */
    @Override
    public String toString() {
        if (vgood_specdetaID > 0) {
            return "{" +
                    "\"vgoodId\"" + ":" + "\"" + vgoodId + "\""
                    + "," + "\"vgoodNumber\"" + ":" + "\"" + vgoodNumber + "\""
                    + "," + "\"vgood_specdetaID\"" + ":" + "\"" + vgood_specdetaID + "\""
                    + "}";
        } else {
            return "{" +
                    "\"vgoodId\"" + ":" + "\"" + vgoodId + "\""
                    + "," + "\"vgoodNumber\"" + ":" + "\"" + vgoodNumber + "\""
                    + "}";
        }
    }

    /**
     * Produces the same string as toString, field for field.
     */
    public String toQuery() {
        if (vgood_specdetaID > 0) {
            return "{" +
                    "\"vgoodId\"" + ":" + "\"" + vgoodId + "\""
                    + "," + "\"vgoodNumber\"" + ":" + "\"" + vgoodNumber + "\""
                    + "," + "\"vgood_specdetaID\"" + ":" + "\"" + vgood_specdetaID + "\""
                    + "}";
        } else {
            return "{" +
                    "\"vgoodId\"" + ":" + "\"" + vgoodId + "\""
                    + "," + "\"vgoodNumber\"" + ":" + "\"" + vgoodNumber + "\""
                    + "}";
        }
    }

    /**
     * Hashes the same three fields that equals compares, which keeps the two consistent.
     */
    @Override
    public int hashCode() {
        return Objects.hash(vgoodId, vgoodNumber, vgood_specdetaID);
    }

    public int getVgood_specdetaID() {
        return vgood_specdetaID;
    }

    public void setVgood_specdetaID(int vgood_specdetaID) {
        this.vgood_specdetaID = vgood_specdetaID;
    }

    public VgoodInfo(int vgoodId, int vgoodNumber, int vgood_specdetaID) {
        this.vgoodId = vgoodId;
        this.vgoodNumber = vgoodNumber;
        this.vgood_specdetaID = vgood_specdetaID;
    }

    private int vgoodId;
    private int vgoodNumber;
    /**
     * Stays zero when the object is built with the two-argument constructor, and toString then
     * leaves it out.
     */
    private int vgood_specdetaID;

    public VgoodInfo(int vgoodId, int vgoodNumber) {
        this.vgoodId = vgoodId;
        this.vgoodNumber = vgoodNumber;
    }

    public VgoodInfo() {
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


    public static final Creator<VgoodInfo> CREATOR = new Creator<VgoodInfo>() {
        @Override
        public VgoodInfo createFromParcel(Parcel in) {
            return new VgoodInfo(in);
        }

        @Override
        public VgoodInfo[] newArray(int size) {
            return new VgoodInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes three ints in the order the Parcel constructor reads them back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.vgoodId);
        dest.writeInt(this.vgoodNumber);
        dest.writeInt(this.vgood_specdetaID);
    }

    protected VgoodInfo(Parcel in) {
        this.vgoodId = in.readInt();
        this.vgoodNumber = in.readInt();
        this.vgood_specdetaID = in.readInt();
    }
}
