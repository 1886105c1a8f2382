/*
 * A greenDAO converter that stores a PushMessage as JSON text produced by Gson and rebuilds it
 * from that text on load.
 */
package com.pelnono.car.entity.dao.convert;

import com.google.gson.Gson;
import com.pelnono.car.entity.dao.PushMessage;

import org.greenrobot.greendao.converter.PropertyConverter;

public class PushMessageConvert implements PropertyConverter<PushMessage, String> {
    @Override
    public PushMessage convertToEntityProperty(String s) {
        Gson gson = new Gson();
        // Each read returns a new PushMessage, and a null stored value comes back as null.
        return gson.fromJson(s, PushMessage.class);
    }

    @Override
    public String convertToDatabaseValue(PushMessage message) {
        Gson gson = new Gson();
        return gson.toJson(message, PushMessage.class);
    }
}
