/*
 * Exposes native audio functions from the csenn_native library, which is loaded once when this
 * class is first used. Native code reports back through on_notify, which forwards each text to the
 * registered Handler.
 */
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
    public static native void setEqParams(int[] leftEars, int[] rightEars);
    public static native void closeEq();
    public static native int envSpl(byte[] in, int sampleRate, int seconds);
    public static native void setChannel(int channelModel);
    public static native float[] getCurrentSpectrum();
    public static native String generatePureTone(String channel, int frequency, int db);
    public static native void initSdk(String dir);


    /**
     * Held in a static field and shared by all callers; while it is null, notifications are only
     * logged.
     */
    private static Handler mHandler = null;

    /**
     * Replaces any earlier handler; passing null stops the forwarding.
     */
    public static void setHandler(Handler handler) {
        mHandler = handler;
    }

    // Called from native code
    public static void on_notify(String msg) {
        Log.i("JniWrap", "on notify " + msg);
        if (mHandler != null) {
            Message message = Message.obtain();
            message.obj=msg;
            mHandler.sendMessage(message);
        }
    }
}
