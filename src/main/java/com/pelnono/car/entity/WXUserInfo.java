/*
 * Declares an empty class with no fields or methods.
 */
package com.pelnono.car.entity;

public class WXUserInfo {
}
