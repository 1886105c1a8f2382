/*
 * Lets greenDAO save a TripMessage as JSON text and restore it on load, both times through a
 * default Gson instance.
 */
package com.pelnono.car.entity.dao.convert;

import com.google.gson.Gson;
import com.pelnono.car.entity.dao.TripMessage;

import org.greenrobot.greendao.converter.PropertyConverter;

public class TripMessageConvert implements PropertyConverter<TripMessage, String> {

    @Override
    public TripMessage convertToEntityProperty(String s) {
        Gson gson = new Gson();
        // Each stored string yields a newly built TripMessage, and null yields null.
        return gson.fromJson(s, TripMessage.class);
    }

    @Override
    public String convertToDatabaseValue(TripMessage userInfo) {
        Gson gson = new Gson();
        return gson.toJson(userInfo, TripMessage.class);
    }
}
