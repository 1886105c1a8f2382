/*
 * Keeps one car model's parameter sheet as 267 text fields, an int id and a list of
 * CarModelImageBean images, and can be written into and rebuilt from an Android Parcel.
 * writeToParcel writes id with writeInt, then each String field in declaration order, then
 * carDetailImg with writeTypedList. The protected Parcel constructor reads that same sequence
 * back, and CREATOR calls that constructor. The cl_ and jbcs_ fields each appear in two separate
 * runs, and the parcel follows declaration order, not prefix. Only cl_cxmc, jbcs_jxsckj, cs_zwgs
 * and fdj_pl have setters.
 */
package com.pelnono.car.entity.car;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * A car model (trim) with its parameter sheet, as the server sends it. Keys are the server's
 * pinyin abbreviations, grouped by a section prefix (cl_ model, jbcs_ basic parameters, cs_ body,
 * fdj_ engine or motor, bsx_ gearbox, dpzx_ chassis, ...). Every parameter is text; the prices
 * jbcs_jxsckj and jbcs_cszdj are in units of 10,000 yuan.
 */
public class CarModelBaseBean implements Parcelable {

    /**
     * The only int field and item 0 of the parcel, counting from zero. It is written with writeInt
     * and read with readInt before any string, and stays 0 on an object built with the no-arg
     * constructor until something fills it.
     */
    private int id;
    /**
     * Item 1 of the parcel and the first String. It can be replaced later through setCl_cxmc, and
     * the replaced value is what the next writeToParcel sends.
     */
    private String cl_cxmc;
    /**
     * Part of the jbcs_ group, whose other twelve fields start at jbcs_cs further down. Each run
     * is parcelled where it is declared, so this field sits at item 2, not next to the rest of its
     * group.
     */
    private String jbcs_jb;
    /**
     * Price text in units of 10,000 yuan, so "12.98" stands for 129,800 yuan. It is kept as the
     * server's string and never converted here, so any arithmetic must parse it first and handle
     * null or non-numeric text.
     */
    private String jbcs_jxsckj;
    /**
     * Same 10,000-yuan unit as jbcs_jxsckj: "15.5" means 155,000 yuan. It has a getter but no
     * setter, so once filled it changes only when the object is rebuilt, for example from a
     * parcel.
     */
    private String jbcs_cszdj;
    /**
     * First of 25 cs_ fields (cs_chg through cs_zdzzzl), parcel items 5 to 29. The run is written
     * and read in this order, so adding a field inside it means adding the matching writeString
     * and readString at the same spot in both methods.
     */
    private String cs_chg;
    private String cs_csjg;
    private String cs_zgss;
    private String cs_gfjs;
    private String cs_scjs;
    private String cs_sczd;
    private String cs_gxbzhyh;
    private String cs_gxbxhlc;
    private String cs_scyh;
    private String cs_zczb;
    private String cs_cd;
    private String cs_kd;
    private String cs_gd;
    private String cs_zj;
    private String cs_qlzj;
    private String cs_hlzj;
    private String cs_zxldjj;
    private String cs_cmgs;
    /**
     * One of only four fields with a setter, so its value can differ from the server's by the time
     * the object is parcelled.
     */
    private String cs_zwgs;
    private String cs_hpcmkqfs;
    private String cs_yxrj;
    private String cs_zbzl;
    private String cs_xlxrj;
    private String cs_hxcc;
    private String cs_zdzzzl;
    /**
     * First of 46 fdj_ fields (fdj_fdjxh through fdj_dcnl), parcel items 30 to 75, the longest run
     * in the class. Every value is text: a null goes through the parcel and comes back as null,
     * and an empty string stays empty.
     */
    private String fdj_fdjxh;
    /**
     * Has a setter, setFdj_pl, so this value can be replaced after filling; it is item 31 of the
     * parcel.
     */
    private String fdj_pl;
    private String fdj_pls;
    private String fdj_jqxs;
    private String fdj_qgplxs;
    private String fdj_qgs;
    private String fdj_mgqms;
    private String fdj_ysb;
    private String fdj_pqjg;
    private String fdj_gj;
    private String fdj_xc;
    private String fdj_zdml;
    private String fdj_zdglzs;
    private String fdj_zdnjzs;
    private String fdj_fdjtyjs;
    private String fdj_rlxs;
    private String fdj_rybh;
    private String fdj_gyfs;
    private String fdj_ggcl;
    private String fdj_gtcl;
    private String fdj_hbbz;
    private String fdj_ddjzgl;
    private String fdj_ddjznj;
    private String fdj_qddjzdgl;
    private String fdj_qddjzdnj;
    private String fdj_hddjzdgl;
    private String fdj_hddjzdnj;
    private String fdj_xtzhgl;
    private String fdj_xtzhnj;
    private String fdj_gxbcdxhlc;
    private String fdj_dcrl;
    private String fdj_bglhdl;
    private String fdj_kcsj;
    private String fdj_mcsj;
    private String fdj_kcdlbfb;
    private String fdj_kcdl;
    private String fdj_dccdsj;
    private String fdj_sckcsj;
    private String fdj_scmcsj;
    private String fdj_scxhlc;
    private String fdj_djlx;
    private String fdj_qddjs;
    private String fdj_djbj;
    private String fdj_dclx;
    private String fdj_dczzb;
    private String fdj_dcnl;
    /**
     * Second run of cl_ fields, nine of them (cl_acronym through cl_xszt), at parcel items 76 to
     * 84. cl_cxmc shares the prefix but is declared and parcelled at item 1.
     */
    private String cl_acronym;
    private String cl_name;
    private String cl_id;
    private String cl_logo;
    private String cl_cx;
    private String cl_cxid;
    private String cl_cxzst;
    private String cl_cxxid;
    private String cl_xszt;
    /**
     * Second run of jbcs_ fields, twelve of them (jbcs_cs through jbcs_bsx), at parcel items 85 to
     * 96. jbcs_jb, jbcs_jxsckj and jbcs_cszdj sit at items 2 to 4 instead.
     */
    private String jbcs_cs;
    private String jbcs_nk;
    private String jbcs_gxsj;
    private String jbcs_sssj;
    private String jbcs_cszdjy;
    private String jbcs_cscykj;
    private String jbcs_nylx;
    private String jbcs_zdgl;
    private String jbcs_zdnj;
    private String jbcs_ddj;
    private String jbcs_fdj;
    private String jbcs_bsx;
    /**
     * Three bsx_ fields, parcel items 97 to 99, kept as text like the rest.
     */
    private String bsx_dwgs;
    private String bsx_bsxlx;
    private String bsx_jc;
    /**
     * Six dpzx_ fields, parcel items 100 to 105.
     */
    private String dpzx_qdfs;
    private String dpzx_zycsqjg;
    private String dpzx_qxjlx;
    private String dpzx_hxjlx;
    private String dpzx_zllx;
    private String dpzx_ctjg;
    /**
     * Seven clzd_ fields, parcel items 106 to 112.
     */
    private String clzd_qzdqlx;
    private String clzd_hzdqlx;
    private String clzd_zczdlx;
    private String clzd_sqxs;
    private String clzd_qlxgg;
    private String clzd_hltgg;
    private String clzd_btgg;
    /**
     * First of 25 zbdaqzz_ fields (through zbdaqzz_pljsts), parcel items 113 to 137; their order
     * here is the order in both parcel methods.
     */
    private String zbdaqzz_zfjswquqn;
    private String zbdaqzz_qhpcqn;
    private String zbdaqzz_qhptbqn;
    private String zbdaqzz_hpaqdsqn;
    private String zbdaqzz_hpzyaqqn;
    private String zbdaqzz_bdxrbh;
    private String zbdaqzz_aqdwxts;
    private String zbdaqzz_wmbldikq;
    private String zbdaqzz_xpqn;
    private String zbdaqzz_tyjcgn;
    private String zbdaqzz_ltyjxxs;
    private String zbdaqzz_etaqzyjk;
    private String zbdaqzz_absfbs;
    private String zbdaqzz_zdlfp;
    private String zbdaqzz_scpz;
    private String zbdaqzz_qylkz;
    private String zbdaqzz_cswdkz;
    private String zbdaqzz_ssgyxt;
    private String zbdaqzz_bxfz;
    private String zbdaqzz_ddhbxwzjy;
    private String zbdaqzz_cdplyjxt;
    private String zbdaqzz_cdbzfzxt;
    private String zbdaqzz_zdsc;
    private String zbdaqzz_ysxt;
    private String zbdaqzz_pljsts;
    /**
     * 18 fzkzpz_ fields (fzkzpz_qhzcld through fzkzpz_xhcsq), parcel items 138 to 155.
     */
    private String fzkzpz_qhzcld;
    private String fzkzpz_jsfzyx;
    private String fzkzpz_dcccyyxt;
    private String fzkzpz_xhxt;
    private String fzkzpz_jsmsqh;
    private String fzkzpz_zdbcrw;
    private String fzkzpz_fdjqtxt;
    private String fzkzpz_zdjsjs;
    private String fzkzpz_zdzc;
    private String fzkzpz_spfz;
    private String fzkzpz_jpfz;
    private String fzkzpz_kbxjgn;
    private String fzkzpz_kqxj;
    private String fzkzpz_dcgyxj;
    private String fzkzpz_kbzxb;
    private String fzkzpz_zycsqszgn;
    private String fzkzpz_ztzdzxxt;
    private String fzkzpz_xhcsq;
    /**
     * 15 wbfdpz_ fields (through wbfdpz_ccjtb), parcel items 156 to 170.
     */
    private String wbfdpz_tclx;
    private String wbfdpz_ydwgtc;
    private String wbfdpz_lqcz;
    private String wbfdpz_ddxhcm;
    private String wbfdpz_chmxs;
    private String wbfdpz_ddhbx;
    private String wbfdpz_gyhbx;
    private String wbfdpz_cdxlj;
    private String wbfdpz_fdjdzfd;
    private String wbfdpz_cnzks;
    private String wbfdpz_yslx;
    private String wbfdpz_wysqdxt;
    private String wbfdpz_wysjrgn;
    private String wbfdpz_ycqdgn;
    private String wbfdpz_ccjtb;
    /**
     * 13 nbpz_ fields (through nbpz_sjwxzd), parcel items 171 to 183.
     */
    private String nbpz_fxpcz;
    private String nbpz_fxpwztj;
    private String nbpz_dgnfxp;
    private String nbpz_fxphd;
    private String nbpz_fxpjr;
    private String nbpz_fxpjy;
    private String nbpz_xcdnxspm;
    private String nbpz_qyjyb;
    private String nbpz_yjybcc;
    private String nbpz_ttszxs;
    private String nbpz_nzxcjly;
    private String nbpz_zdjz;
    private String nbpz_sjwxzd;
    /**
     * 17 zypz_ fields (through zypz_jrzlbj), parcel items 184 to 200.
     */
    private String zypz_zycl;
    private String zypz_ydfgzy;
    private String zypz_zzytjfs;
    private String zypz_fzytjfs;
    private String zypz_zfjszddtj;
    private String zypz_qpzygn;
    private String zypz_ddzyjygn;
    private String zypz_fjswhpktj;
    private String zypz_depzytj;
    private String zypz_hpzyddtj;
    private String zypz_hpzygn;
    private String zypz_depdlzy;
    private String zypz_zybj;
    private String zypz_hpzydfxs;
    private String zypz_qhzyfs;
    private String zypz_hpbj;
    private String zypz_jrzlbj;
    /**
     * 18 dmtpz_ fields (through dmtpz_ysqsl), parcel items 201 to 218.
     */
    private String dmtpz_zkcsyjpm;
    private String dmtpz_ckyjpcc;
    private String dmtpz_gpsdhxt;
    private String dmtpz_dljyhj;
    private String dmtpz_zkyjpfpxs;
    private String dmtpz_lyczdh;
    private String dmtpz_sjhlys;
    private String dmtpz_yysbkzxt;
    private String dmtpz_ddkttb;
    private String dmtpz_clw;
    private String dmtpz_czds;
    private String dmtpz_hpyjpm;
    private String dmtpz_wjyyjklx;
    private String dmtpz_usbjksl;
    private String dmtpz_czcd;
    private String dmtpz_220vdy;
    private String dmtpz_ysqpp;
    private String dmtpz_ysqsl;
    /**
     * 15 dgpz_ fields (through dgpz_cnfwd), parcel items 219 to 233.
     */
    private String dgpz_yggdy;
    private String dgpz_jgddy;
    private String dgpz_dgtsgn;
    private String dgpz_rjxcd;
    private String dgpz_zsyyjg;
    private String dgpz_zdtd;
    private String dgpz_zxfzd;
    private String dgpz_zxtd;
    private String dgpz_cqwd;
    private String dgpz_qddywms;
    private String dgpz_ddgdkt;
    private String dgpz_ddqxzz;
    private String dgpz_ddysgb;
    private String dgpz_cmsydd;
    private String dgpz_cnfwd;
    /**
     * 23 blhsj_ fields (through blhsj_sskz), parcel items 234 to 256.
     */
    private String blhsj_zdbhjqgs;
    private String blhsj_qhddcc;
    private String blhsj_ccyjsj;
    private String blhsj_ccfjs;
    private String blhsj_fzwxbl;
    private String blhsj_dcgybl;
    private String blhsj_xlx12vdyjk;
    private String blhsj_hwsjgn;
    private String blhsj_nwhsjgn;
    private String blhsj_hpcccyl;
    private String blhsj_hpcysbl;
    private String blhsj_hfdzyl;
    private String blhsj_cnhzj;
    private String blhsj_hpxzb;
    private String blhsj_hys;
    private String blhsj_gyysgn;
    private String blhsj_ktwdkzfs;
    private String blhsj_hpdlkt;
    private String blhsj_hzcfk;
    private String blhsj_hpzyddfd;
    private String blhsj_hphzdmt;
    private String blhsj_dhlkxxxs;
    private String blhsj_sskz;
    /**
     * Seven ktbx_ fields (through ktbx_czbx), parcel items 257 to 263.
     */
    private String ktbx_wdfqkz;
    private String ktbx_czkqjhq;
    private String ktbx_glzz;
    private String ktbx_cnxfzz;
    private String ktbx_flzfsq;
    private String ktbx_kjrpsz;
    private String ktbx_czbx;
    /**
     * Three qt_ fields, parcel items 264 to 266.
     */
    private String qt_xzb;
    private String qt_wgys;
    private String qt_nsys;
    /**
     * Item 267, the last String in the parcel. It is written and read just before carDetailImg, so
     * any String field added after it must also go before the list in both methods.
     */
    private String diy_store;
    /**
     * Item 268 and the only value besides id that is not text. CarModelImageBean must be
     * Parcelable with a CREATOR for writeTypedList and createTypedArrayList to work. The field is
     * null unless set, and a null list comes back from a parcel as null.
     */
    private ArrayList<CarModelImageBean> carDetailImg;

