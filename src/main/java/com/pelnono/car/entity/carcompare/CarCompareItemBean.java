/*
 * Holds one row of a car comparison table: an attribute key, label, type, flag, handler name, a
 * same-item delete flag, an introduce URL, and a list of ValueBean entries. getDate holds the only
 * real logic. For rows of type 3 it matches attributeName against a fixed set of string keys,
 * reads the same-named getter of a CarModelBaseBean and appends the result as a new ValueBean.
 * Calling clearDate and then getDate once per compared model therefore rebuilds the list with one
 * entry per model, in call order. The class implements Parcelable, and the parcel constructor and
 * writeToParcel must read and write the fields in the same fixed order.
 */
package com.pelnono.car.entity.carcompare;

import android.os.Parcel;
import android.os.Parcelable;

import com.pelnono.car.entity.car.CarModelBaseBean;

import java.util.ArrayList;

/*
*contain attributes
 */

public class CarCompareItemBean implements Parcelable {
    /**
     * Used by getDate as the switch key, so it must match one of the case strings exactly,
     * including case. It must not be null when attributeType is 3, because a Java switch on a null
     * String throws NullPointerException.
     */
    private String attributeName;//属性名称
    private String attributeLabel;//属性标签
    /**
     * getDate only fills values when this is 3; every other value leaves attributeValue untouched.
     * The no-argument constructor leaves it at 0, so such a row gathers nothing until a type is
     * set.
     */
    private int attributeType;//属性类型
    /**
     * Starts as an empty list, but it can become null through setAttributeValue, the
     * seven-argument constructor or the parcel constructor. For that reason clearDate and getDate
     * both check for null before use.
     */
    private ArrayList<ValueBean> attributeValue = new ArrayList<>();//属性的值
    /**
     * Nothing in this class reads this value; it is only stored, returned and carried through the
     * parcel.
     */
    private String attributeFlag;
    /**
     * Kept as a plain string; this class never interprets it, it only stores it and writes it to
     * the parcel.
     */
    private String attributeHandler;//属性的处理适配器
    /**
     * Written to the parcel as a single byte, 1 for true and 0 for false, because the parcel code
     * here has no boolean write.
     */
    private boolean sameDelete;//是否为相同项可删除标志
    /**
     * Only the four-argument constructor and the setter assign this; the seven-argument
     * constructor leaves it null.
     */
    private String introduceUrl;

    /**
     * Leaves every field at its default: strings null, type 0, flag false, and an empty value list
     * from the field initializer.
     */
    public CarCompareItemBean() {
    }
    /**
     * Sets only the type; the name stays null, so a type-3 row built this way needs
     * setAttributeName before getDate is called.
     */
    public CarCompareItemBean(int attributeType) {
        this.attributeType = attributeType;
    }

    /**
     * Like the one-argument form, but also records the handler string; the name is still null.
     */
    public CarCompareItemBean(int attributeType, String attributeHandler) {
        this.attributeType = attributeType;
        this.attributeHandler = attributeHandler;
    }

    /**
     * Fields are read in exactly the order writeToParcel writes them; swapping any two reads would
     * hand the wrong values to the fields or fail on a type mismatch.
     */
    protected CarCompareItemBean(Parcel in) {
        attributeName = in.readString();
        attributeLabel = in.readString();
        attributeType = in.readInt();
        // Rebuilds the list with ValueBean.CREATOR; Android returns null here when a null list was
        // written, which is one of the ways attributeValue can end up null.
        attributeValue = in.createTypedArrayList(ValueBean.CREATOR);
        attributeFlag = in.readString();
        attributeHandler = in.readString();
        // Turns the byte written by writeToParcel back into a boolean: any non-zero value counts
        // as true.
        sameDelete = in.readByte() != 0;
        // Read last because writeToParcel writes it last.
        introduceUrl = in.readString();
    }

    /**
     * Gives a row its key, so a type-3 row made this way is ready for getDate without further
     * setup.
     */
    public CarCompareItemBean(String attributeName, int attributeType, String attributeHandler) {
        this.attributeName = attributeName;
        this.attributeType = attributeType;
        this.attributeHandler = attributeHandler;
    }

    /**
     * Same as the three-argument form, plus the introduce URL; the value list keeps its empty
     * default.
     */
    public CarCompareItemBean(String attributeName, int attributeType, String attributeHandler, String introduceUrl) {
        this.attributeName = attributeName;
        this.attributeType = attributeType;
        this.attributeHandler = attributeHandler;
        this.introduceUrl = introduceUrl;
    }

    /**
     * Stores the passed list by reference, so later changes to the caller's list show up here and
     * null is stored as given. The introduce URL is not a parameter and stays null.
     */
    public CarCompareItemBean(String attributeName, String attributeLabel, int attributeType, ArrayList<ValueBean> attributeValue, String attributeFlag, String attributeHandler, boolean sameDelete) {
        this.attributeName = attributeName;
        this.attributeLabel = attributeLabel;
        this.attributeType = attributeType;
        this.attributeValue = attributeValue;
        this.attributeFlag = attributeFlag;
        this.attributeHandler = attributeHandler;
        this.sameDelete = sameDelete;
    }

    /**
     * Returns the key getDate switches on.
     */
    public String getAttributeName() {
        return attributeName;
    }

    /**
     * Changing the name changes which getter getDate reads on its next call; entries already in
     * the list stay as they were.
     */
    public void setAttributeName(String attributeName) {
        this.attributeName = attributeName;
    }

    public String getAttributeLabel() {
        return attributeLabel;
    }

    public void setAttributeLabel(String attributeLabel) {
        this.attributeLabel = attributeLabel;
    }

    /**
     * Returns the type that decides whether getDate appends anything.
     */
    public int getAttributeType() {
        return attributeType;
    }

    /**
     * Only 3 makes getDate gather values; setting any other number turns getDate into a no-op for
     * this row.
     */
    public void setAttributeType(int attributeType) {
        this.attributeType = attributeType;
    }

    /**
     * Returns the live list, not a copy, and it may be null. Adding to or clearing the returned
     * list changes this row directly.
     */
    public ArrayList<ValueBean> getAttributeValue() {
        return attributeValue;
    }

