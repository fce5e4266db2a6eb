/*
 * Room type converters that store a List<String> as JSON array text with fastjson; the two
 * overloads are told apart by their parameter types.
 */
package com.mimevia.room.converter;

import androidx.room.TypeConverter;

import com.alibaba.fastjson.JSON;

import java.util.List;

public class DataConVerter {

    @TypeConverter
    public List<String> stringtoActions(String actions) {

        return JSON.parseArray(actions, String.class);

    }

    @TypeConverter
    public String stringtoActions(List<String> actions) {

        return JSON.toJSONString(actions);
    }


}