    /**
     * Leaves id at 0 and every other field null. No constructor takes values as arguments, so they
     * are set afterwards by whatever fills the fields directly or by the four setters.
     */
    public CarModelBaseBean() {
    }

    /**
     * Returns 0 when the id was never filled; after a parcel round trip it is the written int
     * unchanged.
     */
    public int getId() {
        return id;
    }

    public String getCl_cxmc() {
        return cl_cxmc;
    }

    /**
     * Stores the text as given, with no check; a null replaces the value and is later parcelled as
     * null.
     */
    public void setCl_cxmc(String cl_cxmc) {
        this.cl_cxmc = cl_cxmc;
    }

    public String getJbcs_jb() {
        return jbcs_jb;
    }

    /**
     * Returns the raw price string in 10,000-yuan units; a caller showing yuan must multiply, so
     * "8.88" gives 88,800 yuan.
     */
    public String getJbcs_jxsckj() {
        return jbcs_jxsckj;
    }

    /**
     * Stores the text without parsing, so the caller must pass it in the same 10,000-yuan unit the
     * field holds; "20" then reads back as 200,000 yuan.
     */
    public void setJbcs_jxsckj(String jbcs_jxsckj) {
        this.jbcs_jxsckj = jbcs_jxsckj;
    }

    /**
     * Raw string in 10,000-yuan units, like jbcs_jxsckj; null when it was never filled.
     */
    public String getJbcs_cszdj() {
        return jbcs_cszdj;
    }

    public String getCs_chg() {
        return cs_chg;
    }

    public String getCs_csjg() {
        return cs_csjg;
    }

    public String getCs_zgss() {
        return cs_zgss;
    }

    public String getCs_gfjs() {
        return cs_gfjs;
    }

    public String getCs_scjs() {
        return cs_scjs;
    }

    public String getCs_sczd() {
        return cs_sczd;
    }

    public String getCs_gxbzhyh() {
        return cs_gxbzhyh;
    }

    public String getCs_gxbxhlc() {
        return cs_gxbxhlc;
    }

    public String getCs_scyh() {
        return cs_scyh;
    }

    public String getCs_zczb() {
        return cs_zczb;
    }

    public String getCs_cd() {
        return cs_cd;
    }

    public String getCs_kd() {
        return cs_kd;
    }

    public String getCs_gd() {
        return cs_gd;
    }

    public String getCs_zj() {
        return cs_zj;
    }

    public String getCs_qlzj() {
        return cs_qlzj;
    }

    public String getCs_hlzj() {
        return cs_hlzj;
    }