    /**
     * Keeps the reference as given, including null; clearDate and getDate replace a null with a
     * new empty list when they next run.
     */
    public void setAttributeValue(ArrayList<ValueBean> attributeValue) {
        this.attributeValue = attributeValue;
    }

    /**
     * Returns the flag string unchanged; nothing here gives it meaning.
     */
    public String getAttributeFlag() {
        return attributeFlag;
    }

    public void setAttributeFlag(String attributeFlag) {
        this.attributeFlag = attributeFlag;
    }

    /**
     * Returns the handler string as stored; this class does not act on it.
     */
    public String getAttributeHandler() {
        return attributeHandler;
    }

    public void setAttributeHandler(String attributeHandler) {
        this.attributeHandler = attributeHandler;
    }

    /**
     * Reads the same-item delete flag; this class only stores and parcels it.
     */
    public boolean isSameDelete() {
        return sameDelete;
    }

    public void setSameDelete(boolean sameDelete) {
        this.sameDelete = sameDelete;
    }

    /**
     * May be null for rows built without the four-argument constructor or the setter.
     */
    public String getIntroduceUrl() {
        return introduceUrl;
    }

    public void setIntroduceUrl(String introduceUrl) {
        this.introduceUrl = introduceUrl;
    }

    /**
     * Empties the value list before it is filled again. Without this, repeated rounds of getDate
     * would append on top of old entries: two models compared twice would leave four entries
     * instead of two.
     */
    public void clearDate(){
        // A null list is first replaced with a new empty one, so the clear below cannot throw.
        if (getAttributeValue() == null) {
            setAttributeValue(new ArrayList<ValueBean>());
        }
        // Because the list is held by reference, clearing it also empties any list the caller
        // handed in through the setter or the constructor.
        getAttributeValue().clear();
    }

