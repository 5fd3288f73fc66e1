package com.syvevik.ctzs.viewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

private suspend fun MainViewModel.getInitOnSuccess2() {
    //协程休眠
    delay(1000)
    //协程切换(主线程)
    withContext(Dispatchers.Main) {
        getInit()
    }
}
