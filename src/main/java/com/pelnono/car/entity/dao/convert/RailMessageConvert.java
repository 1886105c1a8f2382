/*
 * Serializes a RailMessage property to JSON text for a greenDAO column and parses that text back
 * into a RailMessage.
 */
package com.pelnono.car.entity.dao.convert;

import com.google.gson.Gson;
import com.pelnono.car.entity.dao.RailMessage;

import org.greenrobot.greendao.converter.PropertyConverter;

public class RailMessageConvert implements PropertyConverter<RailMessage, String> {
    @Override
    public RailMessage convertToEntityProperty(String s) {
        Gson gson = new Gson();
        // If the stored text is malformed, Gson throws instead of returning a RailMessage.
        return gson.fromJson(s, RailMessage.class);
    }

    @Override
    public String convertToDatabaseValue(RailMessage message) {
        Gson gson = new Gson();
        return gson.toJson(message, RailMessage.class);
    }
}
