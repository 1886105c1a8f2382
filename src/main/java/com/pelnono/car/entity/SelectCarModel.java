/*
 * Pairs a title with a list of CarModelBean entries and reports how many entries it holds.
 */
package com.pelnono.car.entity;

import com.pelnono.car.entity.car.CarModelBean;

import java.util.ArrayList;

public class SelectCarModel {
  private String title;
  private ArrayList<CarModelBean> datas;

  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public ArrayList<CarModelBean> getDatas() {
    return datas;
  }

  public void setDatas(ArrayList<CarModelBean> datas) {
    this.datas = datas;
  }

  /**
   * Returns 0 when datas is null, so callers can count entries without a null check.
   */
  public int getChildCount() {
    return datas == null ? 0 : datas.size();
  }
}
