/*
 * Holds one ListeningOffCallback, set by setListeningOff, so that other code can close the
 * listening window through closeWindowManager. Each new callback replaces the previous one, and
 * closing does nothing while none is set.
 */
package com.syvevik.ctzs.utlis

import com.syvevik.ctzs.callback.ListeningOffCallback

/**
 * 关闭辅听界面单例
 */
class SingletonWindowManager private constructor() {

    var close: ListeningOffCallback? = null


    fun closeWindowManager() {
        // When no callback is set, this call does nothing.
        if (close != null) {
            close?.let {
                it.closeWindow()
            }
        }
    }


    fun setListeningOff(close: ListeningOffCallback) {
        this.close = close
    }

    companion object {
        @Volatile
        private var instance: SingletonWindowManager? = null
            set(value) {
                field = value
            }
            get() {
                // Double-checked locking: the lock is taken only while no instance exists, and the
                // second check keeps it to a single instance.
                if (field == null) {
                    synchronized(SingletonWindowManager::class) {
                        if (field == null) {
                            field = SingletonWindowManager()
                        }
                    }

                }
                return field
            }

        @Synchronized
        fun get(): SingletonWindowManager {
            val instance = SingletonWindowManager.instance
            checkNotNull(instance)
            return instance
        }
    }
}
