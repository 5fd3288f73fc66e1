package com.elrario.mvvmlibrary.net.utils;

import com.google.gson.Gson;
import com.google.gson.JsonParser;

import java.lang.reflect.Type;

public class GsonUtils {

    private static final Gson gson = new Gson();

    public static Gson getGson() {
        return gson;
    }

    public static String toJson(Object object) {
        return gson.toJson(object);
    }

    public static <T> T fromJson(String json, Type type) {
        return gson.fromJson(json, type);
    }

    /**
     * json中key对应值的json文本（字符串带引号，没有时为"null"）
     */
    public static String getNoteJsonString(String json, String key) {
        return String.valueOf(JsonParser.parseString(json).getAsJsonObject().get(key));
    }
}
