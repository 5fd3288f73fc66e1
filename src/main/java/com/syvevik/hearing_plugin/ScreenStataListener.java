/*
 * Callback carrying the service-reported on/off state of audio and video.
 */
package com.syvevik.hearing_plugin;

public interface ScreenStataListener {
    void onScreenStata(boolean audioSwitch, boolean videoSwitch);
}
