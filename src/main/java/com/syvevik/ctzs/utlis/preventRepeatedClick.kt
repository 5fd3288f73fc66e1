package com.syvevik.ctzs.utlis

import android.view.View

/**
 * 防重复点击：间隔内的再次点击被忽略
 */
fun View.preventRepeatedClick(interval: Long = 500, action: (View) -> Unit) {
    var lastClickTime = 0L
    setOnClickListener {
        val now = System.currentTimeMillis()
        if (now - lastClickTime >= interval) {
            lastClickTime = now
            action(it)
        }
    }
}
