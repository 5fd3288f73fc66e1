/*
 * Callback receiving each recorded frame as a raw byte array.
 */
package com.syvevik.hearing_plugin;

public interface OnRecordListener {

    void onFrameRecorded(byte[] bytes);
}
