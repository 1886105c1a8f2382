package com.pelnono.car.entity.prebuy;

import java.util.ArrayList;

/**
 * A row of the pre-buy list. type picks the row's look (1 title row, 2 goods row); a title row
 * shows title_name with a count and a sum, a goods row shows list_name, list_desc and its goods
 * groups, with a selected flag and an edit flag (both false at first).
 */
public class PreBuyGoodsListBean {

    private String list_name;
    private String list_desc;
    private int type;
    private String title_name;
    private int title_num;
    private int title_sum;
    private ArrayList<PreBuyGoodsItemBean> goods;
    private boolean select;
    private boolean edit;

    public PreBuyGoodsListBean(String list_name, String list_desc, int type, String title_name) {
        this.list_name = list_name;
        this.list_desc = list_desc;
        this.type = type;
        this.title_name = title_name;
    }

    public String getList_name() {
        return list_name;
    }

    public String getList_desc() {
        return list_desc;
    }

    public int getType() {
        return type;
    }

    public String getTitle_name() {
        return title_name;
    }

    public int getTitle_num() {
        return title_num;
    }

    public int getTitle_sum() {
        return title_sum;
    }

    public ArrayList<PreBuyGoodsItemBean> getGoods() {
        return goods;
    }

    public void setGoods(ArrayList<PreBuyGoodsItemBean> goods) {
        this.goods = goods;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public boolean isEdit() {
        return edit;
    }

    public void setEdit(boolean edit) {
        this.edit = edit;
    }
}
