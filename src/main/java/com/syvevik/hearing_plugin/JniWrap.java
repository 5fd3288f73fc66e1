package com.syvevik.hearing_plugin;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

public class JniWrap {
    static {
        try {
            Log.i("JniWrap", "load library");
            System.loadLibrary("csenn_native");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static native byte[] csenn(byte[] in);
    public static native byte[] helpHearing(byte[] in);
    public static native void setHelpLevel(int level);
    public static native void closeCsenn();
    public static native void setEqParams(int[] base_frequency, int[] gain);
    public static native void closeEq();
    public static native int envSpl(byte[] in, int mic_type, int cal);
    public static native void setChannel(int channels_count);
    public static native float[] getCurrentSpectrum();
    public static native String generatePureTone(String savePath, int durationSec, int frequency);
    public static native void initSdk(String authToken);


    private static Handler mHandler = null;

    public static void setHandler(Handler h) {
        mHandler = h;
    }

    // Called from native code
    public static void on_notify(String msg) {
        Log.i("JniWrap", "on notify " + msg);
        if (mHandler != null) {
            Message message = android.os.Message.obtain();
            message.obj=msg;
            mHandler.sendMessage(message);
        }
    }
}
