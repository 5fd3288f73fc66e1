package com.syvevik.ctzs.utlis;

/**
 * 耳机连接状态回调
 */
public interface ConnectListener {
    void ConnectStata(boolean stata);
}
