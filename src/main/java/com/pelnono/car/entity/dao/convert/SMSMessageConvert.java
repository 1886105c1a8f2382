/*
 * Keeps an SMSMessage property in a greenDAO column as JSON, written and read with a default Gson.
 */
package com.pelnono.car.entity.dao.convert;

import com.google.gson.Gson;
import com.pelnono.car.entity.dao.SMSMessage;

import org.greenrobot.greendao.converter.PropertyConverter;

public class SMSMessageConvert implements PropertyConverter<SMSMessage, String> {

    @Override
    public SMSMessage convertToEntityProperty(String s) {
        Gson gson = new Gson();
        // A null column parses to null, so callers must allow for a null SMSMessage.
        return gson.fromJson(s, SMSMessage.class);
    }

    @Override
    public String convertToDatabaseValue(SMSMessage message) {
        Gson gson = new Gson();
        return gson.toJson(message, SMSMessage.class);
    }
}
