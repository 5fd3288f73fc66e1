package com.syvevik.ctzs.callback

/**
 * 关闭画中画悬浮窗回调
 */
abstract class ListeningOffCallback {
    abstract fun closeWindow()
}
