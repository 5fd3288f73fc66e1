package com.syvevik.ctzs.utlis;

/**
 * 录音开始/停止回调
 */
public interface StartCallbackListener {
    void invokeAndKeepAlive(boolean start);
}
