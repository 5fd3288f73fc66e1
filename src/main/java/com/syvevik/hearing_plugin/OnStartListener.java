/*
 * Callback reporting whether a start attempt succeeded.
 */
package com.syvevik.hearing_plugin;

public interface OnStartListener {

    void onStart(boolean success);
}