    //获取列表需要对比的字段的值
    public void getDate(CarModelBaseBean carModelBaseBean){
        // Only one type is handled; for any other attributeType the method returns without
        // touching the list, so such rows keep whatever values they already have.
        switch (attributeType) {
            case 3://只有类型3需要取值
                // A new ValueBean per call keeps entries from different models separate; reusing
                // one object would make every list entry show the last model's value.
                ValueBean valueBean = new ValueBean();
                // String switch: each key is compared with equals, so a match needs the exact
                // spelling and case, such as "cs_chg" and not "CS_CHG". An unmatched name goes to
                // default.
                switch (attributeName) {
                    // Every case follows one pattern: the key names the CarModelBaseBean getter it
                    // reads, and a break stops the value from being overwritten by the next case.
                    case "cs_chg":
                        valueBean.setValues(carModelBaseBean.getCs_chg());
                        break;
                    case "cs_csjg":
                        valueBean.setValues(carModelBaseBean.getCs_csjg());
                        break;
                    case "cs_zgss":
                        valueBean.setValues(carModelBaseBean.getCs_zgss());
                        break;
                    case "cs_gfjs":
                        valueBean.setValues(carModelBaseBean.getCs_gfjs());
                        break;
                    case "cs_scjs":
                        valueBean.setValues(carModelBaseBean.getCs_scjs());
                        break;
                    case "cs_sczd":
                        valueBean.setValues(carModelBaseBean.getCs_sczd());
                        break;
                    case "cs_gxbzhyh":
                        valueBean.setValues(carModelBaseBean.getCs_gxbzhyh());
                        break;
                    case "cs_gxbxhlc":
                        valueBean.setValues(carModelBaseBean.getCs_gxbxhlc());
                        break;
                    case "cs_scyh":
                        valueBean.setValues(carModelBaseBean.getCs_scyh());
                        break;
                    case "cs_zczb":
                        valueBean.setValues(carModelBaseBean.getCs_zczb());
                        break;
                    case "cs_cd":
                        valueBean.setValues(carModelBaseBean.getCs_cd());
                        break;
                    case "cs_kd":
                        valueBean.setValues(carModelBaseBean.getCs_kd());
                        break;
                    case "cs_gd":
                        valueBean.setValues(carModelBaseBean.getCs_gd());
                        break;
                    case "cs_zj":
                        valueBean.setValues(carModelBaseBean.getCs_zj());
                        break;
                    case "cs_qlzj":
                        valueBean.setValues(carModelBaseBean.getCs_qlzj());
                        break;
                    case "cs_hlzj":
                        valueBean.setValues(carModelBaseBean.getCs_hlzj());
                        break;
                    case "cs_zxldjj":
                        valueBean.setValues(carModelBaseBean.getCs_zxldjj());
                        break;
                    case "cs_cmgs":
                        valueBean.setValues(carModelBaseBean.getCs_cmgs());
                        break;
                    case "cs_zwgs":
                        valueBean.setValues(carModelBaseBean.getCs_zwgs());
                        break;
                    case "cs_hpcmkqfs":
                        valueBean.setValues(carModelBaseBean.getCs_hpcmkqfs());
                        break;
                    case "cs_yxrj":
                        valueBean.setValues(carModelBaseBean.getCs_yxrj());
                        break;
                    case "cs_zbzl":
                        valueBean.setValues(carModelBaseBean.getCs_zbzl());
                        break;
                    case "cs_xlxrj":
                        valueBean.setValues(carModelBaseBean.getCs_xlxrj());
                        break;
                    case "cs_hxcc":
                        valueBean.setValues(carModelBaseBean.getCs_hxcc());
                        break;
                    case "cs_zdzzzl":
                        valueBean.setValues(carModelBaseBean.getCs_zdzzzl());
                        break;

                    // Keys with the fdj_ prefix map one-to-one to getters of the same suffix. To
                    // make a new field comparable, add a case here and the matching getter on
                    // CarModelBaseBean; the key must equal the attributeName the row carries.
                    case "fdj_fdjxh":
                        valueBean.setValues(carModelBaseBean.getFdj_fdjxh());
                        break;
                    // Keys that differ only by a trailing letter, such as fdj_pl and fdj_pls, are
                    // separate cases because string matching compares whole keys, not prefixes.
                    case "fdj_pl":
                        valueBean.setValues(carModelBaseBean.getFdj_pl());
                        break;
                    case "fdj_pls":
                        valueBean.setValues(carModelBaseBean.getFdj_pls());
                        break;
                    case "fdj_jqxs":
                        valueBean.setValues(carModelBaseBean.getFdj_jqxs());
                        break;
                    case "fdj_qgplxs":
                        valueBean.setValues(carModelBaseBean.getFdj_qgplxs());
                        break;
                    case "fdj_qgs":
                        valueBean.setValues(carModelBaseBean.getFdj_qgs());
                        break;
                    case "fdj_mgqms":
                        valueBean.setValues(carModelBaseBean.getFdj_mgqms());
                        break;
                    case "fdj_ysb":
                        valueBean.setValues(carModelBaseBean.getFdj_ysb());
                        break;
                    case "fdj_pqjg":
                        valueBean.setValues(carModelBaseBean.getFdj_pqjg());
                        break;
                    case "fdj_gj":
                        valueBean.setValues(carModelBaseBean.getFdj_gj());
                        break;
                    case "fdj_xc":
                        valueBean.setValues(carModelBaseBean.getFdj_xc());
                        break;
                    case "fdj_zdml":
                        valueBean.setValues(carModelBaseBean.getFdj_zdml());
                        break;
                    case "fdj_zdglzs":
                        valueBean.setValues(carModelBaseBean.getFdj_zdglzs());
                        break;
                    // Each break here matters: without it control would fall into the next case
                    // and that getter's value would replace this one.
                    case "fdj_zdnjzs":
                        valueBean.setValues(carModelBaseBean.getFdj_zdnjzs());
                        break;
                    case "fdj_fdjtyjs":
                        valueBean.setValues(carModelBaseBean.getFdj_fdjtyjs());
                        break;
                    case "fdj_rlxs":
                        valueBean.setValues(carModelBaseBean.getFdj_rlxs());
                        break;
                    case "fdj_rybh":
                        valueBean.setValues(carModelBaseBean.getFdj_rybh());
                        break;
                    case "fdj_gyfs":
                        valueBean.setValues(carModelBaseBean.getFdj_gyfs());
                        break;
                    case "fdj_ggcl":
                        valueBean.setValues(carModelBaseBean.getFdj_ggcl());
                        break;
                    case "fdj_gtcl":
                        valueBean.setValues(carModelBaseBean.getFdj_gtcl());
                        break;
                    case "fdj_hbbz":
                        valueBean.setValues(carModelBaseBean.getFdj_hbbz());
                        break;
                    case "fdj_ddjzgl":
                        valueBean.setValues(carModelBaseBean.getFdj_ddjzgl());
                        break;
                    case "fdj_ddjznj":
                        valueBean.setValues(carModelBaseBean.getFdj_ddjznj());
                        break;
                    case "fdj_qddjzdgl":
                        valueBean.setValues(carModelBaseBean.getFdj_qddjzdgl());
                        break;
                    case "fdj_qddjzdnj":
                        valueBean.setValues(carModelBaseBean.getFdj_qddjzdnj());
                        break;
                    case "fdj_hddjzdgl":
                        valueBean.setValues(carModelBaseBean.getFdj_hddjzdgl());
                        break;
                    case "fdj_hddjzdnj":
                        valueBean.setValues(carModelBaseBean.getFdj_hddjzdnj());
                        break;
                    case "fdj_xtzhgl":
                        valueBean.setValues(carModelBaseBean.getFdj_xtzhgl());
                        break;
                    case "fdj_xtzhnj":
                        valueBean.setValues(carModelBaseBean.getFdj_xtzhnj());
                        break;
                    case "fdj_gxbcdxhlc":
                        valueBean.setValues(carModelBaseBean.getFdj_gxbcdxhlc());
                        break;
                    case "fdj_dcrl":
                        valueBean.setValues(carModelBaseBean.getFdj_dcrl());
                        break;
                    case "fdj_bglhdl":
                        valueBean.setValues(carModelBaseBean.getFdj_bglhdl());
                        break;
                    case "fdj_kcsj":
                        valueBean.setValues(carModelBaseBean.getFdj_kcsj());
                        break;
                    case "fdj_mcsj":
                        valueBean.setValues(carModelBaseBean.getFdj_mcsj());
                        break;
                    case "fdj_kcdlbfb":
                        valueBean.setValues(carModelBaseBean.getFdj_kcdlbfb());
                        break;
                    case "fdj_kcdl":
                        valueBean.setValues(carModelBaseBean.getFdj_kcdl());
                        break;
                    case "fdj_dccdsj":
                        valueBean.setValues(carModelBaseBean.getFdj_dccdsj());
                        break;
                    case "fdj_sckcsj":
                        valueBean.setValues(carModelBaseBean.getFdj_sckcsj());
                        break;
                    case "fdj_scmcsj":
                        valueBean.setValues(carModelBaseBean.getFdj_scmcsj());
                        break;
                    case "fdj_scxhlc":
                        valueBean.setValues(carModelBaseBean.getFdj_scxhlc());
                        break;
                    case "fdj_djlx":
                        valueBean.setValues(carModelBaseBean.getFdj_djlx());
                        break;
                    case "fdj_qddjs":
                        valueBean.setValues(carModelBaseBean.getFdj_qddjs());
                        break;
                    case "fdj_djbj":
                        valueBean.setValues(carModelBaseBean.getFdj_djbj());
                        break;
                    case "fdj_dclx":
                        valueBean.setValues(carModelBaseBean.getFdj_dclx());
                        break;
                    case "fdj_dczzb":
                        valueBean.setValues(carModelBaseBean.getFdj_dczzb());
                        break;
                    case "fdj_dcnl":
                        valueBean.setValues(carModelBaseBean.getFdj_dcnl());
                        break;


                    // The id is the one case that goes through string concatenation; appending to
                    // "" turns whatever getId returns into a String before it is stored.
                    case "id":
                        valueBean.setValues(carModelBaseBean.getId() + "");
                        break;
                    // The cl_ keys read straight from their getters with no conversion, unlike the
                    // id case above.
                    case "cl_acronym":
                        valueBean.setValues(carModelBaseBean.getCl_acronym());
                        break;
                    case "cl_name":
                        valueBean.setValues(carModelBaseBean.getCl_name());
                        break;
                    case "cl_id":
                        valueBean.setValues(carModelBaseBean.getCl_id());
                        break;
                    case "cl_logo":
                        valueBean.setValues(carModelBaseBean.getCl_logo());
                        break;
                    case "cl_cx":
                        valueBean.setValues(carModelBaseBean.getCl_cx());
                        break;
                    case "cl_cxid":
                        valueBean.setValues(carModelBaseBean.getCl_cxid());
                        break;
                    case "cl_cxzst":
                        valueBean.setValues(carModelBaseBean.getCl_cxzst());
                        break;
                    case "cl_cxmc":
                        valueBean.setValues(carModelBaseBean.getCl_cxmc());
                        break;
                    case "cl_cxxid":
                        valueBean.setValues(carModelBaseBean.getCl_cxxid());
                        break;
                    case "cl_xszt":
                        valueBean.setValues(carModelBaseBean.getCl_xszt());
                        break;

                    // The jbcs_ group reads each value at the moment getDate runs, so the list
                    // shows the model's state at that call and not any later change.
                    case "jbcs_cs":
                        valueBean.setValues(carModelBaseBean.getJbcs_cs());
                        break;
                    case "jbcs_nk":
                        valueBean.setValues(carModelBaseBean.getJbcs_nk());
                        break;
                    case "jbcs_gxsj":
                        valueBean.setValues(carModelBaseBean.getJbcs_gxsj());
                        break;
                    case "jbcs_sssj":
                        valueBean.setValues(carModelBaseBean.getJbcs_sssj());
                        break;
                    case "jbcs_cszdj":
                        valueBean.setValues(carModelBaseBean.getJbcs_cszdj());
                        break;
                    case "jbcs_cszdjy":
                        valueBean.setValues(carModelBaseBean.getJbcs_cszdjy());
                        break;
                    case "jbcs_jxsckj":
                        valueBean.setValues(carModelBaseBean.getJbcs_jxsckj());
                        break;
                    case "jbcs_cscykj":
                        valueBean.setValues(carModelBaseBean.getJbcs_cscykj());
                        break;
                    case "jbcs_jb":
                        valueBean.setValues(carModelBaseBean.getJbcs_jb());
                        break;
                    case "jbcs_nylx":
                        valueBean.setValues(carModelBaseBean.getJbcs_nylx());
                        break;
                    case "jbcs_zdgl":
                        valueBean.setValues(carModelBaseBean.getJbcs_zdgl());
                        break;
                    case "jbcs_zdnj":
                        valueBean.setValues(carModelBaseBean.getJbcs_zdnj());
                        break;
                    case "jbcs_ddj":
                        valueBean.setValues(carModelBaseBean.getJbcs_ddj());
                        break;
                    case "jbcs_fdj":
                        valueBean.setValues(carModelBaseBean.getJbcs_fdj());
                        break;
                    case "jbcs_bsx":
                        valueBean.setValues(carModelBaseBean.getJbcs_bsx());
                        break;

                    // Keys with the bsx_ prefix; handled the same way as every other case, one
                    // getter and a break.
                    case "bsx_dwgs":
                        valueBean.setValues(carModelBaseBean.getBsx_dwgs());
                        break;
                    case "bsx_bsxlx":
                        valueBean.setValues(carModelBaseBean.getBsx_bsxlx());
                        break;
                    case "bsx_jc":
                        valueBean.setValues(carModelBaseBean.getBsx_jc());
                        break;

                    // The dpzx_ keys; as everywhere in this switch, the key must equal the
                    // getter's suffix spelled in lowercase with its prefix.
                    case "dpzx_qdfs":
                        valueBean.setValues(carModelBaseBean.getDpzx_qdfs());
                        break;
                    case "dpzx_zycsqjg":
                        valueBean.setValues(carModelBaseBean.getDpzx_zycsqjg());
                        break;
                    case "dpzx_qxjlx":
                        valueBean.setValues(carModelBaseBean.getDpzx_qxjlx());
                        break;
                    case "dpzx_hxjlx":
                        valueBean.setValues(carModelBaseBean.getDpzx_hxjlx());
                        break;
                    case "dpzx_zllx":
                        valueBean.setValues(carModelBaseBean.getDpzx_zllx());
                        break;
                    case "dpzx_ctjg":
                        valueBean.setValues(carModelBaseBean.getDpzx_ctjg());
                        break;

                    // Keys with the clzd_ prefix; a row whose attributeName is, say, clzd_sqxs
                    // gets that one getter's value and nothing else from the model.
                    case "clzd_qzdqlx":
                        valueBean.setValues(carModelBaseBean.getClzd_qzdqlx());
                        break;
                    case "clzd_hzdqlx":
                        valueBean.setValues(carModelBaseBean.getClzd_hzdqlx());
                        break;
                    case "clzd_zczdlx":
                        valueBean.setValues(carModelBaseBean.getClzd_zczdlx());
                        break;
                    case "clzd_sqxs":
                        valueBean.setValues(carModelBaseBean.getClzd_sqxs());
                        break;
                    case "clzd_qlxgg":
                        valueBean.setValues(carModelBaseBean.getClzd_qlxgg());
                        break;
                    case "clzd_hltgg":
                        valueBean.setValues(carModelBaseBean.getClzd_hltgg());
                        break;
                    case "clzd_btgg":
                        valueBean.setValues(carModelBaseBean.getClzd_btgg());
                        break;

                    // The zbdaqzz_ keys form one of the larger groups; their order does not matter
                    // because a string switch jumps straight to the matching case.
                    case "zbdaqzz_zfjswquqn":
                        valueBean.setValues(carModelBaseBean.getZbdaqzz_zfjswquqn());
                        break;
                    case "zbdaqzz_qhpcqn":
                        valueBean.setValues(carModelBaseBean.getZbdaqzz_qhpcqn());
                        break;
                    case "zbdaqzz_qhptbqn":
                        valueBean.setValues(carModelBaseBean.getZbdaqzz_qhptbqn());
                        break;
                    case "zbdaqzz_hpaqdsqn":
                        valueBean.setValues(carModelBaseBean.getZbdaqzz_hpaqdsqn());
                        break;
                    case "zbdaqzz_hpzyaqqn":
                        valueBean.setValues(carModelBaseBean.getZbdaqzz_hpzyaqqn());
                        break;
                    case "zbdaqzz_bdxrbh":
                        valueBean.setValues(carModelBaseBean.getZbdaqzz_bdxrbh());
                        break;
                    case "zbdaqzz_aqdwxts":
                        valueBean.setValues(carModelBaseBean.getZbdaqzz_aqdwxts());
                        break;
                    case "zbdaqzz_wmbldikq":
                        valueBean.setValues(carModelBaseBean.getZbdaqzz_wmbldikq());
                        break;
                    case "zbdaqzz_xpqn":
                        valueBean.setValues(carModelBaseBean.getZbdaqzz_xpqn());
                        break;
                    case "zbdaqzz_tyjcgn":
                        valueBean.setValues(carModelBaseBean.getZbdaqzz_tyjcgn());
                        break;
                    case "zbdaqzz_ltyjxxs":
                        valueBean.setValues(carModelBaseBean.getZbdaqzz_ltyjxxs());
                        break;
                    case "zbdaqzz_etaqzyjk":
                        valueBean.setValues(carModelBaseBean.getZbdaqzz_etaqzyjk());
                        break;
                    case "zbdaqzz_absfbs":
                        valueBean.setValues(carModelBaseBean.getZbdaqzz_absfbs());
                        break;
                    case "zbdaqzz_zdlfp":
                        valueBean.setValues(carModelBaseBean.getZbdaqzz_zdlfp());
                        break;
                    case "zbdaqzz_scpz":
                        valueBean.setValues(carModelBaseBean.getZbdaqzz_scpz());
                        break;
                    case "zbdaqzz_qylkz":
                        valueBean.setValues(carModelBaseBean.getZbdaqzz_qylkz());
                        break;
                    case "zbdaqzz_cswdkz":
                        valueBean.setValues(carModelBaseBean.getZbdaqzz_cswdkz());
                        break;
                    case "zbdaqzz_ssgyxt":
                        valueBean.setValues(carModelBaseBean.getZbdaqzz_ssgyxt());
                        break;
                    case "zbdaqzz_bxfz":
                        valueBean.setValues(carModelBaseBean.getZbdaqzz_bxfz());
                        break;
                    case "zbdaqzz_ddhbxwzjy":
                        valueBean.setValues(carModelBaseBean.getZbdaqzz_ddhbxwzjy());
                        break;
                    case "zbdaqzz_cdplyjxt":
                        valueBean.setValues(carModelBaseBean.getZbdaqzz_cdplyjxt());
                        break;
                    case "zbdaqzz_cdbzfzxt":
                        valueBean.setValues(carModelBaseBean.getZbdaqzz_cdbzfzxt());
                        break;
                    case "zbdaqzz_zdsc":
                        valueBean.setValues(carModelBaseBean.getZbdaqzz_zdsc());
                        break;
                    case "zbdaqzz_ysxt":
                        valueBean.setValues(carModelBaseBean.getZbdaqzz_ysxt());
                        break;
                    case "zbdaqzz_pljsts":
                        valueBean.setValues(carModelBaseBean.getZbdaqzz_pljsts());
                        break;

                    // Keys with the fzkzpz_ prefix map to getters of the same suffix; no value is
                    // transformed on the way into the ValueBean.
                    case "fzkzpz_qhzcld":
                        valueBean.setValues(carModelBaseBean.getFzkzpz_qhzcld());
                        break;
                    case "fzkzpz_jsfzyx":
                        valueBean.setValues(carModelBaseBean.getFzkzpz_jsfzyx());
                        break;
                    case "fzkzpz_dcccyyxt":
                        valueBean.setValues(carModelBaseBean.getFzkzpz_dcccyyxt());
                        break;
                    case "fzkzpz_xhxt":
                        valueBean.setValues(carModelBaseBean.getFzkzpz_xhxt());
                        break;
                    case "fzkzpz_jsmsqh":
                        valueBean.setValues(carModelBaseBean.getFzkzpz_jsmsqh());
                        break;
                    case "fzkzpz_zdbcrw":
                        valueBean.setValues(carModelBaseBean.getFzkzpz_zdbcrw());
                        break;
                    case "fzkzpz_fdjqtxt":
                        valueBean.setValues(carModelBaseBean.getFzkzpz_fdjqtxt());
                        break;
                    case "fzkzpz_zdjsjs":
                        valueBean.setValues(carModelBaseBean.getFzkzpz_zdjsjs());
                        break;
                    case "fzkzpz_zdzc":
                        valueBean.setValues(carModelBaseBean.getFzkzpz_zdzc());
                        break;
                    case "fzkzpz_spfz":
                        valueBean.setValues(carModelBaseBean.getFzkzpz_spfz());
                        break;
                    case "fzkzpz_jpfz":
                        valueBean.setValues(carModelBaseBean.getFzkzpz_jpfz());
                        break;
                    case "fzkzpz_kbxjgn":
                        valueBean.setValues(carModelBaseBean.getFzkzpz_kbxjgn());
                        break;
                    case "fzkzpz_kqxj":
                        valueBean.setValues(carModelBaseBean.getFzkzpz_kqxj());
                        break;
                    case "fzkzpz_dcgyxj":
                        valueBean.setValues(carModelBaseBean.getFzkzpz_dcgyxj());
                        break;
                    case "fzkzpz_kbzxb":
                        valueBean.setValues(carModelBaseBean.getFzkzpz_kbzxb());
                        break;
                    case "fzkzpz_zycsqszgn":
                        valueBean.setValues(carModelBaseBean.getFzkzpz_zycsqszgn());
                        break;
                    case "fzkzpz_ztzdzxxt":
                        valueBean.setValues(carModelBaseBean.getFzkzpz_ztzdzxxt());
                        break;
                    case "fzkzpz_xhcsq":
                        valueBean.setValues(carModelBaseBean.getFzkzpz_xhcsq());
                        break;

                    // The wbfdpz_ keys; each sets the values of the one ValueBean created for this
                    // call.
                    case "wbfdpz_tclx":
                        valueBean.setValues(carModelBaseBean.getWbfdpz_tclx());
                        break;
                    case "wbfdpz_ydwgtc":
                        valueBean.setValues(carModelBaseBean.getWbfdpz_ydwgtc());
                        break;
                    case "wbfdpz_lqcz":
                        valueBean.setValues(carModelBaseBean.getWbfdpz_lqcz());
                        break;
                    case "wbfdpz_ddxhcm":
                        valueBean.setValues(carModelBaseBean.getWbfdpz_ddxhcm());
                        break;
                    case "wbfdpz_chmxs":
                        valueBean.setValues(carModelBaseBean.getWbfdpz_chmxs());
                        break;
                    case "wbfdpz_ddhbx":
                        valueBean.setValues(carModelBaseBean.getWbfdpz_ddhbx());
                        break;
                    case "wbfdpz_gyhbx":
                        valueBean.setValues(carModelBaseBean.getWbfdpz_gyhbx());
                        break;
                    case "wbfdpz_cdxlj":
                        valueBean.setValues(carModelBaseBean.getWbfdpz_cdxlj());
                        break;
                    case "wbfdpz_fdjdzfd":
                        valueBean.setValues(carModelBaseBean.getWbfdpz_fdjdzfd());
                        break;
                    case "wbfdpz_cnzks":
                        valueBean.setValues(carModelBaseBean.getWbfdpz_cnzks());
                        break;
                    case "wbfdpz_yslx":
                        valueBean.setValues(carModelBaseBean.getWbfdpz_yslx());
                        break;
                    case "wbfdpz_wysqdxt":
                        valueBean.setValues(carModelBaseBean.getWbfdpz_wysqdxt());
                        break;
                    case "wbfdpz_wysjrgn":
                        valueBean.setValues(carModelBaseBean.getWbfdpz_wysjrgn());
                        break;
                    case "wbfdpz_ycqdgn":
                        valueBean.setValues(carModelBaseBean.getWbfdpz_ycqdgn());
                        break;
                    case "wbfdpz_ccjtb":
                        valueBean.setValues(carModelBaseBean.getWbfdpz_ccjtb());
                        break;

                    // Keys with the nbpz_ prefix; like the others they only read from the model
                    // and never change it.
                    case "nbpz_fxpcz":
                        valueBean.setValues(carModelBaseBean.getNbpz_fxpcz());
                        break;
                    case "nbpz_fxpwztj":
                        valueBean.setValues(carModelBaseBean.getNbpz_fxpwztj());
                        break;
                    case "nbpz_dgnfxp":
                        valueBean.setValues(carModelBaseBean.getNbpz_dgnfxp());
                        break;
                    case "nbpz_fxphd":
                        valueBean.setValues(carModelBaseBean.getNbpz_fxphd());
                        break;
                    case "nbpz_fxpjr":
                        valueBean.setValues(carModelBaseBean.getNbpz_fxpjr());
                        break;
                    case "nbpz_fxpjy":
                        valueBean.setValues(carModelBaseBean.getNbpz_fxpjy());
                        break;
                    case "nbpz_xcdnxspm":
                        valueBean.setValues(carModelBaseBean.getNbpz_xcdnxspm());
                        break;
                    case "nbpz_qyjyb":
                        valueBean.setValues(carModelBaseBean.getNbpz_qyjyb());
                        break;
                    case "nbpz_yjybcc":
                        valueBean.setValues(carModelBaseBean.getNbpz_yjybcc());
                        break;
                    case "nbpz_ttszxs":
                        valueBean.setValues(carModelBaseBean.getNbpz_ttszxs());
                        break;
                    case "nbpz_nzxcjly":
                        valueBean.setValues(carModelBaseBean.getNbpz_nzxcjly());
                        break;
                    case "nbpz_zdjz":
                        valueBean.setValues(carModelBaseBean.getNbpz_zdjz());
                        break;
                    case "nbpz_sjwxzd":
                        valueBean.setValues(carModelBaseBean.getNbpz_sjwxzd());
                        break;

                    // The zypz_ keys; the model is only read through getters here, so one
                    // CarModelBaseBean can feed many rows in turn.
                    case "zypz_zycl":
                        valueBean.setValues(carModelBaseBean.getZypz_zycl());
                        break;
                    case "zypz_ydfgzy":
                        valueBean.setValues(carModelBaseBean.getZypz_ydfgzy());
                        break;
                    case "zypz_zzytjfs":
                        valueBean.setValues(carModelBaseBean.getZypz_zzytjfs());
                        break;
                    case "zypz_fzytjfs":
                        valueBean.setValues(carModelBaseBean.getZypz_fzytjfs());
                        break;
                    case "zypz_zfjszddtj":
                        valueBean.setValues(carModelBaseBean.getZypz_zfjszddtj());
                        break;
                    case "zypz_qpzygn":
                        valueBean.setValues(carModelBaseBean.getZypz_qpzygn());
                        break;
                    case "zypz_ddzyjygn":
                        valueBean.setValues(carModelBaseBean.getZypz_ddzyjygn());
                        break;
                    case "zypz_fjswhpktj":
                        valueBean.setValues(carModelBaseBean.getZypz_fjswhpktj());
                        break;
                    case "zypz_depzytj":
                        valueBean.setValues(carModelBaseBean.getZypz_depzytj());
                        break;
                    case "zypz_hpzyddtj":
                        valueBean.setValues(carModelBaseBean.getZypz_hpzyddtj());
                        break;
                    case "zypz_hpzygn":
                        valueBean.setValues(carModelBaseBean.getZypz_hpzygn());
                        break;
                    case "zypz_depdlzy":
                        valueBean.setValues(carModelBaseBean.getZypz_depdlzy());
                        break;
                    case "zypz_zybj":
                        valueBean.setValues(carModelBaseBean.getZypz_zybj());
                        break;
                    case "zypz_hpzydfxs":
                        valueBean.setValues(carModelBaseBean.getZypz_hpzydfxs());
                        break;
                    case "zypz_qhzyfs":
                        valueBean.setValues(carModelBaseBean.getZypz_qhzyfs());
                        break;
                    case "zypz_hpbj":
                        valueBean.setValues(carModelBaseBean.getZypz_hpbj());
                        break;
                    case "zypz_jrzlbj":
                        valueBean.setValues(carModelBaseBean.getZypz_jrzlbj());
                        break;

                    // Keys with the dmtpz_ prefix, including dmtpz_220vdy, whose digits are part
                    // of the key and must be matched exactly.
                    case "dmtpz_zkcsyjpm":
                        valueBean.setValues(carModelBaseBean.getDmtpz_zkcsyjpm());
                        break;
                    case "dmtpz_ckyjpcc":
                        valueBean.setValues(carModelBaseBean.getDmtpz_ckyjpcc());
                        break;
                    case "dmtpz_gpsdhxt":
                        valueBean.setValues(carModelBaseBean.getDmtpz_gpsdhxt());
                        break;
                    case "dmtpz_dljyhj":
                        valueBean.setValues(carModelBaseBean.getDmtpz_dljyhj());
                        break;
                    case "dmtpz_zkyjpfpxs":
                        valueBean.setValues(carModelBaseBean.getDmtpz_zkyjpfpxs());
                        break;
                    case "dmtpz_lyczdh":
                        valueBean.setValues(carModelBaseBean.getDmtpz_lyczdh());
                        break;
                    case "dmtpz_sjhlys":
                        valueBean.setValues(carModelBaseBean.getDmtpz_sjhlys());
                        break;
                    case "dmtpz_yysbkzxt":
                        valueBean.setValues(carModelBaseBean.getDmtpz_yysbkzxt());
                        break;
                    case "dmtpz_ddkttb":
                        valueBean.setValues(carModelBaseBean.getDmtpz_ddkttb());
                        break;
                    case "dmtpz_clw":
                        valueBean.setValues(carModelBaseBean.getDmtpz_clw());
                        break;
                    case "dmtpz_czds":
                        valueBean.setValues(carModelBaseBean.getDmtpz_czds());
                        break;
                    case "dmtpz_hpyjpm":
                        valueBean.setValues(carModelBaseBean.getDmtpz_hpyjpm());
                        break;
                    case "dmtpz_wjyyjklx":
                        valueBean.setValues(carModelBaseBean.getDmtpz_wjyyjklx());
                        break;
                    case "dmtpz_usbjksl":
                        valueBean.setValues(carModelBaseBean.getDmtpz_usbjksl());
                        break;
                    case "dmtpz_czcd":
                        valueBean.setValues(carModelBaseBean.getDmtpz_czcd());
                        break;
                    // The digits in this key make no difference to matching; it is compared as a
                    // plain string like the rest.
                    case "dmtpz_220vdy":
                        valueBean.setValues(carModelBaseBean.getDmtpz_220vdy());
                        break;
                    case "dmtpz_ysqpp":
                        valueBean.setValues(carModelBaseBean.getDmtpz_ysqpp());
                        break;
                    case "dmtpz_ysqsl":
                        valueBean.setValues(carModelBaseBean.getDmtpz_ysqsl());
                        break;

                    // Keys with the dgpz_ prefix map to getters of the same suffix.
                    case "dgpz_yggdy":
                        valueBean.setValues(carModelBaseBean.getDgpz_yggdy());
                        break;
                    case "dgpz_jgddy":
                        valueBean.setValues(carModelBaseBean.getDgpz_jgddy());
                        break;
                    case "dgpz_dgtsgn":
                        valueBean.setValues(carModelBaseBean.getDgpz_dgtsgn());
                        break;
                    case "dgpz_rjxcd":
                        valueBean.setValues(carModelBaseBean.getDgpz_rjxcd());
                        break;
                    case "dgpz_zsyyjg":
                        valueBean.setValues(carModelBaseBean.getDgpz_zsyyjg());
                        break;
                    case "dgpz_zdtd":
                        valueBean.setValues(carModelBaseBean.getDgpz_zdtd());
                        break;
                    case "dgpz_zxfzd":
                        valueBean.setValues(carModelBaseBean.getDgpz_zxfzd());
                        break;
                    case "dgpz_zxtd":
                        valueBean.setValues(carModelBaseBean.getDgpz_zxtd());
                        break;
                    case "dgpz_cqwd":
                        valueBean.setValues(carModelBaseBean.getDgpz_cqwd());
                        break;
                    case "dgpz_qddywms":
                        valueBean.setValues(carModelBaseBean.getDgpz_qddywms());
                        break;
                    case "dgpz_ddgdkt":
                        valueBean.setValues(carModelBaseBean.getDgpz_ddgdkt());
                        break;
                    case "dgpz_ddqxzz":
                        valueBean.setValues(carModelBaseBean.getDgpz_ddqxzz());
                        break;
                    case "dgpz_ddysgb":
                        valueBean.setValues(carModelBaseBean.getDgpz_ddysgb());
                        break;
                    case "dgpz_cmsydd":
                        valueBean.setValues(carModelBaseBean.getDgpz_cmsydd());
                        break;
                    case "dgpz_cnfwd":
                        valueBean.setValues(carModelBaseBean.getDgpz_cnfwd());
                        break;

                    // The blhsj_ group; blhsj_xlx12vdyjk keeps its digits and matches only that
                    // exact spelling.
                    case "blhsj_zdbhjqgs":
                        valueBean.setValues(carModelBaseBean.getBlhsj_zdbhjqgs());
                        break;
                    case "blhsj_qhddcc":
                        valueBean.setValues(carModelBaseBean.getBlhsj_qhddcc());
                        break;
                    case "blhsj_ccyjsj":
                        valueBean.setValues(carModelBaseBean.getBlhsj_ccyjsj());
                        break;
                    case "blhsj_ccfjs":
                        valueBean.setValues(carModelBaseBean.getBlhsj_ccfjs());
                        break;
                    case "blhsj_fzwxbl":
                        valueBean.setValues(carModelBaseBean.getBlhsj_fzwxbl());
                        break;
                    case "blhsj_dcgybl":
                        valueBean.setValues(carModelBaseBean.getBlhsj_dcgybl());
                        break;
                    case "blhsj_xlx12vdyjk":
                        valueBean.setValues(carModelBaseBean.getBlhsj_xlx12vdyjk());
                        break;
                    case "blhsj_hwsjgn":
                        valueBean.setValues(carModelBaseBean.getBlhsj_hwsjgn());
                        break;
                    case "blhsj_nwhsjgn":
                        valueBean.setValues(carModelBaseBean.getBlhsj_nwhsjgn());
                        break;
                    case "blhsj_hpcccyl":
                        valueBean.setValues(carModelBaseBean.getBlhsj_hpcccyl());
                        break;
                    case "blhsj_hpcysbl":
                        valueBean.setValues(carModelBaseBean.getBlhsj_hpcysbl());
                        break;
                    case "blhsj_hfdzyl":
                        valueBean.setValues(carModelBaseBean.getBlhsj_hfdzyl());
                        break;
                    case "blhsj_cnhzj":
                        valueBean.setValues(carModelBaseBean.getBlhsj_cnhzj());
                        break;
                    case "blhsj_hpxzb":
                        valueBean.setValues(carModelBaseBean.getBlhsj_hpxzb());
                        break;
                    case "blhsj_hys":
                        valueBean.setValues(carModelBaseBean.getBlhsj_hys());
                        break;
                    case "blhsj_gyysgn":
                        valueBean.setValues(carModelBaseBean.getBlhsj_gyysgn());
                        break;
                    case "blhsj_ktwdkzfs":
                        valueBean.setValues(carModelBaseBean.getBlhsj_ktwdkzfs());
                        break;
                    case "blhsj_hpdlkt":
                        valueBean.setValues(carModelBaseBean.getBlhsj_hpdlkt());
                        break;
                    case "blhsj_hzcfk":
                        valueBean.setValues(carModelBaseBean.getBlhsj_hzcfk());
                        break;
                    case "blhsj_hpzyddfd":
                        valueBean.setValues(carModelBaseBean.getBlhsj_hpzyddfd());
                        break;
                    case "blhsj_hphzdmt":
                        valueBean.setValues(carModelBaseBean.getBlhsj_hphzdmt());
                        break;
                    case "blhsj_dhlkxxxs":
                        valueBean.setValues(carModelBaseBean.getBlhsj_dhlkxxxs());
                        break;
                    case "blhsj_sskz":
                        valueBean.setValues(carModelBaseBean.getBlhsj_sskz());
                        break;

                    // Keys with the ktbx_ prefix; same pattern of one getter per key.
                    case "ktbx_wdfqkz":
                        valueBean.setValues(carModelBaseBean.getKtbx_wdfqkz());
                        break;
                    case "ktbx_czkqjhq":
                        valueBean.setValues(carModelBaseBean.getKtbx_czkqjhq());
                        break;
                    case "ktbx_glzz":
                        valueBean.setValues(carModelBaseBean.getKtbx_glzz());
                        break;
                    case "ktbx_cnxfzz":
                        valueBean.setValues(carModelBaseBean.getKtbx_cnxfzz());
                        break;
                    case "ktbx_flzfsq":
                        valueBean.setValues(carModelBaseBean.getKtbx_flzfsq());
                        break;
                    case "ktbx_kjrpsz":
                        valueBean.setValues(carModelBaseBean.getKtbx_kjrpsz());
                        break;
                    case "ktbx_czbx":
                        valueBean.setValues(carModelBaseBean.getKtbx_czbx());
                        break;

                    // The qt_ keys are the last named cases before default.
                    case "qt_xzb":
                        valueBean.setValues(carModelBaseBean.getQt_xzb());
                        break;
                    case "qt_wgys":
                        valueBean.setValues(carModelBaseBean.getQt_wgys());
                        break;
                    case "qt_nsys":
                        valueBean.setValues(carModelBaseBean.getQt_nsys());
                        break;
                    // An unmatched name leaves the new ValueBean as it was constructed, but it is
                    // still appended below, so the list still gains one entry and its positions
                    // keep lining up with the order of getDate calls.
                    default:
                        break;

                }
                // The list may have been set to null through the setter, the seven-argument
                // constructor or the parcel; it is replaced with a new empty list so the add below
                // cannot throw.
                if (getAttributeValue() == null) {
                    setAttributeValue(new ArrayList<ValueBean>());
                }
                // Exactly one entry is appended per call for a type-3 row. Calling getDate for
                // three models in turn leaves three entries, and entry i belongs to the i-th call.
                getAttributeValue().add(valueBean);
                // Ends the outer case; there is no other case, so types other than 3 leave the
                // method here without any work.
                break;
        }
    }