    public String getCs_zxldjj() {
        return cs_zxldjj;
    }

    public String getCs_cmgs() {
        return cs_cmgs;
    }

    public String getCs_zwgs() {
        return cs_zwgs;
    }

    /**
     * Overwrites cs_zwgs with no validation; the new text is what writeToParcel later sends at
     * item 23.
     */
    public void setCs_zwgs(String cs_zwgs) {
        this.cs_zwgs = cs_zwgs;
    }

    public String getCs_hpcmkqfs() {
        return cs_hpcmkqfs;
    }

    public String getCs_yxrj() {
        return cs_yxrj;
    }

    public String getCs_zbzl() {
        return cs_zbzl;
    }

    public String getCs_xlxrj() {
        return cs_xlxrj;
    }

    public String getCs_hxcc() {
        return cs_hxcc;
    }

    public String getCs_zdzzzl() {
        return cs_zdzzzl;
    }

    public String getFdj_fdjxh() {
        return fdj_fdjxh;
    }

    public String getFdj_pl() {
        return fdj_pl;
    }

    /**
     * Replaces fdj_pl as given, null included; nothing else in the object is recomputed from it.
     */
    public void setFdj_pl(String fdj_pl) {
        this.fdj_pl = fdj_pl;
    }

    public String getFdj_pls() {
        return fdj_pls;
    }

    public String getFdj_jqxs() {
        return fdj_jqxs;
    }

    public String getFdj_qgplxs() {
        return fdj_qgplxs;
    }

    public String getFdj_qgs() {
        return fdj_qgs;
    }

    public String getFdj_mgqms() {
        return fdj_mgqms;
    }

    public String getFdj_ysb() {
        return fdj_ysb;
    }

    public String getFdj_pqjg() {
        return fdj_pqjg;
    }

    public String getFdj_gj() {
        return fdj_gj;
    }

    public String getFdj_xc() {
        return fdj_xc;
    }

    public String getFdj_zdml() {
        return fdj_zdml;
    }

    public String getFdj_zdglzs() {
        return fdj_zdglzs;
    }

    public String getFdj_zdnjzs() {
        return fdj_zdnjzs;
    }

    public String getFdj_fdjtyjs() {
        return fdj_fdjtyjs;
    }

    public String getFdj_rlxs() {
        return fdj_rlxs;
    }

    public String getFdj_rybh() {
        return fdj_rybh;
    }

    public String getFdj_gyfs() {
        return fdj_gyfs;
    }

    public String getFdj_ggcl() {
        return fdj_ggcl;
    }

    public String getFdj_gtcl() {
        return fdj_gtcl;
    }

    public String getFdj_hbbz() {
        return fdj_hbbz;
    }

    public String getFdj_ddjzgl() {
        return fdj_ddjzgl;
    }

    public String getFdj_ddjznj() {
        return fdj_ddjznj;
    }

    public String getFdj_qddjzdgl() {
        return fdj_qddjzdgl;
    }

    public String getFdj_qddjzdnj() {
        return fdj_qddjzdnj;
    }

    public String getFdj_hddjzdgl() {
        return fdj_hddjzdgl;
    }

    public String getFdj_hddjzdnj() {
        return fdj_hddjzdnj;
    }

    public String getFdj_xtzhgl() {
        return fdj_xtzhgl;
    }

    public String getFdj_xtzhnj() {
        return fdj_xtzhnj;
    }

    public String getFdj_gxbcdxhlc() {
        return fdj_gxbcdxhlc;
    }

    public String getFdj_dcrl() {
        return fdj_dcrl;
    }

    public String getFdj_bglhdl() {
        return fdj_bglhdl;
    }

    public String getFdj_kcsj() {
        return fdj_kcsj;
    }

    public String getFdj_mcsj() {
        return fdj_mcsj;
    }

    public String getFdj_kcdlbfb() {
        return fdj_kcdlbfb;
    }

    public String getFdj_kcdl() {
        return fdj_kcdl;
    }

    public String getFdj_dccdsj() {
        return fdj_dccdsj;
    }

    public String getFdj_sckcsj() {
        return fdj_sckcsj;
    }

    public String getFdj_scmcsj() {
        return fdj_scmcsj;
    }

    public String getFdj_scxhlc() {
        return fdj_scxhlc;
    }

    public String getFdj_djlx() {
        return fdj_djlx;
    }

    public String getFdj_qddjs() {
        return fdj_qddjs;
    }

    public String getFdj_djbj() {
        return fdj_djbj;
    }

    public String getFdj_dclx() {
        return fdj_dclx;
    }

    public String getFdj_dczzb() {
        return fdj_dczzb;
    }

    public String getFdj_dcnl() {
        return fdj_dcnl;
    }

    public String getCl_acronym() {
        return cl_acronym;
    }

    public String getCl_name() {
        return cl_name;
    }

    public String getCl_id() {
        return cl_id;
    }

    public String getCl_logo() {
        return cl_logo;
    }

    public String getCl_cx() {
        return cl_cx;
    }

    public String getCl_cxid() {
        return cl_cxid;
    }

    public String getCl_cxzst() {
        return cl_cxzst;
    }

    public String getCl_cxxid() {
        return cl_cxxid;
    }

    public String getCl_xszt() {
        return cl_xszt;
    }

    public String getJbcs_cs() {
        return jbcs_cs;
    }

    public String getJbcs_nk() {
        return jbcs_nk;
    }

    public String getJbcs_gxsj() {
        return jbcs_gxsj;
    }

    public String getJbcs_sssj() {
        return jbcs_sssj;
    }

    public String getJbcs_cszdjy() {
        return jbcs_cszdjy;
    }

    public String getJbcs_cscykj() {
        return jbcs_cscykj;
    }

    public String getJbcs_nylx() {
        return jbcs_nylx;
    }

    public String getJbcs_zdgl() {
        return jbcs_zdgl;
    }

    public String getJbcs_zdnj() {
        return jbcs_zdnj;
    }

    public String getJbcs_ddj() {
        return jbcs_ddj;
    }

    public String getJbcs_fdj() {
        return jbcs_fdj;
    }

    public String getJbcs_bsx() {
        return jbcs_bsx;
    }

    public String getBsx_dwgs() {
        return bsx_dwgs;
    }

    public String getBsx_bsxlx() {
        return bsx_bsxlx;
    }

    public String getBsx_jc() {
        return bsx_jc;
    }

    public String getDpzx_qdfs() {
        return dpzx_qdfs;
    }

    public String getDpzx_zycsqjg() {
        return dpzx_zycsqjg;
    }

    public String getDpzx_qxjlx() {
        return dpzx_qxjlx;
    }

    public String getDpzx_hxjlx() {
        return dpzx_hxjlx;
    }

    public String getDpzx_zllx() {
        return dpzx_zllx;
    }

    public String getDpzx_ctjg() {
        return dpzx_ctjg;
    }

    public String getClzd_qzdqlx() {
        return clzd_qzdqlx;
    }

    public String getClzd_hzdqlx() {
        return clzd_hzdqlx;
    }

    public String getClzd_zczdlx() {
        return clzd_zczdlx;
    }

    public String getClzd_sqxs() {
        return clzd_sqxs;
    }

    public String getClzd_qlxgg() {
        return clzd_qlxgg;
    }

    public String getClzd_hltgg() {
        return clzd_hltgg;
    }

    public String getClzd_btgg() {
        return clzd_btgg;
    }

    public String getZbdaqzz_zfjswquqn() {
        return zbdaqzz_zfjswquqn;
    }

    public String getZbdaqzz_qhpcqn() {
        return zbdaqzz_qhpcqn;
    }

    public String getZbdaqzz_qhptbqn() {
        return zbdaqzz_qhptbqn;
    }

    public String getZbdaqzz_hpaqdsqn() {
        return zbdaqzz_hpaqdsqn;
    }

    public String getZbdaqzz_hpzyaqqn() {
        return zbdaqzz_hpzyaqqn;
    }

    public String getZbdaqzz_bdxrbh() {
        return zbdaqzz_bdxrbh;
    }

    public String getZbdaqzz_aqdwxts() {
        return zbdaqzz_aqdwxts;
    }

    public String getZbdaqzz_wmbldikq() {
        return zbdaqzz_wmbldikq;
    }

    public String getZbdaqzz_xpqn() {
        return zbdaqzz_xpqn;
    }

    public String getZbdaqzz_tyjcgn() {
        return zbdaqzz_tyjcgn;
    }

    public String getZbdaqzz_ltyjxxs() {
        return zbdaqzz_ltyjxxs;
    }

    public String getZbdaqzz_etaqzyjk() {
        return zbdaqzz_etaqzyjk;
    }

    public String getZbdaqzz_absfbs() {
        return zbdaqzz_absfbs;
    }

