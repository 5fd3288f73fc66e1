package com.syvevik.ctzs.viewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

// Waits one second, then reloads on the main thread
internal class EasyListeningViewModelGetInitOnSuccessClosure1x2(
    private val model: EasyListeningViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(1000)
        withContext(Dispatchers.Main) {
            model.getInit()
        }
    }
}
