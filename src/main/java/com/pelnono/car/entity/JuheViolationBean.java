/*
 * Holds one plate's violation result; only the nested violation rows implement Parcelable, so the
 * rows can be put in an Intent or Bundle while the outer holder cannot.
 */
package com.pelnono.car.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * A violation-query result: the plate (hphm) and its violations.
 */
public class JuheViolationBean {

    private String hphm;
    private ArrayList<ListsBean> lists;

    public String getHphm() {
        return hphm;
    }

    public ArrayList<ListsBean> getLists() {
        return lists;
    }

    /**
     * One violation: date, place (area), offence (act), penalty points (fen) and fine (money); the
     * points and the fine are whole numbers as text.
     */
    public static class ListsBean implements Parcelable {

        private String date;
        private String area;
        private String act;
        private String fen;
        private String money;

        public ListsBean() {
        }

        public String getDate() {
            return date;
        }

        public String getArea() {
            return area;
        }

        public String getAct() {
            return act;
        }

        public String getFen() {
            return fen;
        }

        public String getMoney() {
            return money;
        }

        /**
         * Reads the five strings in exactly the order writeToParcel writes them; changing the
         * order in only one of the two methods swaps field values, for example fen would receive
         * money.
         */
        protected ListsBean(Parcel in) {
            this.date = in.readString();
            this.area = in.readString();
            this.act = in.readString();
            this.fen = in.readString();
            this.money = in.readString();
        }

        @Override
        public int describeContents() {
            // Returns 0 because the row holds only strings and no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.date);
            dest.writeString(this.area);
            dest.writeString(this.act);
            dest.writeString(this.fen);
            dest.writeString(this.money);
        }

        /**
         * Android uses this static CREATOR to rebuild rows from a Parcel; newArray lets typed
         * arrays of rows be unparcelled as well.
         */
        public static final Creator<ListsBean> CREATOR = new Creator<ListsBean>() {
            @Override
            public ListsBean createFromParcel(Parcel source) {
                return new ListsBean(source);
            }

            @Override
            public ListsBean[] newArray(int size) {
                return new ListsBean[size];
            }
        };
    }
}
