/*
 * Callback reporting whether a stop attempt succeeded.
 */
package com.syvevik.hearing_plugin;

public interface OnStopListener {

    void onStop(boolean success);
}
