package com.syvevik.ctzs.callback

/**
 * 刷新token结果回调
 */
interface RefreshTokenCallback {
    fun refreshSuccess()
    fun refreshFail()
}
