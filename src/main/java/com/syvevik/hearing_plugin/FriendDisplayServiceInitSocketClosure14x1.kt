package com.syvevik.hearing_plugin

import android.widget.Toast
import kotlinx.coroutines.CoroutineScope

internal class FriendDisplayServiceInitSocketClosure14x1(
    private val service: FriendDisplayService
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        Toast.makeText(
            service.applicationContext,
            service.reason,
            Toast.LENGTH_LONG
        ).show()
    }
}
