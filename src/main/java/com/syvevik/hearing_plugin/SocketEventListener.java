/*
 * Callbacks for socket connection changes and for pending, serving and close session events
 * carrying JSON payloads.
 */
package com.syvevik.hearing_plugin;

import com.alibaba.fastjson.JSONObject;

public interface SocketEventListener {
    void Socketconnect();
    void SocketDisConnect();
    void SocketReconnect();
    void SocketConnectError();
    void OnPending(JSONObject json);
    void OnServing(JSONObject json);
    void OnClose(JSONObject json);
}
