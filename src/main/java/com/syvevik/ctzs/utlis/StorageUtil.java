package com.syvevik.ctzs.utlis;

import android.os.Environment;
import android.os.StatFs;

/**
 * 存储工具
 */
public class StorageUtil {

    /**
     * 外部存储总大小（字节），不可用时为0
     */
    public static long getTotalExternalMemorySize() {
        try {
            if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
                StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
                return stat.getBlockCountLong() * stat.getBlockSizeLong();
            }
        } catch (Exception e) {
        }
        return 0;
    }
}
