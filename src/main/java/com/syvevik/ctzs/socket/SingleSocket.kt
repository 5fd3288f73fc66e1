package com.syvevik.ctzs.socket

import com.syvevik.ctzs.App
import com.syvevik.ctzs.BuildConfig
import io.socket.client.IO
import io.socket.client.Socket

/**
 * 语音识别socket单例
 */
class SingleSocket private constructor() {

    private var socket: Socket? = null

    /**
     * 创建并连接socket
     */
    fun getSocket(opts: IO.Options): Socket? {
        disConnect()
        socket = try {
            IO.socket(App.url(BuildConfig.HOST_SOKECT), opts)
        } catch (e: Exception) {
            null
        }
        socket?.connect()
        return socket
    }

    /**
     * 断开连接
     */
    fun disConnect() {
        socket?.let {
            it.disconnect()
            it.off()
        }
        socket = null
    }

    companion object {
        @Volatile
        private var instance: SingleSocket? = null

        @JvmStatic
        fun getInstance(): SingleSocket {
            return instance ?: synchronized(SingleSocket::class.java) {
                instance ?: SingleSocket().also { instance = it }
            }
        }
    }
}
