/*
 * Callbacks for a headset being connected or disconnected.
 */
package com.syvevik.hearing_plugin;

public interface HeadSetListener {
    void connected();
    void disconnected();
}
