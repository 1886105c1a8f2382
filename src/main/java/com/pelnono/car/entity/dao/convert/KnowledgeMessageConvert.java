/*
 * Persists a KnowledgeMessage property as JSON text through greenDAO's converter hooks: Gson
 * serializes it when it is saved and parses it back when it is loaded.
 */
package com.pelnono.car.entity.dao.convert;

import com.google.gson.Gson;
import com.pelnono.car.entity.dao.KnowledgeMessage;

import org.greenrobot.greendao.converter.PropertyConverter;

public class KnowledgeMessageConvert implements PropertyConverter<KnowledgeMessage, String> {
    @Override
    public KnowledgeMessage convertToEntityProperty(String s) {
        // If the stored text is not valid JSON for KnowledgeMessage, Gson throws here.
        Gson gson = new Gson();
        return gson.fromJson(s, KnowledgeMessage.class);
    }

    @Override
    public String convertToDatabaseValue(KnowledgeMessage message) {
        Gson gson = new Gson();
        return gson.toJson(message, KnowledgeMessage.class);
    }
}
