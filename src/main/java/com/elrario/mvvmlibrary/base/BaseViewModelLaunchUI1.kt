package com.elrario.mvvmlibrary.base

import kotlinx.coroutines.CoroutineScope

/**
 * 用于执行 launchUI 里的回调
 */
private suspend fun CoroutineScope.runBlock(block: suspend CoroutineScope.() -> Unit) {
    block()
}