    public String getZbdaqzz_zdlfp() {
        return zbdaqzz_zdlfp;
    }

    public String getZbdaqzz_scpz() {
        return zbdaqzz_scpz;
    }

    public String getZbdaqzz_qylkz() {
        return zbdaqzz_qylkz;
    }

    public String getZbdaqzz_cswdkz() {
        return zbdaqzz_cswdkz;
    }

    public String getZbdaqzz_ssgyxt() {
        return zbdaqzz_ssgyxt;
    }

    public String getZbdaqzz_bxfz() {
        return zbdaqzz_bxfz;
    }

    public String getZbdaqzz_ddhbxwzjy() {
        return zbdaqzz_ddhbxwzjy;
    }

    public String getZbdaqzz_cdplyjxt() {
        return zbdaqzz_cdplyjxt;
    }

    public String getZbdaqzz_cdbzfzxt() {
        return zbdaqzz_cdbzfzxt;
    }

    public String getZbdaqzz_zdsc() {
        return zbdaqzz_zdsc;
    }

    public String getZbdaqzz_ysxt() {
        return zbdaqzz_ysxt;
    }

    public String getZbdaqzz_pljsts() {
        return zbdaqzz_pljsts;
    }

    public String getFzkzpz_qhzcld() {
        return fzkzpz_qhzcld;
    }

    public String getFzkzpz_jsfzyx() {
        return fzkzpz_jsfzyx;
    }

    public String getFzkzpz_dcccyyxt() {
        return fzkzpz_dcccyyxt;
    }

    public String getFzkzpz_xhxt() {
        return fzkzpz_xhxt;
    }

    public String getFzkzpz_jsmsqh() {
        return fzkzpz_jsmsqh;
    }

    public String getFzkzpz_zdbcrw() {
        return fzkzpz_zdbcrw;
    }

    public String getFzkzpz_fdjqtxt() {
        return fzkzpz_fdjqtxt;
    }

    public String getFzkzpz_zdjsjs() {
        return fzkzpz_zdjsjs;
    }

    public String getFzkzpz_zdzc() {
        return fzkzpz_zdzc;
    }

    public String getFzkzpz_spfz() {
        return fzkzpz_spfz;
    }

    public String getFzkzpz_jpfz() {
        return fzkzpz_jpfz;
    }

    public String getFzkzpz_kbxjgn() {
        return fzkzpz_kbxjgn;
    }

    public String getFzkzpz_kqxj() {
        return fzkzpz_kqxj;
    }

    public String getFzkzpz_dcgyxj() {
        return fzkzpz_dcgyxj;
    }

    public String getFzkzpz_kbzxb() {
        return fzkzpz_kbzxb;
    }

    public String getFzkzpz_zycsqszgn() {
        return fzkzpz_zycsqszgn;
    }

    public String getFzkzpz_ztzdzxxt() {
        return fzkzpz_ztzdzxxt;
    }

    public String getFzkzpz_xhcsq() {
        return fzkzpz_xhcsq;
    }

    public String getWbfdpz_tclx() {
        return wbfdpz_tclx;
    }

    public String getWbfdpz_ydwgtc() {
        return wbfdpz_ydwgtc;
    }

    public String getWbfdpz_lqcz() {
        return wbfdpz_lqcz;
    }

    public String getWbfdpz_ddxhcm() {
        return wbfdpz_ddxhcm;
    }

    public String getWbfdpz_chmxs() {
        return wbfdpz_chmxs;
    }

    public String getWbfdpz_ddhbx() {
        return wbfdpz_ddhbx;
    }

    public String getWbfdpz_gyhbx() {
        return wbfdpz_gyhbx;
    }

    public String getWbfdpz_cdxlj() {
        return wbfdpz_cdxlj;
    }

    public String getWbfdpz_fdjdzfd() {
        return wbfdpz_fdjdzfd;
    }

    public String getWbfdpz_cnzks() {
        return wbfdpz_cnzks;
    }

    public String getWbfdpz_yslx() {
        return wbfdpz_yslx;
    }

    public String getWbfdpz_wysqdxt() {
        return wbfdpz_wysqdxt;
    }

    public String getWbfdpz_wysjrgn() {
        return wbfdpz_wysjrgn;
    }

    public String getWbfdpz_ycqdgn() {
        return wbfdpz_ycqdgn;
    }

    public String getWbfdpz_ccjtb() {
        return wbfdpz_ccjtb;
    }

    public String getNbpz_fxpcz() {
        return nbpz_fxpcz;
    }

    public String getNbpz_fxpwztj() {
        return nbpz_fxpwztj;
    }

    public String getNbpz_dgnfxp() {
        return nbpz_dgnfxp;
    }

    public String getNbpz_fxphd() {
        return nbpz_fxphd;
    }

    public String getNbpz_fxpjr() {
        return nbpz_fxpjr;
    }

    public String getNbpz_fxpjy() {
        return nbpz_fxpjy;
    }

    public String getNbpz_xcdnxspm() {
        return nbpz_xcdnxspm;
    }

    public String getNbpz_qyjyb() {
        return nbpz_qyjyb;
    }

    public String getNbpz_yjybcc() {
        return nbpz_yjybcc;
    }

    public String getNbpz_ttszxs() {
        return nbpz_ttszxs;
    }

    public String getNbpz_nzxcjly() {
        return nbpz_nzxcjly;
    }

    public String getNbpz_zdjz() {
        return nbpz_zdjz;
    }

    public String getNbpz_sjwxzd() {
        return nbpz_sjwxzd;
    }

    public String getZypz_zycl() {
        return zypz_zycl;
    }

    public String getZypz_ydfgzy() {
        return zypz_ydfgzy;
    }

    public String getZypz_zzytjfs() {
        return zypz_zzytjfs;
    }

    public String getZypz_fzytjfs() {
        return zypz_fzytjfs;
    }

    public String getZypz_zfjszddtj() {
        return zypz_zfjszddtj;
    }

    public String getZypz_qpzygn() {
        return zypz_qpzygn;
    }

    public String getZypz_ddzyjygn() {
        return zypz_ddzyjygn;
    }

    public String getZypz_fjswhpktj() {
        return zypz_fjswhpktj;
    }

    public String getZypz_depzytj() {
        return zypz_depzytj;
    }

    public String getZypz_hpzyddtj() {
        return zypz_hpzyddtj;
    }

    public String getZypz_hpzygn() {
        return zypz_hpzygn;
    }

    public String getZypz_depdlzy() {
        return zypz_depdlzy;
    }

    public String getZypz_zybj() {
        return zypz_zybj;
    }

    public String getZypz_hpzydfxs() {
        return zypz_hpzydfxs;
    }

    public String getZypz_qhzyfs() {
        return zypz_qhzyfs;
    }

    public String getZypz_hpbj() {
        return zypz_hpbj;
    }

    public String getZypz_jrzlbj() {
        return zypz_jrzlbj;
    }

    public String getDmtpz_zkcsyjpm() {
        return dmtpz_zkcsyjpm;
    }

    public String getDmtpz_ckyjpcc() {
        return dmtpz_ckyjpcc;
    }

    public String getDmtpz_gpsdhxt() {
        return dmtpz_gpsdhxt;
    }

    public String getDmtpz_dljyhj() {
        return dmtpz_dljyhj;
    }

    public String getDmtpz_zkyjpfpxs() {
        return dmtpz_zkyjpfpxs;
    }

    public String getDmtpz_lyczdh() {
        return dmtpz_lyczdh;
    }

    public String getDmtpz_sjhlys() {
        return dmtpz_sjhlys;
    }

    public String getDmtpz_yysbkzxt() {
        return dmtpz_yysbkzxt;
    }

    public String getDmtpz_ddkttb() {
        return dmtpz_ddkttb;
    }

    public String getDmtpz_clw() {
        return dmtpz_clw;
    }

    public String getDmtpz_czds() {
        return dmtpz_czds;
    }

    public String getDmtpz_hpyjpm() {
        return dmtpz_hpyjpm;
    }

    public String getDmtpz_wjyyjklx() {
        return dmtpz_wjyyjklx;
    }

    public String getDmtpz_usbjksl() {
        return dmtpz_usbjksl;
    }

    public String getDmtpz_czcd() {
        return dmtpz_czcd;
    }

    public String getDmtpz_220vdy() {
        return dmtpz_220vdy;
    }

    public String getDmtpz_ysqpp() {
        return dmtpz_ysqpp;
    }

    public String getDmtpz_ysqsl() {
        return dmtpz_ysqsl;
    }

    public String getDgpz_yggdy() {
        return dgpz_yggdy;
    }

    public String getDgpz_jgddy() {
        return dgpz_jgddy;
    }

    public String getDgpz_dgtsgn() {
        return dgpz_dgtsgn;
    }

    public String getDgpz_rjxcd() {
        return dgpz_rjxcd;
    }

