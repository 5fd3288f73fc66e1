/*
 * Callback that receives a byte array of audio data.
 */
package com.syvevik.ctzs.utlis;

public interface UniJSCallback {
     void invokeAndKeepAlive(byte[] audioData);
}
