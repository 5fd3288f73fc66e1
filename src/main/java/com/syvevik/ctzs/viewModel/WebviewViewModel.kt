/*
 * Holds one bindable title string for a web view screen; it stays empty until setTitle is called,
 * and a later call replaces it.
 */
package com.syvevik.ctzs.viewModel

import android.app.Application

import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner

import com.elrario.mvvmlibrary.base.BaseModel
import com.elrario.mvvmlibrary.base.BaseViewModel

class WebviewViewModel(app: Application) : BaseViewModel<BaseModel>(app) {
    var title= ObservableField<String>()
    fun setTitle(mtitle:String){
        title.set(mtitle)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }
}
