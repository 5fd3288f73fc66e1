/*
 * Callback interface delivering a single int value through onReceive.
 */
package com.syvevik.hearing_plugin;

public interface VudioListener {
   void onReceive(int vum);
}
