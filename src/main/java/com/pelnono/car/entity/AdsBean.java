/*
 * Holds three package-private strings, tital, url and content, with no constructor, accessors or
 * checks.
 */
package com.pelnono.car.entity;

public class AdsBean {
    String tital;
    String url;
    String content;
}
