package com.elrario.mvvmlibrary.base

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

/**
 * @Description ViewModel基类：页面操作（加载框、跳转、关闭）通过 mUiChangeLiveData 交给页面执行
 */
open class BaseViewModel<M : BaseModel> : AndroidViewModel, DefaultLifecycleObserver {

    protected var mModel: M? = null

    constructor(app: Application) : super(app)

    constructor(app: Application, model: M) : super(app) {
        mModel = model
    }

    /**
     * 启动页面的Intent
     */
    var argumentsIntent: Intent? = null

    val mUiChangeLiveData by lazy(UiChangeLiveDataFactory)

    fun launchUI(block: suspend CoroutineScope.() -> Unit) = viewModelScope.launch { runBlock(block) }

    fun <T> launchFlow(block: suspend () -> T): Flow<T> = flow { emitBlockResult(block) }

    fun showLoadingDialog(msg: String? = null) {
        post(mUiChangeLiveData.showLoadingDialogEvent, msg)
    }

    fun dismissLoadingDialog() {
        post(mUiChangeLiveData.dismissLoadingDialogEvent, null)
    }

    fun startActivity(clz: Class<out Activity>, bundle: Bundle? = null) {
        post(mUiChangeLiveData.startActivityEvent, Pair(clz, bundle))
    }

    fun finish() {
        post(mUiChangeLiveData.finishEvent, true)
    }

    fun getIntFromIntent(key: String, defaultValue: Int): Int =
        argumentsIntent?.getIntExtra(key, defaultValue) ?: defaultValue

    private fun <T> post(liveData: MutableLiveData<T>, value: T) {
        if (Looper.myLooper() == Looper.getMainLooper()) liveData.value = value else liveData.postValue(value)
    }

    override fun onCleared() {
        mModel?.onCleared()
        super.onCleared()
    }

    /**
     * 页面操作事件
     */
    class UiChangeLiveData {
        val showLoadingDialogEvent = MutableLiveData<String?>()
        val dismissLoadingDialogEvent = MutableLiveData<Any?>()
        val startActivityEvent = MutableLiveData<Pair<Class<out Activity>, Bundle?>?>()
        val finishEvent = MutableLiveData<Any?>()
    }
}

/**
 * 用于执行 launchUI 里的回调
 */
private suspend fun CoroutineScope.runBlock(block: suspend CoroutineScope.() -> Unit) {
    block()
}

/**
 * 用于执行 launchFlow 里的回调
 */
private suspend fun <T> FlowCollector<T>.emitBlockResult(block: suspend () -> T) {
    this.emit(block.invoke())
}

/**
 * 创建 mUiChangeLiveData 的实例
 */
private object UiChangeLiveDataFactory :
    Function0<BaseViewModel.UiChangeLiveData> {
    override fun invoke(): BaseViewModel.UiChangeLiveData {
        return BaseViewModel.UiChangeLiveData()
    }
}
