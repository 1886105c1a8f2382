/*
 * Declares no fields or methods, so an instance carries no state.
 */
package com.pelnono.car.entity.crack.geely;

public class GeelyCarStateBean {
}
