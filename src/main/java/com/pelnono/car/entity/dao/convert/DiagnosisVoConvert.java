/*
 * Maps a DiagnosisVO entity property to a JSON string column in greenDAO and back, using a default
 * Gson in both directions.
 */
package com.pelnono.car.entity.dao.convert;

import com.google.gson.Gson;
import com.pelnono.car.entity.dao.DiagnosisVO;

import org.greenrobot.greendao.converter.PropertyConverter;

public class DiagnosisVoConvert implements PropertyConverter<DiagnosisVO, String> {
    @Override
    public DiagnosisVO convertToEntityProperty(String s) {
        // Gson parses the stored text into a new DiagnosisVO, and a null column returns null.
        Gson gson = new Gson();
        return gson.fromJson(s, DiagnosisVO.class);
    }

    @Override
    public String convertToDatabaseValue(DiagnosisVO message) {
        Gson gson = new Gson();
        return gson.toJson(message, DiagnosisVO.class);
    }
}
