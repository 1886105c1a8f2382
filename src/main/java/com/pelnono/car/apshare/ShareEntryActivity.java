/*
 * Declares an empty class that adds no fields or behaviour.
 */
package com.pelnono.car.apshare;

public class ShareEntryActivity {

}
