package com.syvevik.hearing_plugin;

import com.alibaba.fastjson.JSONObject;

/***
 * Socket 连接状态事件
 * Socket connection status event
 */
public interface FriendSocketEventListener {


    /***
     * Socket 建立连接
     */
    void Socketconnect();

    /***
     *
     * @param data socket事件返回信息
     */
    void OnServing(JSONObject data);




    /***
     * Socket 接收服务器端反馈 进入房间
     */
    void joinRoom(JSONObject json);//对方进入事件


    /**
     * Called when the other party leaves the room.
     */
    void leaveRoom();

    /***
     * Socket 错误
     */
    void SocketError(String msg);

    /***
     * SOCKET 连接错误
     */
    void SocketConnectError();

    /***
     * SOCKET 断开连接
     */
    void SocketDisConnect(String msg);

    /**
     * Called for an illegal-words event; the activity ends the session as on a connection error.
     */
    void illegalWords();
}
