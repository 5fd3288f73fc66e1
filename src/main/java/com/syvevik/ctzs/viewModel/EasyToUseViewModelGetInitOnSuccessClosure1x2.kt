package com.syvevik.ctzs.viewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal class EasyToUseViewModelGetInitOnSuccessClosure1x2(
    private val model: EasyToUseViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(1_000) // 延迟 1000 ms
        // 在UI线程中执行初始化
        withContext(Dispatchers.Main){
            model.getInit()
        }
    }
}
