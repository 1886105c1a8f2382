/*
 * Converts a MallMessage property to and from a JSON string so that greenDAO can keep it in a
 * single column.
 */
package com.pelnono.car.entity.dao.convert;

import com.google.gson.Gson;
import com.pelnono.car.entity.dao.MallMessage;

import org.greenrobot.greendao.converter.PropertyConverter;

public class MallMessageConvert implements PropertyConverter<MallMessage, String> {
    @Override
    public MallMessage convertToEntityProperty(String s) {
        Gson gson = new Gson();
        return gson.fromJson(s, MallMessage.class);
    }

    @Override
    public String convertToDatabaseValue(MallMessage message) {
        // Each write builds a new default Gson, so no configuration or state carries over between
        // calls.
        Gson gson = new Gson();
        return gson.toJson(message, MallMessage.class);
    }
}
