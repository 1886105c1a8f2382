/*
 * A node in a brand and series tree: each CarBrand holds a name, ids, a url, sort text and a list
 * of child CarBrand nodes.
 */
package com.pelnono.car.entity.golo;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the shape of the class, and adding
 * or removing fields stops older serialized copies from being read.
 */
public class CarBrand implements Serializable {

    private String carSeriesName;
    private String carSeriesId;
    private String parentId;
    private String url;
    private String pinying;
    /**
     * This value is only stored, because this class does no sorting.
     */
    private String sortKey;
    /**
     * Holds the children of this node and is null when unset; Java serialization walks this list
     * recursively, so the List implementation must itself be Serializable.
     */
    private List<CarBrand> subList;

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getCarSeriesId() {
        return carSeriesId;
    }

    public void setCarSeriesId(String carSeriesId) {
        this.carSeriesId = carSeriesId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getCarSeriesName() {
        return carSeriesName;
    }

    public void setCarSeriesName(String carSeriesName) {
        this.carSeriesName = carSeriesName;
    }

    public List<CarBrand> getSubList() {
        return subList;
    }

    public void setSubList(List<CarBrand> subList) {
        this.subList = subList;
    }

    public String getSortKey() {
        return sortKey;
    }

    public void setSortKey(String sortKey) {
        this.sortKey = sortKey;
    }

    public String getPinying() {
        return pinying;
    }

    public void setPinying(String pinying) {
        this.pinying = pinying;
    }
}
