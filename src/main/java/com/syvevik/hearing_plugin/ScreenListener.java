/*
 * Callbacks reporting the screen-sharing and microphone on/off states.
 */
package com.syvevik.hearing_plugin;

public interface ScreenListener {

    void sreenStatus(boolean video);
    void microphoneStatus(boolean phoneStatus);
}
