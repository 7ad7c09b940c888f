/*
 * Gson helpers that turn objects into JSON and back, logging and returning null on conversion or
 * parse errors. fromJsonList parses the array generically, then re-serializes each element and
 * passes it through fromJson, so every element also gets fromJson's data rewrite.
 */
package com.torritor.uniontop.json;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class JsonUtils {

    /**
     * 将对象转成JSon
     *
     * @param object 要转成JSon的对象
     */
    public static String toJson(Object object) {
        Gson gson = new Gson();
        try {
            return gson.toJson(object);
        } catch (Exception e) {
            Log.i("转换成JSON错误!", "exception:" + e.getMessage());
        }
        return null;
    }

    /**
     * 从JSon转成对象
     *
     * @param jsonData  JSon数据
     * @param className 对象类名
     */
    public static <T> T fromJson(String jsonData, Class<T> className) {
        Gson gson = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();


            // Every literal "data":false becomes "data":null before parsing, e.g.
            // {"code":1,"data":false} becomes {"code":1,"data":null}; a spaced form such as
            // "data": false is not matched. This runs outside the try, so a null jsonData throws
            // NullPointerException.
            String json = jsonData.replaceAll("\"data\":false", "\"data\":null") ;
        try {
            T t = gson.fromJson(json, className);
            return t;
        } catch (Exception e) {
            Log.i("JSON 解析错误!", "exception:" + e.getMessage() + " class: " + className);
        }

        return null;
    }

    /**
     * 从JSon转对象集合
     *
     * @param jsonData  JSon数据
     * @param className 对象类名
     */
    public static <T> ArrayList<T> fromJsonList(String jsonData, Class<T> className) {
        Gson gson = new GsonBuilder().serializeNulls().create();
        ArrayList<T> list = new ArrayList<T>();
        try {
            List<Object> maps = gson.fromJson(jsonData, new TypeToken<List<T>>() {
            }.getType());
            // A JSON null or an empty array yields an empty list; an element that fromJson cannot
            // parse is added as null.
            if (maps == null || maps.isEmpty()) return list;
            for (int i = 0; i < maps.size(); i++) {
                list.add(fromJson(gson.toJson(maps.get(i)), className));
            }
            return list;
        } catch (Exception e) {
            Log.i("JSON 解析错误!", "exception:" + e.getMessage());

        }
        return null;
    }

}
