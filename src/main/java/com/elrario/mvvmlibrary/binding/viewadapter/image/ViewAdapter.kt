package com.elrario.mvvmlibrary.binding.viewadapter.image

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide

/** Loads [url] into [iv] with Glide; does nothing when [url] is empty. */
@BindingAdapter(value = ["url", "placeholderRes", "errorRes"], requireAll = false)
fun setImageUri(iv: ImageView, url: String?, placeholder: Drawable?, error: Drawable?) {
    if (TextUtils.isEmpty(url)) return
    Glide.with(iv)
        .load(url)
        .placeholder(placeholder)
        .error(error)
        .into(iv)
}
