/*
 * Wraps Gson to turn JSON text into maps, single objects or lists. Each call creates its own Gson,
 * and every method except gsonToMaps traps parse errors.
 */
package com.cn.melvono.jiaju.network;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class GsonUtils {

    /**
     * Not guarded, so malformed JSON propagates Gson's exception to the caller.
     */
    public static <T> Map<String, T> gsonToMaps(String gsonString, Class<T> clzz) {
        Map<String, T> map = null;
        Gson gson = new Gson();
        map = gson.fromJson(gsonString, TypeToken.getParameterized(Map.class, String.class, clzz).getType());
        return map;
    }


    /**
     * Returns null when parsing fails, after logging the error.
     */
    public static <T> T getBean(String str, Class<T> clzz) {
        T t = null;
        try {
            Gson gson = new Gson();
            t = gson.fromJson(str, clzz);

        } catch (Exception e) {
            Log.i("utils", e.toString());
            e.printStackTrace();
        }
        return t;
    }


    /**
     * Non-array input such as {} gives an empty list; if an element fails mid-array, parsing stops
     * and the elements already added are kept.
     */
    public static <T> List<T> getBeans(String str, Class<T> clzz) {
        List<T> ts = new ArrayList<>();
        try {
            JsonParser parser = new JsonParser();  //创建JSON解析器
            JsonArray array = parser.parse(str).getAsJsonArray();
            Gson gson = new Gson();
            for (JsonElement elemnt : array) {
                T t = gson.fromJson(elemnt, clzz);

                ts.add(t);
            }

        } catch (Exception e) {
            e.printStackTrace();
            Log.i("utils", e.toString());
        }


        return ts;
    }


    /**
     * Errors are swallowed, leaving the empty list. Numbers inside the maps come back as Double,
     * so {"id":5} yields 5.0.
     */
    public static List<Map<String, Object>> listKeyMaps(String str) {
        List<Map<String, Object>> list = new ArrayList<>();
        try {
            Gson gson = new Gson();
            //noinspection unchecked
            list = gson.fromJson(str, new TypeToken<List<Map<String, Object>>>() {
            }.getType());
        } catch (Exception ignored) {
        }


        return list;
    }


}
