/*
 * Declares an empty type with no fields or behaviour of its own.
 */
package com.pelnono.car.entity;

public class LatLonBean {
}
