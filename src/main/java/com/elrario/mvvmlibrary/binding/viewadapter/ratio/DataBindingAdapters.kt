package com.elrario.mvvmlibrary.binding.viewadapter.ratio

import android.view.View
import androidx.databinding.BindingAdapter

object DataBindingAdapters {
    /** Makes the height of [view] its width × [ratio], once the width is known. */
    @JvmStatic
    @BindingAdapter("widthHeightRatio")
    fun setWidthHeightRatio(view: View, ratio: Double) {
        view.post {
            val width = view.width
            if (width <= 0) return@post
            val params = view.layoutParams ?: return@post
            val height = (width * ratio).toInt()
            if (params.height != height) {
                params.height = height
                view.layoutParams = params
            }
        }
    }
}