    public String getDgpz_zsyyjg() {
        return dgpz_zsyyjg;
    }

    public String getDgpz_zdtd() {
        return dgpz_zdtd;
    }

    public String getDgpz_zxfzd() {
        return dgpz_zxfzd;
    }

    public String getDgpz_zxtd() {
        return dgpz_zxtd;
    }

    public String getDgpz_cqwd() {
        return dgpz_cqwd;
    }

    public String getDgpz_qddywms() {
        return dgpz_qddywms;
    }

    public String getDgpz_ddgdkt() {
        return dgpz_ddgdkt;
    }

    public String getDgpz_ddqxzz() {
        return dgpz_ddqxzz;
    }

    public String getDgpz_ddysgb() {
        return dgpz_ddysgb;
    }

    public String getDgpz_cmsydd() {
        return dgpz_cmsydd;
    }

    public String getDgpz_cnfwd() {
        return dgpz_cnfwd;
    }

    public String getBlhsj_zdbhjqgs() {
        return blhsj_zdbhjqgs;
    }

    public String getBlhsj_qhddcc() {
        return blhsj_qhddcc;
    }

    public String getBlhsj_ccyjsj() {
        return blhsj_ccyjsj;
    }

    public String getBlhsj_ccfjs() {
        return blhsj_ccfjs;
    }

    public String getBlhsj_fzwxbl() {
        return blhsj_fzwxbl;
    }

    public String getBlhsj_dcgybl() {
        return blhsj_dcgybl;
    }

    public String getBlhsj_xlx12vdyjk() {
        return blhsj_xlx12vdyjk;
    }

    public String getBlhsj_hwsjgn() {
        return blhsj_hwsjgn;
    }

    public String getBlhsj_nwhsjgn() {
        return blhsj_nwhsjgn;
    }

    public String getBlhsj_hpcccyl() {
        return blhsj_hpcccyl;
    }

    public String getBlhsj_hpcysbl() {
        return blhsj_hpcysbl;
    }

    public String getBlhsj_hfdzyl() {
        return blhsj_hfdzyl;
    }

    public String getBlhsj_cnhzj() {
        return blhsj_cnhzj;
    }

    public String getBlhsj_hpxzb() {
        return blhsj_hpxzb;
    }

    public String getBlhsj_hys() {
        return blhsj_hys;
    }

    public String getBlhsj_gyysgn() {
        return blhsj_gyysgn;
    }

    public String getBlhsj_ktwdkzfs() {
        return blhsj_ktwdkzfs;
    }

    public String getBlhsj_hpdlkt() {
        return blhsj_hpdlkt;
    }

    public String getBlhsj_hzcfk() {
        return blhsj_hzcfk;
    }

    public String getBlhsj_hpzyddfd() {
        return blhsj_hpzyddfd;
    }

    public String getBlhsj_hphzdmt() {
        return blhsj_hphzdmt;
    }

    public String getBlhsj_dhlkxxxs() {
        return blhsj_dhlkxxxs;
    }

    public String getBlhsj_sskz() {
        return blhsj_sskz;
    }

    public String getKtbx_wdfqkz() {
        return ktbx_wdfqkz;
    }

    public String getKtbx_czkqjhq() {
        return ktbx_czkqjhq;
    }

    public String getKtbx_glzz() {
        return ktbx_glzz;
    }

    public String getKtbx_cnxfzz() {
        return ktbx_cnxfzz;
    }

    public String getKtbx_flzfsq() {
        return ktbx_flzfsq;
    }

    public String getKtbx_kjrpsz() {
        return ktbx_kjrpsz;
    }

    public String getKtbx_czbx() {
        return ktbx_czbx;
    }

    public String getQt_xzb() {
        return qt_xzb;
    }

    public String getQt_wgys() {
        return qt_wgys;
    }

    public String getQt_nsys() {
        return qt_nsys;
    }

    /**
     * Returns the last text value in parcel order, or null if it was never filled.
     */
    public String getDiy_store() {
        return diy_store;
    }

    /**
     * Hands out the stored list itself, so changes a caller makes to it show in this object and in
     * any later parcel write. It returns null if the list was never set.
     */
    public ArrayList<CarModelImageBean> getCarDetailImg() {
        return carDetailImg;
    }

