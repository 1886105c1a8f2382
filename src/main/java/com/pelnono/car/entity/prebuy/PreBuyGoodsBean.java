package com.pelnono.car.entity.prebuy;

/**
 * A goods entry that can be pre-bought: its name.
 */
public class PreBuyGoodsBean {

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
