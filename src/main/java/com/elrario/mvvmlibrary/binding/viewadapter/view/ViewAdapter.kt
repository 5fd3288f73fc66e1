package com.elrario.mvvmlibrary.binding.viewadapter.view

import android.os.SystemClock
import android.view.View
import androidx.databinding.BindingAdapter

/** Default window of a throttled click, in milliseconds. */
const val CLICK_INTERVAL = 1000

/**
 * Sets [listener] as the click listener of [view].
 * With [isThrottleFirst] true, only the first click in each [throttleMs] window
 * (default [CLICK_INTERVAL]) gets through.
 */
@BindingAdapter(value = ["onClickCommand", "isThrottleFirst", "throttleMs"], requireAll = false)
fun onClickCommand(view: View, listener: View.OnClickListener?, isThrottleFirst: Boolean?, throttleMs: Int?) {
    if (listener == null) {
        view.setOnClickListener(null)
        return
    }
    if (isThrottleFirst == true) {
        val window = (throttleMs ?: CLICK_INTERVAL).toLong()
        var last = 0L
        view.setOnClickListener { v ->
            val now = SystemClock.elapsedRealtime()
            if (last == 0L || now - last >= window) {
                last = now
                listener.onClick(v)
            }
        }
    } else {
        view.setOnClickListener(listener)
    }
}
