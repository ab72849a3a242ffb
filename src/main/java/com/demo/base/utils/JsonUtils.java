/*
 * Converts objects to and from JSON text with a new Gson for each call, turning common parse
 * failures into empty or null results instead of thrown exceptions.
 */
package com.demo.base.utils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.List;

public class JsonUtils {

    /**
     * A null object gives an empty string rather than the text "null".
     */
    public static String toJson(Object o) {
        String info = "";
        if (o != null) {
            Gson gson = new Gson();
            info = gson.toJson(o);
        }
        return info;
    }

    /**
     * A syntax error is logged and yields null. Other Gson exception types are not caught here and
     * propagate.
     */
    public static <T> T fromJson(Class<T> clazz, String data) {
        T t = null;
        Gson gson = new Gson();
        try {
            t = gson.fromJson(data, clazz);
        } catch (JsonSyntaxException e) {
            LogUtils.d("OKHTTP","解析失败"+e.getMessage());
            e.printStackTrace();
        }
        return t;
    }

    /**
     * Any exception, such as info not being a JSON array, is logged and ends parsing. Elements
     * already converted are kept: if the third element fails, the list holds the first two.
     */
    public static <T> List<T> fromJsonList(Class<T> clazz, String info) {
        Gson gson = new Gson();
        List<T> ts=new ArrayList<>();
        try {
            JsonArray jsonArray = new JsonParser().parse(info).getAsJsonArray();
            for (JsonElement je : jsonArray) {
                T jb = gson.fromJson(je, clazz);
                ts.add(jb);
            }
        } catch (Exception e) {
            LogUtils.e("==",e.getMessage());
        }
        return ts;
    }

}
