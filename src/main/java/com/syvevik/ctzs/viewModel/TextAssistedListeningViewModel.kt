/*
 * Holds the state of a text-assisted listening screen. The click listeners post true on clean or
 * landscapeStata for an observer to act on, or close the screen. landscapeView is a bindable flag
 * that starts true and is changed only through setLandscapeView.
 */
package com.syvevik.ctzs.viewModel

import android.app.Application
import android.view.View

import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

import com.elrario.mvvmlibrary.base.BaseModel
import com.elrario.mvvmlibrary.base.BaseViewModel

class TextAssistedListeningViewModel(app: Application) : BaseViewModel<BaseModel>(app) {
    var clean= MutableLiveData<Boolean>()
    var landscapeStata= MutableLiveData<Boolean>()
    var landscapeView= ObservableField<Boolean>(true)

     var finishActivity = View.OnClickListener { finish() }

     var cleanText = View.OnClickListener {
         clean.postValue(true)
     }
     var landscape = View.OnClickListener {
         landscapeStata.postValue(true)
     }

    fun setLandscapeView(mlandscapeView:Boolean){
        landscapeView.set(mlandscapeView)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }
}
