package com.syvevik.ctzs.utlis;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * 跳转到应用权限设置页
 */
public class JumpPermissionManagement {

    private static final JumpPermissionManagement instance = new JumpPermissionManagement();

    public static JumpPermissionManagement getinstance() {
        return instance;
    }

    public void JumpPermission(Activity activity) {
        if (MIUI.rom()) {
            MIUI.req(activity);
            return;
        }
        if (MEIZU.isMeizuFlymeOS()) {
            Intent intent = new Intent("com.meizu.safe.security.SHOW_APPSEC");
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.putExtra("packageName", activity.getPackageName());
            try {
                activity.startActivity(intent);
                return;
            } catch (Exception e) {
            }
        }
        activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null)));
    }
}
