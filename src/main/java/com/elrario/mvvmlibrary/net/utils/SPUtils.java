package com.elrario.mvvmlibrary.net.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.elrario.mvvmlibrary.net.RxHttpUtils;
import com.elrario.mvvmlibrary.net.bean.LoginBean;

/**
 * 本地保存：登录信息、token与其他设置
 */
public class SPUtils {

    private static final String ACCESS_TOKEN = "access_token";
    private static final String REFRESH_TOKEN = "refresh_token";
    private static final String LOGIN = "login";

    private static SharedPreferences sp() {
        return RxHttpUtils.getContext().getSharedPreferences("sp_utils", Context.MODE_PRIVATE);
    }

    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = sp().edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            editor.putString(key, String.valueOf(value));
        }
        editor.apply();
    }

    @SuppressWarnings("unchecked")
    public static <T> T get(String key, T defaultValue) {
        Object value = sp().getAll().get(key);
        return value == null ? defaultValue : (T) value;
    }

    public static String getAccessToken() {
        return sp().getString(ACCESS_TOKEN, "");
    }

    public static void setAccessToken(String token) {
        sp().edit().putString(ACCESS_TOKEN, token).apply();
    }

    public static String getRefreshToken() {
        return sp().getString(REFRESH_TOKEN, "");
    }

    public static void setRefreshToken(String token) {
        sp().edit().putString(REFRESH_TOKEN, token).apply();
    }

    public static String getLogin() {
        return sp().getString(LOGIN, "");
    }

    public static void putLogin(String json) {
        sp().edit().putString(LOGIN, json).apply();
    }

    /**
     * 登录信息，未登录时各字段为空
     */
    public static LoginBean getLoginBean() {
        String json = getLogin();
        return GsonUtils.getGson().fromJson(json.isEmpty() ? "{}" : json, LoginBean.class);
    }

    public static void Logout() {
        sp().edit().remove(ACCESS_TOKEN).remove(REFRESH_TOKEN).remove(LOGIN).apply();
    }
}
