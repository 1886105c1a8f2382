/*
 * Stores a CarMessage property as JSON text in one greenDAO column, using Gson to write it and to
 * read it back.
 */
package com.pelnono.car.entity.dao.convert;

import com.google.gson.Gson;
import com.pelnono.car.entity.dao.CarMessage;

import org.greenrobot.greendao.converter.PropertyConverter;

public class CarMessageConvert implements PropertyConverter<CarMessage, String> {
    @Override
    public CarMessage convertToEntityProperty(String s) {
        // A null column string parses to null, and each call builds its own Gson.
        Gson gson = new Gson();
        return gson.fromJson(s, CarMessage.class);
    }

    @Override
    public String convertToDatabaseValue(CarMessage carMessage) {
        Gson gson = new Gson();
        return gson.toJson(carMessage, CarMessage.class);
    }
}
