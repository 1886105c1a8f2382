/*
 * Holds one string, surplus, stored and returned exactly as given, with no parsing.
 */
package com.pelnono.car.entity;

public class JuheTimeBean {
    /**
     * surplus : 19:56:20
     */

    private String surplus;

    public String getSurplus() {
        return surplus;
    }

    public void setSurplus(String surplus) {
        this.surplus = surplus;
    }
}
