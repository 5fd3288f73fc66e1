package com.elrario.mvvmlibrary.bus

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * 按key收发消息
 */
object LiveDataBus {

    private val bus = HashMap<String, MutableLiveData<Any?>>()

    @Synchronized
    private fun with(key: String) = bus.getOrPut(key) { MutableLiveData() }

    fun send(key: String, value: Any?) {
        with(key).postValue(value)
    }

    fun observe(owner: LifecycleOwner, key: String, observer: Observer<Any?>) {
        with(key).observe(owner, observer)
    }
}
