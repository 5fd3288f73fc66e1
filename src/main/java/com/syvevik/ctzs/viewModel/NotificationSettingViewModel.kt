/*
 * Drives a notification-settings screen. onCreate sets the app bar title, getDeviceName builds a
 * label from the phone brand, and goPhoneType opens SettingNotificationActivity with the chosen
 * type in a Bundle.
 */
package com.syvevik.ctzs.viewModel

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle

import androidx.lifecycle.LifecycleOwner

import com.syvevik.ctzs.utlis.PhoneUtils
import com.elrario.mvvmlibrary.base.AppBarBaseViewModel
import com.elrario.mvvmlibrary.base.BaseModel

class NotificationSettingViewModel(app: Application) :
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
        mAppBarProcessor.title.value = "通知设置"
    }

   //获取当前设备的型号
    fun getDeviceName():String{
        return "您当前的机型为："+PhoneUtils.getPhoneBrand()
    }

    /**
     * Every type value opens the same activity, which receives the number under the "type" key.
     */
    fun goPhoneType(type:Int){
        val bundle = Bundle()
        bundle.putInt("type",type)
        startActivity(com.syvevik.ctzs.activity.setting.notificationSettings.vivosetting.SettingNotificationActivity::class.java,bundle)
    }
}
