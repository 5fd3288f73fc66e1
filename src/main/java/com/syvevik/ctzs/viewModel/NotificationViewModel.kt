/*
 * Supports a notification screen like the settings one, except that onCreate sets no title. The
 * caller supplies the title through setTitle, and getDeviceName builds the phone-brand label.
 */
package com.syvevik.ctzs.viewModel

import android.app.Activity
import android.app.Application
import android.content.Context

import androidx.lifecycle.LifecycleOwner

import com.syvevik.ctzs.utlis.PhoneUtils
import com.elrario.mvvmlibrary.base.AppBarBaseViewModel
import com.elrario.mvvmlibrary.base.BaseModel

class NotificationViewModel(app: Application) :
    AppBarBaseViewModel<BaseModel, MyCommonAppBarProcessor>(app) {

    /**
     * Stays null until setContext is called.
     */
    var context:Context? = null


    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }
    //获取当前页面的activity
    fun setContext(mcontext: Activity){
        context = mcontext
    }
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }
    /**
     * Writes the app bar title LiveData; without this call the bar shows no title from this class.
     */
    fun setTitle(title:String){
        mAppBarProcessor.title.value = title
    }
   //获取当前设备的型号
    fun getDeviceName():String{
        return "您当前的机型为："+PhoneUtils.getPhoneBrand()
    }
}
