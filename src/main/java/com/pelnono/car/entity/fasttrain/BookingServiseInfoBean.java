/*
 * Carries three text pieces and a flag for one entry, plus an optional list of choices whose
 * element type the caller chooses through T.
 */
package com.pelnono.car.entity.fasttrain;

import java.util.ArrayList;

public class BookingServiseInfoBean<T> {

    private String left_tips;
    private String ceter_info;
    private String right_tips;
    /**
     * The flag is kept as free text, and no values are checked here.
     */
    private String flag;
    /**
     * Neither constructor sets this list, so getChoose_list returns null until setChoose_list is
     * called; the list is kept by reference.
     */
    private ArrayList<T> choose_list;

    /**
     * Leaves every field null, so all values must come from the setters.
     */
    public BookingServiseInfoBean() {

    }

    public BookingServiseInfoBean(String left_tips, String ceter_info, String right_tips, String flag) {
        this.left_tips = left_tips;
        this.ceter_info = ceter_info;
        this.right_tips = right_tips;
        this.flag = flag;
    }

    public String getLeft_tips() {
        return left_tips;
    }

    public void setLeft_tips(String left_tips) {
        this.left_tips = left_tips;
    }

    public String getCeter_info() {
        return ceter_info;
    }

    public void setCeter_info(String ceter_info) {
        this.ceter_info = ceter_info;
    }

    public String getRight_tips() {
        return right_tips;
    }

    public void setRight_tips(String right_tips) {
        this.right_tips = right_tips;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public ArrayList<T> getChoose_list() {
        return this.choose_list;
    }

    public void setChoose_list(ArrayList<T> choose_list) {
        this.choose_list = choose_list;
    }
}
