package com.syvevik.ctzs.utlis;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 文件工具
 */
public class FilesUtils {

    /**
     * 把assets下的目录（或文件）递归复制到目标目录；目录不存在时什么也不做
     */
    public static void copyFilesFromAssets(Context context, String assetDir, String destDir) {
        try {
            String[] names = context.getAssets().list(assetDir);
            if (names != null && names.length > 0) {//目录
                new File(destDir).mkdirs();
                for (String name : names) {
                    copyFilesFromAssets(context, assetDir + "/" + name, destDir + "/" + name);
                }
                return;
            }
            try (InputStream in = context.getAssets().open(assetDir);
                 OutputStream out = new FileOutputStream(destDir)) {
                byte[] buffer = new byte[8192];
                int len;
                while ((len = in.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                }
            }
        } catch (FileNotFoundException e) {//assets中没有该目录或文件
        } catch (IOException e) {//写入失败：删去不完整的文件
            new File(destDir).delete();
            Log.e("FilesUtils", "copy " + assetDir + " failed", e);
        }
    }
}
