/*
 * Room type converters that store a List<Object> column as a JSON array string using GsonUtils and
 * parse that string back into a list.
 */
package com.mimevia.room.converter;

import androidx.room.TypeConverter;

import com.blankj.utilcode.util.GsonUtils;

import java.util.List;

public class AnyConverters {

    @TypeConverter
    public List<Object> stringToObject(String json) {
        return GsonUtils.fromJson(json,GsonUtils.getListType(Object.class));
    }

    @TypeConverter
    public String objectToString(List<Object> stringObjectMap) {

        return GsonUtils.toJson(stringObjectMap);
    }

}
