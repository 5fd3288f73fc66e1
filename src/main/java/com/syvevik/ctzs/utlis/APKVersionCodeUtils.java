package com.syvevik.ctzs.utlis;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 应用版本工具
 */
public class APKVersionCodeUtils {

    /**
     * 当前版本名称
     */
    public static String getVerName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
