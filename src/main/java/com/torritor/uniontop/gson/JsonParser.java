/*
 * Wraps Gson to turn objects into JSON text and JSON text back into typed objects or lists. Each
 * failure inside a try is logged through Android's Log and returned as null instead of thrown.
 * fromJsonList first parses without a usable element type, then re-serializes each element and
 * passes it through fromJson, so list elements also get fromJson's rewrite of "data":false.
 */
package com.torritor.uniontop.gson;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * Json解析类
 */

public class JsonParser {

    /**
     * 把obj转换为json字符串
     *
     * @param obj   对象
     * @return 转换后的字符串
     */
    public static String toJsonString(Object obj) {

        Gson gson = new Gson();
        try {
            // A plain Gson skips null fields, unlike the instances built below with
            // serializeNulls.
            return gson.toJson(obj);
        } catch (Exception e) {
            Log.i("转换成JSON错误!", "exception:" + e.getMessage());
        }
        return null;
    }

    /**
     * json 转换成对象
     *
     * @param json  json
     * @param clazz class
     * @param <T>   Object
     * @return T
     */
    public static <T> T fromJson(String json, Class<T> clazz) {

        Gson gson = new GsonBuilder()
                .disableHtmlEscaping()
                .serializeNulls()
                .create();
        // json must be non-null, since replaceAll runs before the try. Only the exact text without
        // spaces is matched: {"status":1,"data":false} becomes {"status":1,"data":null}, so a data
        // field of object type can still be read, but "data": false is left as it is.
        String yc = json.replaceAll("\"data\":false", "\"data\":null");
        T obj = null;
        try {
            obj = gson.fromJson(yc, clazz);
        } catch (Exception e) {
            Log.i("JSON 解析错误!", "exception:" + e.getMessage() + " class: " + clazz);
        }
        return obj;

    }

    /**
     * json 转换成对象列表
     *
     * @param json  json
     * @param clazz class
     * @param <T>   Object
     * @return 对象列表，解析失败时为 null
     */
    public static <T> ArrayList<T> fromJsonList(String json, Class<T> clazz) {

        Gson gson = new GsonBuilder()
                .serializeNulls()
                .create();

        ArrayList<T> arr_data = new ArrayList<T>();

        try {
            ArrayList<T> arr = gson.fromJson(json, new TypeToken<List<T>>() {
            }.getType());

            // A null result or an empty array gives an empty list, not null.
            if (arr != null && !arr.isEmpty()) {
                for (int x = 0; x < arr.size(); x++) {
                    // fromJson catches its own errors, so an element that fails to parse adds a
                    // null entry instead of reaching the catch below.
                    arr_data.add(fromJson(gson.toJson(arr.get(x)), clazz));
                }
            }
        } catch (Exception e) {
            Log.i("JSON 解析错误!", "exception:" + e.getMessage());
            return null;
        }
        return arr_data;
    }
}
