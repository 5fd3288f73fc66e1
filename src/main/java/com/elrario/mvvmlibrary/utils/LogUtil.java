package com.elrario.mvvmlibrary.utils;

import android.util.Log;

public class LogUtil {

    public static final LogUtil instance = new LogUtil();

    public static LogUtil getInstance() {
        return instance;
    }

    public void e(String msg) {
        Log.e("LogUtil", msg);
    }
}