    /**
     * Rebuilds an object from a parcel written by writeToParcel. A Parcel carries only values in
     * sequence, not field names, so this must read the same 269 items in the same order with
     * matching types. It is protected, so outside the class hierarchy and package it is reached
     * through CREATOR.
     */
    protected CarModelBaseBean(Parcel in) {
        // readInt pairs with the writeInt of id; reading any other type here would misread this
        // value and every one after it.
        this.id = in.readInt();
        // From here each readString takes the next String written. If a field is added, removed or
        // moved here without the same change in writeToParcel, each later field receives its
        // neighbour's value.
        this.cl_cxmc = in.readString();
        this.jbcs_jb = in.readString();
        this.jbcs_jxsckj = in.readString();
        this.jbcs_cszdj = in.readString();
        // The cs_ run, items 5 to 29, read in declaration order.
        this.cs_chg = in.readString();
        this.cs_csjg = in.readString();
        this.cs_zgss = in.readString();
        this.cs_gfjs = in.readString();
        this.cs_scjs = in.readString();
        this.cs_sczd = in.readString();
        this.cs_gxbzhyh = in.readString();
        this.cs_gxbxhlc = in.readString();
        this.cs_scyh = in.readString();
        this.cs_zczb = in.readString();
        this.cs_cd = in.readString();
        this.cs_kd = in.readString();
        this.cs_gd = in.readString();
        this.cs_zj = in.readString();
        this.cs_qlzj = in.readString();
        this.cs_hlzj = in.readString();
        this.cs_zxldjj = in.readString();
        this.cs_cmgs = in.readString();
        this.cs_zwgs = in.readString();
        this.cs_hpcmkqfs = in.readString();
        this.cs_yxrj = in.readString();
        this.cs_zbzl = in.readString();
        this.cs_xlxrj = in.readString();
        this.cs_hxcc = in.readString();
        this.cs_zdzzzl = in.readString();
        // The 46 fdj_ reads, items 30 to 75; fdj_pl is the second of them.
        this.fdj_fdjxh = in.readString();
        this.fdj_pl = in.readString();
        this.fdj_pls = in.readString();
        this.fdj_jqxs = in.readString();
        this.fdj_qgplxs = in.readString();
        this.fdj_qgs = in.readString();
        this.fdj_mgqms = in.readString();
        this.fdj_ysb = in.readString();
        this.fdj_pqjg = in.readString();
        this.fdj_gj = in.readString();
        this.fdj_xc = in.readString();
        this.fdj_zdml = in.readString();
        this.fdj_zdglzs = in.readString();
        this.fdj_zdnjzs = in.readString();
        this.fdj_fdjtyjs = in.readString();
        this.fdj_rlxs = in.readString();
        this.fdj_rybh = in.readString();
        this.fdj_gyfs = in.readString();
        this.fdj_ggcl = in.readString();
        this.fdj_gtcl = in.readString();
        this.fdj_hbbz = in.readString();
        this.fdj_ddjzgl = in.readString();
        this.fdj_ddjznj = in.readString();
        this.fdj_qddjzdgl = in.readString();
        this.fdj_qddjzdnj = in.readString();
        this.fdj_hddjzdgl = in.readString();
        this.fdj_hddjzdnj = in.readString();
        this.fdj_xtzhgl = in.readString();
        this.fdj_xtzhnj = in.readString();
        this.fdj_gxbcdxhlc = in.readString();
        this.fdj_dcrl = in.readString();
        this.fdj_bglhdl = in.readString();
        this.fdj_kcsj = in.readString();
        this.fdj_mcsj = in.readString();
        this.fdj_kcdlbfb = in.readString();
        this.fdj_kcdl = in.readString();
        this.fdj_dccdsj = in.readString();
        this.fdj_sckcsj = in.readString();
        this.fdj_scmcsj = in.readString();
        this.fdj_scxhlc = in.readString();
        this.fdj_djlx = in.readString();
        this.fdj_qddjs = in.readString();
        this.fdj_djbj = in.readString();
        this.fdj_dclx = in.readString();
        this.fdj_dczzb = in.readString();
        this.fdj_dcnl = in.readString();
        // The second cl_ run, items 76 to 84.
        this.cl_acronym = in.readString();
        this.cl_name = in.readString();
        this.cl_id = in.readString();
        this.cl_logo = in.readString();
        this.cl_cx = in.readString();
        this.cl_cxid = in.readString();
        this.cl_cxzst = in.readString();
        this.cl_cxxid = in.readString();
        this.cl_xszt = in.readString();
        // The second jbcs_ run, items 85 to 96.
        this.jbcs_cs = in.readString();
        this.jbcs_nk = in.readString();
        this.jbcs_gxsj = in.readString();
        this.jbcs_sssj = in.readString();
        this.jbcs_cszdjy = in.readString();
        this.jbcs_cscykj = in.readString();
        this.jbcs_nylx = in.readString();
        this.jbcs_zdgl = in.readString();
        this.jbcs_zdnj = in.readString();
        this.jbcs_ddj = in.readString();
        this.jbcs_fdj = in.readString();
        this.jbcs_bsx = in.readString();
        this.bsx_dwgs = in.readString();
        this.bsx_bsxlx = in.readString();
        this.bsx_jc = in.readString();
        this.dpzx_qdfs = in.readString();
        this.dpzx_zycsqjg = in.readString();
        this.dpzx_qxjlx = in.readString();
        this.dpzx_hxjlx = in.readString();
        this.dpzx_zllx = in.readString();
        this.dpzx_ctjg = in.readString();
        this.clzd_qzdqlx = in.readString();
        this.clzd_hzdqlx = in.readString();
        this.clzd_zczdlx = in.readString();
        this.clzd_sqxs = in.readString();
        this.clzd_qlxgg = in.readString();
        this.clzd_hltgg = in.readString();
        this.clzd_btgg = in.readString();
        // The zbdaqzz_ run, items 113 to 137.
        this.zbdaqzz_zfjswquqn = in.readString();
        this.zbdaqzz_qhpcqn = in.readString();
        this.zbdaqzz_qhptbqn = in.readString();
        this.zbdaqzz_hpaqdsqn = in.readString();
        this.zbdaqzz_hpzyaqqn = in.readString();
        this.zbdaqzz_bdxrbh = in.readString();
        this.zbdaqzz_aqdwxts = in.readString();
        this.zbdaqzz_wmbldikq = in.readString();
        this.zbdaqzz_xpqn = in.readString();
        this.zbdaqzz_tyjcgn = in.readString();
        this.zbdaqzz_ltyjxxs = in.readString();
        this.zbdaqzz_etaqzyjk = in.readString();
        this.zbdaqzz_absfbs = in.readString();
        this.zbdaqzz_zdlfp = in.readString();
        this.zbdaqzz_scpz = in.readString();
        this.zbdaqzz_qylkz = in.readString();
        this.zbdaqzz_cswdkz = in.readString();
        this.zbdaqzz_ssgyxt = in.readString();
        this.zbdaqzz_bxfz = in.readString();
        this.zbdaqzz_ddhbxwzjy = in.readString();
        this.zbdaqzz_cdplyjxt = in.readString();
        this.zbdaqzz_cdbzfzxt = in.readString();
        this.zbdaqzz_zdsc = in.readString();
        this.zbdaqzz_ysxt = in.readString();
        this.zbdaqzz_pljsts = in.readString();
        this.fzkzpz_qhzcld = in.readString();
        this.fzkzpz_jsfzyx = in.readString();
        this.fzkzpz_dcccyyxt = in.readString();
        this.fzkzpz_xhxt = in.readString();
        this.fzkzpz_jsmsqh = in.readString();
        this.fzkzpz_zdbcrw = in.readString();
        this.fzkzpz_fdjqtxt = in.readString();
        this.fzkzpz_zdjsjs = in.readString();
        this.fzkzpz_zdzc = in.readString();
        this.fzkzpz_spfz = in.readString();
        this.fzkzpz_jpfz = in.readString();
        this.fzkzpz_kbxjgn = in.readString();
        this.fzkzpz_kqxj = in.readString();
        this.fzkzpz_dcgyxj = in.readString();
        this.fzkzpz_kbzxb = in.readString();
        this.fzkzpz_zycsqszgn = in.readString();
        this.fzkzpz_ztzdzxxt = in.readString();
        this.fzkzpz_xhcsq = in.readString();
        this.wbfdpz_tclx = in.readString();
        this.wbfdpz_ydwgtc = in.readString();
        this.wbfdpz_lqcz = in.readString();
        this.wbfdpz_ddxhcm = in.readString();
        this.wbfdpz_chmxs = in.readString();
        this.wbfdpz_ddhbx = in.readString();
        this.wbfdpz_gyhbx = in.readString();
        this.wbfdpz_cdxlj = in.readString();
        this.wbfdpz_fdjdzfd = in.readString();
        this.wbfdpz_cnzks = in.readString();
        this.wbfdpz_yslx = in.readString();
        this.wbfdpz_wysqdxt = in.readString();
        this.wbfdpz_wysjrgn = in.readString();
        this.wbfdpz_ycqdgn = in.readString();
        this.wbfdpz_ccjtb = in.readString();
        this.nbpz_fxpcz = in.readString();
        this.nbpz_fxpwztj = in.readString();
        this.nbpz_dgnfxp = in.readString();
        this.nbpz_fxphd = in.readString();
        this.nbpz_fxpjr = in.readString();
        this.nbpz_fxpjy = in.readString();
        this.nbpz_xcdnxspm = in.readString();
        this.nbpz_qyjyb = in.readString();
        this.nbpz_yjybcc = in.readString();
        this.nbpz_ttszxs = in.readString();
        this.nbpz_nzxcjly = in.readString();
        this.nbpz_zdjz = in.readString();
        this.nbpz_sjwxzd = in.readString();
        this.zypz_zycl = in.readString();
        this.zypz_ydfgzy = in.readString();
        this.zypz_zzytjfs = in.readString();
        this.zypz_fzytjfs = in.readString();
        this.zypz_zfjszddtj = in.readString();
        this.zypz_qpzygn = in.readString();
        this.zypz_ddzyjygn = in.readString();
        this.zypz_fjswhpktj = in.readString();
        this.zypz_depzytj = in.readString();
        this.zypz_hpzyddtj = in.readString();
        this.zypz_hpzygn = in.readString();
        this.zypz_depdlzy = in.readString();
        this.zypz_zybj = in.readString();
        this.zypz_hpzydfxs = in.readString();
        this.zypz_qhzyfs = in.readString();
        this.zypz_hpbj = in.readString();
        this.zypz_jrzlbj = in.readString();
        // The dmtpz_ run, items 201 to 218.
        this.dmtpz_zkcsyjpm = in.readString();
        this.dmtpz_ckyjpcc = in.readString();
        this.dmtpz_gpsdhxt = in.readString();
        this.dmtpz_dljyhj = in.readString();
        this.dmtpz_zkyjpfpxs = in.readString();
        this.dmtpz_lyczdh = in.readString();
        this.dmtpz_sjhlys = in.readString();
        this.dmtpz_yysbkzxt = in.readString();
        this.dmtpz_ddkttb = in.readString();
        this.dmtpz_clw = in.readString();
        this.dmtpz_czds = in.readString();
        this.dmtpz_hpyjpm = in.readString();
        this.dmtpz_wjyyjklx = in.readString();
        this.dmtpz_usbjksl = in.readString();
        this.dmtpz_czcd = in.readString();
        this.dmtpz_220vdy = in.readString();
        this.dmtpz_ysqpp = in.readString();
        this.dmtpz_ysqsl = in.readString();
        this.dgpz_yggdy = in.readString();
        this.dgpz_jgddy = in.readString();
        this.dgpz_dgtsgn = in.readString();
        this.dgpz_rjxcd = in.readString();
        this.dgpz_zsyyjg = in.readString();
        this.dgpz_zdtd = in.readString();
        this.dgpz_zxfzd = in.readString();
        this.dgpz_zxtd = in.readString();
        this.dgpz_cqwd = in.readString();
        this.dgpz_qddywms = in.readString();
        this.dgpz_ddgdkt = in.readString();
        this.dgpz_ddqxzz = in.readString();
        this.dgpz_ddysgb = in.readString();
        this.dgpz_cmsydd = in.readString();
        this.dgpz_cnfwd = in.readString();
        // The blhsj_ run, items 234 to 256.
        this.blhsj_zdbhjqgs = in.readString();
        this.blhsj_qhddcc = in.readString();
        this.blhsj_ccyjsj = in.readString();
        this.blhsj_ccfjs = in.readString();
        this.blhsj_fzwxbl = in.readString();
        this.blhsj_dcgybl = in.readString();
        this.blhsj_xlx12vdyjk = in.readString();
        this.blhsj_hwsjgn = in.readString();
        this.blhsj_nwhsjgn = in.readString();
        this.blhsj_hpcccyl = in.readString();
        this.blhsj_hpcysbl = in.readString();
        this.blhsj_hfdzyl = in.readString();
        this.blhsj_cnhzj = in.readString();
        this.blhsj_hpxzb = in.readString();
        this.blhsj_hys = in.readString();
        this.blhsj_gyysgn = in.readString();
        this.blhsj_ktwdkzfs = in.readString();
        this.blhsj_hpdlkt = in.readString();
        this.blhsj_hzcfk = in.readString();
        this.blhsj_hpzyddfd = in.readString();
        this.blhsj_hphzdmt = in.readString();
        this.blhsj_dhlkxxxs = in.readString();
        this.blhsj_sskz = in.readString();
        this.ktbx_wdfqkz = in.readString();
        this.ktbx_czkqjhq = in.readString();
        this.ktbx_glzz = in.readString();
        this.ktbx_cnxfzz = in.readString();
        this.ktbx_flzfsq = in.readString();
        this.ktbx_kjrpsz = in.readString();
        this.ktbx_czbx = in.readString();
        this.qt_xzb = in.readString();
        this.qt_wgys = in.readString();
        this.qt_nsys = in.readString();
        // The last readString. diy_store must stay the final String here and in writeToParcel so
        // that the list read that follows starts where the list was written.
        this.diy_store = in.readString();
        // Builds a new ArrayList with a new CarModelImageBean per element through its CREATOR. It
        // returns null when a null list was written, so getCarDetailImg can still return null
        // after unparcelling.
        this.carDetailImg = in.createTypedArrayList(CarModelImageBean.CREATOR);
    }

