/*
 * Backs the contact-sync screen with bindable flags that decide which buttons, backgrounds and
 * result icons show. The sync button does not upload anything itself. It only posts a request on
 * contactsWithPermissionCheck for an observer to act on. upload sends the given UpdataContants
 * through the API's add call and, depending on the outcome, moves the flags into the failed or
 * success state. onCreate sets the title and shows the last sync time taken from the launching
 * intent.
 */
package com.syvevik.ctzs.viewModel

import android.app.Application
import android.util.Log
import android.view.View

import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

import com.syvevik.ctzs.api.SyvevikApi
import com.syvevik.ctzs.bean.ContactBean
import com.syvevik.ctzs.bean.UpdataContanctSuccess
import com.syvevik.ctzs.bean.UpdataContants
import com.syvevik.ctzs.utlis.StringUtil
import com.elrario.mvvmlibrary.base.AppBarBaseViewModel
import com.elrario.mvvmlibrary.base.BaseModel
import com.elrario.mvvmlibrary.net.RxHttpUtils
import com.elrario.mvvmlibrary.net.interceptor.Transformer
import com.elrario.mvvmlibrary.net.observer.CommonObserver

import org.greenrobot.eventbus.EventBus

class SyncContanctsViewModel(app: Application) : AppBarBaseViewModel<BaseModel, MyCommonAppBarProcessor>(app) {

     var visibility= ObservableField<Boolean>(true)//上传按钮显示隐藏
     var SynchronizationBg= ObservableField<Boolean>(true)//同步背景展示隐藏
     /**
      * Set to false by uploadFailed and true by uploadSuccess; postValue queues the change to the
      * main thread, so these callbacks may run off it.
      */
     var resultImg= MutableLiveData<Boolean>(true)//失败与成功图标效果
     var timeTv= ObservableField("您尚未同步通讯录")//上一次同步时间
     /**
      * Raw copy of the "time" extra; it can hold the text "null", which is why onCreate checks for
      * it before display.
      */
     var time=""//上一次同步时间
     var SynchronizationTv= ObservableField<String>()
     var SynchronizationUploadBtn= ObservableField<Boolean>(false)//重新上传
     var SynchronizationBtn= ObservableField<Boolean>(true)//立即同步
     var Synchronizationfinsh= ObservableField<Boolean>(false)//完成按钮
     var synchronizationfail= ObservableField<Boolean>(false)//同步失败

     /**
      * Both result handlers post false here; nothing in this class ever posts true.
      */
     val nowSynchronization= MutableLiveData<Boolean>()
     var contactsWithPermissionCheck= MutableLiveData<Boolean>()
         /**
          * Only raises a request through contactsWithPermissionCheck; the permission check,
          * reading contacts and calling upload are left to its observer.
          */
         val Synchronization = View.OnClickListener {
         contactsWithPermissionCheck.postValue(true)
     }

  var synchronizationFinish = View.OnClickListener {
      finish()
  }

    /**
     * Failure state: all three action buttons and the upload area are hidden, and only the failure
     * flag is shown.
     */
    fun uploadFailed() {
        Synchronizationfinsh.set(false)
        SynchronizationUploadBtn.set(false)
        SynchronizationBtn.set(false)
        synchronizationfail.set(true)
        resultImg.postValue(false)
        nowSynchronization.postValue(false)

        visibility.set(false)

    }

    /**
     * In-progress state: the re-upload flag and the upload area are shown, while the sync, finish
     * and failure flags are cleared.
     */
    fun Uploading() {
        visibility.set(true)

        Synchronizationfinsh.set(false)
        SynchronizationUploadBtn.set(true)
        SynchronizationBtn.set(false)
        synchronizationfail.set(false)

        visibility.set(true)
    }
    /**
     * Success state: the finish button is the only action flag left true.
     */
    fun uploadSuccess() {


        Synchronizationfinsh.set(true)
        SynchronizationUploadBtn.set(false)
        SynchronizationBtn.set(false)
        synchronizationfail.set(false)
        resultImg.postValue(true)

        nowSynchronization.postValue(false)

        visibility.set(false)

    }
    /**
     * The error message is ignored and every error leads to uploadFailed. On success a new
     * ContactBean goes to the default EventBus before the flags switch to the success state.
     */
    fun upload(updataContants: UpdataContants) {
        RxHttpUtils.createApi(SyvevikApi::class.java).add(updataContants)
                .compose(Transformer.switchSchedulers())
                .subscribe(object : CommonObserver<UpdataContanctSuccess>() {
                    override fun onError(errorMsg: String) {
                        uploadFailed()
                    }

                    override fun onSuccess(mdata: UpdataContanctSuccess) {
                        EventBus.getDefault().post(ContactBean())
                        uploadSuccess()
                    }
                })
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)

    }



    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        mAppBarProcessor.title.setValue("同步通讯录")
        val data = argumentsIntent?.extras
        if (data != null) {

            time = data.getString("time").toString()
            Log.e("backinfo","time:"+time)
            // a missing extra arrives here as the text "null"
            if (!StringUtil.isNullOrEmpty(time)) {
                // For example, an extra of "12:30" shows "最后一次同步时间 12:30". An empty value or
                // "null" keeps the default "not yet synced" text.
                if (time != "null"){
                    timeTv.set("最后一次同步时间 " + time)
                }
            }
        }

    }


}