    /**
     * Android finds this static field by name when it unparcels the class, so it must stay public,
     * static and called CREATOR.
     */
    public static final Creator<CarCompareItemBean> CREATOR = new Creator<CarCompareItemBean>() {
        @Override
        public CarCompareItemBean createFromParcel(Parcel in) {
            // Delegates to the protected parcel constructor, which reads the fields in the order
            // they were written.
            return new CarCompareItemBean(in);
        }

        @Override
        public CarCompareItemBean[] newArray(int size) {
            // Returns an array of the requested size with every slot null; Android fills it when
            // it unparcels an array of rows.
            return new CarCompareItemBean[size];
        }
    };

    /**
     * Returns 0 because no field holds a file descriptor or other special object.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the read order the parcel constructor relies on; both must
        // change together.
        dest.writeString(attributeName);
        dest.writeString(attributeLabel);
        dest.writeInt(attributeType);
        // Writes the ValueBean list through its own Parcelable code; a null list is written as
        // null and read back as null.
        dest.writeTypedList(attributeValue);
        dest.writeString(attributeFlag);
        dest.writeString(attributeHandler);
        // The boolean goes out as one byte, 1 or 0, which the parcel constructor turns back with a
        // non-zero check.
        dest.writeByte((byte) (sameDelete ? 1 : 0));
        // Written last, matching the last read in the parcel constructor.
        dest.writeString(introduceUrl);
    }
}
