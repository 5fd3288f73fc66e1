package com.syvevik.hearing_plugin

import android.widget.Toast
import kotlinx.coroutines.CoroutineScope

internal class FriendDisplayServiceInitSocketClosure3x1(
    private val service: FriendDisplayService
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // 震动一次
        service.vibrator?.vibrate(500L)
        Toast.makeText(
            service.applicationContext,
            "亲友已连接。",
            Toast.LENGTH_LONG
        ).show()
    }
}
