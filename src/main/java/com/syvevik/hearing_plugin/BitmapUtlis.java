package com.syvevik.hearing_plugin;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

public class BitmapUtlis {

    /** 微信分享缩略图上限 128k */
    private static final int MAX_BYTES = 128 * 1024;

    /**
     * Bitmap 转 JPEG 字节数组，必要时降低质量使其小于 128k
     *
     * @param needRecycle 转换后是否回收 bitmap
     */
    public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        int quality = 100;
        bmp.compress(Bitmap.CompressFormat.JPEG, quality, output);
        while (output.size() > MAX_BYTES && quality > 10) {
            quality -= 10;
            output.reset();
            bmp.compress(Bitmap.CompressFormat.JPEG, quality, output);
        }
        if (needRecycle) {
            bmp.recycle();
        }
        return output.toByteArray();
    }
}
