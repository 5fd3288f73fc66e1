package com.syvevik.ctzs.utlis;

import android.os.Build;

/**
 * 魅族系统判断
 */
public class MEIZU {

    public static boolean isMeizuFlymeOS() {
        return Build.DISPLAY != null && Build.DISPLAY.toLowerCase().contains("flyme");
    }
}
