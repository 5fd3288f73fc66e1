package com.elrario.mvvmlibrary.base

import kotlinx.coroutines.flow.FlowCollector

/**
 * 用于执行 launchFlow 里的回调
 */
private suspend fun <T> FlowCollector<T>.emitBlockResult(block: suspend () -> T) {
    this.emit(block.invoke())
}
