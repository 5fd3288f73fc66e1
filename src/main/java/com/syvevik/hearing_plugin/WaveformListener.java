/*
 * Callback interface delivering one short value through onReceive.
 */
package com.syvevik.hearing_plugin;

public interface WaveformListener {
   void onReceive(short data);
}
