/*
 * Callback that receives an exception raised during some operation.
 */
package com.syvevik.hearing_plugin;

public interface OnErrorListener {

    void onError(Exception ex);
}
