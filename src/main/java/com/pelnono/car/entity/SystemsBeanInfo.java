/*
 * Wraps a list of SystemsBean in the field syss, with a getter and a setter.
 */
package com.pelnono.car.entity;

import java.util.List;

public class SystemsBeanInfo {
  /**
   * 支持的系统列表
   */
  private List<SystemsBean> syss;

  public List<SystemsBean> getSyss() {
    return syss;
  }

  public void setSyss(List<SystemsBean> syss) {
    this.syss = syss;
  }
}