    /**
     * 0 reports that the written contents need no special handling, such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes 269 items: id as an int, 267 Strings in declaration order, then the image list. flags
     * is never read, so the output is the same for every flag value. The Parcel constructor must
     * read back this exact sequence.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Item 0; must stay writeInt to pair with readInt in the Parcel constructor.
        dest.writeInt(this.id);
        // Item 1. writeString accepts null and readString returns it as null, so unset fields need
        // no special case.
        dest.writeString(this.cl_cxmc);
        dest.writeString(this.jbcs_jb);
        dest.writeString(this.jbcs_jxsckj);
        dest.writeString(this.jbcs_cszdj);
        // The cs_ run, items 5 to 29, written in declaration order.
        dest.writeString(this.cs_chg);
        dest.writeString(this.cs_csjg);
        dest.writeString(this.cs_zgss);
        dest.writeString(this.cs_gfjs);
        dest.writeString(this.cs_scjs);
        dest.writeString(this.cs_sczd);
        dest.writeString(this.cs_gxbzhyh);
        dest.writeString(this.cs_gxbxhlc);
        dest.writeString(this.cs_scyh);
        dest.writeString(this.cs_zczb);
        dest.writeString(this.cs_cd);
        dest.writeString(this.cs_kd);
        dest.writeString(this.cs_gd);
        dest.writeString(this.cs_zj);
        dest.writeString(this.cs_qlzj);
        dest.writeString(this.cs_hlzj);
        dest.writeString(this.cs_zxldjj);
        dest.writeString(this.cs_cmgs);
        dest.writeString(this.cs_zwgs);
        dest.writeString(this.cs_hpcmkqfs);
        dest.writeString(this.cs_yxrj);
        dest.writeString(this.cs_zbzl);
        dest.writeString(this.cs_xlxrj);
        dest.writeString(this.cs_hxcc);
        dest.writeString(this.cs_zdzzzl);
        // The fdj_ run, items 30 to 75.
        dest.writeString(this.fdj_fdjxh);
        dest.writeString(this.fdj_pl);
        dest.writeString(this.fdj_pls);
        dest.writeString(this.fdj_jqxs);
        dest.writeString(this.fdj_qgplxs);
        dest.writeString(this.fdj_qgs);
        dest.writeString(this.fdj_mgqms);
        dest.writeString(this.fdj_ysb);
        dest.writeString(this.fdj_pqjg);
        dest.writeString(this.fdj_gj);
        dest.writeString(this.fdj_xc);
        dest.writeString(this.fdj_zdml);
        dest.writeString(this.fdj_zdglzs);
        dest.writeString(this.fdj_zdnjzs);
        dest.writeString(this.fdj_fdjtyjs);
        dest.writeString(this.fdj_rlxs);
        dest.writeString(this.fdj_rybh);
        dest.writeString(this.fdj_gyfs);
        dest.writeString(this.fdj_ggcl);
        dest.writeString(this.fdj_gtcl);
        dest.writeString(this.fdj_hbbz);
        dest.writeString(this.fdj_ddjzgl);
        dest.writeString(this.fdj_ddjznj);
        dest.writeString(this.fdj_qddjzdgl);
        dest.writeString(this.fdj_qddjzdnj);
        dest.writeString(this.fdj_hddjzdgl);
        dest.writeString(this.fdj_hddjzdnj);
        dest.writeString(this.fdj_xtzhgl);
        dest.writeString(this.fdj_xtzhnj);
        dest.writeString(this.fdj_gxbcdxhlc);
        dest.writeString(this.fdj_dcrl);
        dest.writeString(this.fdj_bglhdl);
        dest.writeString(this.fdj_kcsj);
        dest.writeString(this.fdj_mcsj);
        dest.writeString(this.fdj_kcdlbfb);
        dest.writeString(this.fdj_kcdl);
        dest.writeString(this.fdj_dccdsj);
        dest.writeString(this.fdj_sckcsj);
        dest.writeString(this.fdj_scmcsj);
        dest.writeString(this.fdj_scxhlc);
        dest.writeString(this.fdj_djlx);
        dest.writeString(this.fdj_qddjs);
        dest.writeString(this.fdj_djbj);
        dest.writeString(this.fdj_dclx);
        dest.writeString(this.fdj_dczzb);
        dest.writeString(this.fdj_dcnl);
        // The second cl_ run, items 76 to 84.
        dest.writeString(this.cl_acronym);
        dest.writeString(this.cl_name);
        dest.writeString(this.cl_id);
        dest.writeString(this.cl_logo);
        dest.writeString(this.cl_cx);
        dest.writeString(this.cl_cxid);
        dest.writeString(this.cl_cxzst);
        dest.writeString(this.cl_cxxid);
        dest.writeString(this.cl_xszt);
        // The second jbcs_ run, items 85 to 96.
        dest.writeString(this.jbcs_cs);
        dest.writeString(this.jbcs_nk);
        dest.writeString(this.jbcs_gxsj);
        dest.writeString(this.jbcs_sssj);
        dest.writeString(this.jbcs_cszdjy);
        dest.writeString(this.jbcs_cscykj);
        dest.writeString(this.jbcs_nylx);
        dest.writeString(this.jbcs_zdgl);
        dest.writeString(this.jbcs_zdnj);
        dest.writeString(this.jbcs_ddj);
        dest.writeString(this.jbcs_fdj);
        dest.writeString(this.jbcs_bsx);
        dest.writeString(this.bsx_dwgs);
        dest.writeString(this.bsx_bsxlx);
        dest.writeString(this.bsx_jc);
        dest.writeString(this.dpzx_qdfs);
        dest.writeString(this.dpzx_zycsqjg);
        dest.writeString(this.dpzx_qxjlx);
        dest.writeString(this.dpzx_hxjlx);
        dest.writeString(this.dpzx_zllx);
        dest.writeString(this.dpzx_ctjg);
        dest.writeString(this.clzd_qzdqlx);
        dest.writeString(this.clzd_hzdqlx);
        dest.writeString(this.clzd_zczdlx);
        dest.writeString(this.clzd_sqxs);
        dest.writeString(this.clzd_qlxgg);
        dest.writeString(this.clzd_hltgg);
        dest.writeString(this.clzd_btgg);
        // The zbdaqzz_ run, items 113 to 137.
        dest.writeString(this.zbdaqzz_zfjswquqn);
        dest.writeString(this.zbdaqzz_qhpcqn);
        dest.writeString(this.zbdaqzz_qhptbqn);
        dest.writeString(this.zbdaqzz_hpaqdsqn);
        dest.writeString(this.zbdaqzz_hpzyaqqn);
        dest.writeString(this.zbdaqzz_bdxrbh);
        dest.writeString(this.zbdaqzz_aqdwxts);
        dest.writeString(this.zbdaqzz_wmbldikq);
        dest.writeString(this.zbdaqzz_xpqn);
        dest.writeString(this.zbdaqzz_tyjcgn);
        dest.writeString(this.zbdaqzz_ltyjxxs);
        dest.writeString(this.zbdaqzz_etaqzyjk);
        dest.writeString(this.zbdaqzz_absfbs);
        dest.writeString(this.zbdaqzz_zdlfp);
        dest.writeString(this.zbdaqzz_scpz);
        dest.writeString(this.zbdaqzz_qylkz);
        dest.writeString(this.zbdaqzz_cswdkz);
        dest.writeString(this.zbdaqzz_ssgyxt);
        dest.writeString(this.zbdaqzz_bxfz);
        dest.writeString(this.zbdaqzz_ddhbxwzjy);
        dest.writeString(this.zbdaqzz_cdplyjxt);
        dest.writeString(this.zbdaqzz_cdbzfzxt);
        dest.writeString(this.zbdaqzz_zdsc);
        dest.writeString(this.zbdaqzz_ysxt);
        dest.writeString(this.zbdaqzz_pljsts);
        // The fzkzpz_ run, items 138 to 155.
        dest.writeString(this.fzkzpz_qhzcld);
        dest.writeString(this.fzkzpz_jsfzyx);
        dest.writeString(this.fzkzpz_dcccyyxt);
        dest.writeString(this.fzkzpz_xhxt);
        dest.writeString(this.fzkzpz_jsmsqh);
        dest.writeString(this.fzkzpz_zdbcrw);
        dest.writeString(this.fzkzpz_fdjqtxt);
        dest.writeString(this.fzkzpz_zdjsjs);
        dest.writeString(this.fzkzpz_zdzc);
        dest.writeString(this.fzkzpz_spfz);
        dest.writeString(this.fzkzpz_jpfz);
        dest.writeString(this.fzkzpz_kbxjgn);
        dest.writeString(this.fzkzpz_kqxj);
        dest.writeString(this.fzkzpz_dcgyxj);
        dest.writeString(this.fzkzpz_kbzxb);
        dest.writeString(this.fzkzpz_zycsqszgn);
        dest.writeString(this.fzkzpz_ztzdzxxt);
        dest.writeString(this.fzkzpz_xhcsq);
        dest.writeString(this.wbfdpz_tclx);
        dest.writeString(this.wbfdpz_ydwgtc);
        dest.writeString(this.wbfdpz_lqcz);
        dest.writeString(this.wbfdpz_ddxhcm);
        dest.writeString(this.wbfdpz_chmxs);
        dest.writeString(this.wbfdpz_ddhbx);
        dest.writeString(this.wbfdpz_gyhbx);
        dest.writeString(this.wbfdpz_cdxlj);
        dest.writeString(this.wbfdpz_fdjdzfd);
        dest.writeString(this.wbfdpz_cnzks);
        dest.writeString(this.wbfdpz_yslx);
        dest.writeString(this.wbfdpz_wysqdxt);
        dest.writeString(this.wbfdpz_wysjrgn);
        dest.writeString(this.wbfdpz_ycqdgn);
        dest.writeString(this.wbfdpz_ccjtb);
        // The nbpz_ run, items 171 to 183.
        dest.writeString(this.nbpz_fxpcz);
        dest.writeString(this.nbpz_fxpwztj);
        dest.writeString(this.nbpz_dgnfxp);
        dest.writeString(this.nbpz_fxphd);
        dest.writeString(this.nbpz_fxpjr);
        dest.writeString(this.nbpz_fxpjy);
        dest.writeString(this.nbpz_xcdnxspm);
        dest.writeString(this.nbpz_qyjyb);
        dest.writeString(this.nbpz_yjybcc);
        dest.writeString(this.nbpz_ttszxs);
        dest.writeString(this.nbpz_nzxcjly);
        dest.writeString(this.nbpz_zdjz);
        dest.writeString(this.nbpz_sjwxzd);
        // The zypz_ run, items 184 to 200.
        dest.writeString(this.zypz_zycl);
        dest.writeString(this.zypz_ydfgzy);
        dest.writeString(this.zypz_zzytjfs);
        dest.writeString(this.zypz_fzytjfs);
        dest.writeString(this.zypz_zfjszddtj);
        dest.writeString(this.zypz_qpzygn);
        dest.writeString(this.zypz_ddzyjygn);
        dest.writeString(this.zypz_fjswhpktj);
        dest.writeString(this.zypz_depzytj);
        dest.writeString(this.zypz_hpzyddtj);
        dest.writeString(this.zypz_hpzygn);
        dest.writeString(this.zypz_depdlzy);
        dest.writeString(this.zypz_zybj);
        dest.writeString(this.zypz_hpzydfxs);
        dest.writeString(this.zypz_qhzyfs);
        dest.writeString(this.zypz_hpbj);
        dest.writeString(this.zypz_jrzlbj);
        dest.writeString(this.dmtpz_zkcsyjpm);
        dest.writeString(this.dmtpz_ckyjpcc);
        dest.writeString(this.dmtpz_gpsdhxt);
        dest.writeString(this.dmtpz_dljyhj);
        dest.writeString(this.dmtpz_zkyjpfpxs);
        dest.writeString(this.dmtpz_lyczdh);
        dest.writeString(this.dmtpz_sjhlys);
        dest.writeString(this.dmtpz_yysbkzxt);
        dest.writeString(this.dmtpz_ddkttb);
        dest.writeString(this.dmtpz_clw);
        dest.writeString(this.dmtpz_czds);
        dest.writeString(this.dmtpz_hpyjpm);
        dest.writeString(this.dmtpz_wjyyjklx);
        dest.writeString(this.dmtpz_usbjksl);
        dest.writeString(this.dmtpz_czcd);
        dest.writeString(this.dmtpz_220vdy);
        dest.writeString(this.dmtpz_ysqpp);
        dest.writeString(this.dmtpz_ysqsl);
        // The dgpz_ run, items 219 to 233.
        dest.writeString(this.dgpz_yggdy);
        dest.writeString(this.dgpz_jgddy);
        dest.writeString(this.dgpz_dgtsgn);
        dest.writeString(this.dgpz_rjxcd);
        dest.writeString(this.dgpz_zsyyjg);
        dest.writeString(this.dgpz_zdtd);
        dest.writeString(this.dgpz_zxfzd);
        dest.writeString(this.dgpz_zxtd);
        dest.writeString(this.dgpz_cqwd);
        dest.writeString(this.dgpz_qddywms);
        dest.writeString(this.dgpz_ddgdkt);
        dest.writeString(this.dgpz_ddqxzz);
        dest.writeString(this.dgpz_ddysgb);
        dest.writeString(this.dgpz_cmsydd);
        dest.writeString(this.dgpz_cnfwd);
        dest.writeString(this.blhsj_zdbhjqgs);
        dest.writeString(this.blhsj_qhddcc);
        dest.writeString(this.blhsj_ccyjsj);
        dest.writeString(this.blhsj_ccfjs);
        dest.writeString(this.blhsj_fzwxbl);
        dest.writeString(this.blhsj_dcgybl);
        dest.writeString(this.blhsj_xlx12vdyjk);
        dest.writeString(this.blhsj_hwsjgn);
        dest.writeString(this.blhsj_nwhsjgn);
        dest.writeString(this.blhsj_hpcccyl);
        dest.writeString(this.blhsj_hpcysbl);
        dest.writeString(this.blhsj_hfdzyl);
        dest.writeString(this.blhsj_cnhzj);
        dest.writeString(this.blhsj_hpxzb);
        dest.writeString(this.blhsj_hys);
        dest.writeString(this.blhsj_gyysgn);
        dest.writeString(this.blhsj_ktwdkzfs);
        dest.writeString(this.blhsj_hpdlkt);
        dest.writeString(this.blhsj_hzcfk);
        dest.writeString(this.blhsj_hpzyddfd);
        dest.writeString(this.blhsj_hphzdmt);
        dest.writeString(this.blhsj_dhlkxxxs);
        dest.writeString(this.blhsj_sskz);
        // The ktbx_ run, items 257 to 263.
        dest.writeString(this.ktbx_wdfqkz);
        dest.writeString(this.ktbx_czkqjhq);
        dest.writeString(this.ktbx_glzz);
        dest.writeString(this.ktbx_cnxfzz);
        dest.writeString(this.ktbx_flzfsq);
        dest.writeString(this.ktbx_kjrpsz);
        dest.writeString(this.ktbx_czbx);
        dest.writeString(this.qt_xzb);
        dest.writeString(this.qt_wgys);
        dest.writeString(this.qt_nsys);
        // Item 267, the last String; it must come right before the list, matching the read side.
        dest.writeString(this.diy_store);
        // Writes the list length, then each CarModelImageBean through its own writeToParcel. A
        // null list is written as length -1, which createTypedArrayList turns back into null, and
        // null entries inside the list come back as null too.
        dest.writeTypedList(this.carDetailImg);
    }

    /**
     * Android's Parcel code looks this up to rebuild objects of this class, so it must stay public
     * static final and named CREATOR.
     */
    public static final Creator<CarModelBaseBean> CREATOR = new Creator<CarModelBaseBean>() {
        @Override
        public CarModelBaseBean createFromParcel(Parcel source) {
            // Delegates to the protected constructor, so all the rules on read order live there.
            return new CarModelBaseBean(source);
        }

        @Override
        public CarModelBaseBean[] newArray(int size) {
            // Returns an array of the requested size with every slot null; Parcel fills it when
            // reading arrays of this type.
            return new CarModelBaseBean[size];
        }
    };
}
