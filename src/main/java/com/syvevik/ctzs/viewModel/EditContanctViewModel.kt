/*
 * Loads one contact by id into three observable text fields for an edit screen, and sends that
 * contact's changes or deletion to the server. Each of the three requests shows the loading dialog
 * first and dismisses it in both its error and success callbacks. Save and delete share one
 * success path: they post an empty ContactBean on the default EventBus and then finish. The fields
 * stay unset until getCantactDetail succeeds.
 */
package com.syvevik.ctzs.viewModel

import android.app.Application

import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner

import com.syvevik.ctzs.api.SyvevikApi
import com.syvevik.ctzs.bean.ContactBean
import com.syvevik.ctzs.bean.ContanctBean
import com.syvevik.ctzs.bean.DeleteContancts
import com.syvevik.ctzs.bean.SavaContanct
import com.elrario.mvvmlibrary.base.AppBarBaseViewModel
import com.elrario.mvvmlibrary.base.BaseModel
import com.elrario.mvvmlibrary.net.RxHttpUtils
import com.elrario.mvvmlibrary.net.interceptor.Transformer
import com.elrario.mvvmlibrary.net.observer.CommonObserver

import org.greenrobot.eventbus.EventBus

class EditContanctViewModel(app: Application) : AppBarBaseViewModel<BaseModel,MyCommonAppBarProcessor>(app) {

    /**
     * Holds the contact name, filled from bean.name on a successful detail load; being observable,
     * views bound to it update when it is set.
     */
    var contanctTv = ObservableField<String>()

    var contanctPhoneTv = ObservableField<String>()

    var remarksTv = ObservableField<String>()

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)


    }
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // Sets the app bar title during onCreate, before the screen resumes.
        mAppBarProcessor.title.value ="编辑联系人"
    }

    /**
     * On error the three fields keep whatever values they already had; only the dialog is
     * dismissed.
     */
    fun getCantactDetail(id:String){
        showLoadingDialog()
        RxHttpUtils.createApi(SyvevikApi::class.java).getContact(id)
            .compose(Transformer.switchSchedulers())
            .subscribe(object : CommonObserver<ContanctBean>() {
                override fun onError(errorMsg: String?) {
                    dismissLoadingDialog()
                }

                // Fills all three fields from the same response, so a null property in the bean
                // sets that field to null.
                override fun onSuccess(bean: ContanctBean) {
                    dismissLoadingDialog()
                    contanctTv.set(bean.name)
                    contanctPhoneTv.set(bean.phone_number)
                    remarksTv.set(bean.remarks)
                }
            })

    }

    /**
     * Sends the whole SavaContanct object; the String response is never read, only reaching
     * onSuccess matters.
     */
    fun SavaCantact(contanct: SavaContanct){
        showLoadingDialog()
        RxHttpUtils.createApi(SyvevikApi::class.java).modifyContanct(contanct)
            .compose(Transformer.switchSchedulers())
            .subscribe(object : CommonObserver<String>() {
                override fun onError(errorMsg: String?) {
                    dismissLoadingDialog()
                }

                override fun onSuccess(bean: String) {
                    //发送修改完成成功消息给前面的页面
                    EventBus.getDefault().post(ContactBean())
                    dismissLoadingDialog()
                    // Finishes only after the event is posted, so the event goes out before this
                    // screen closes.
                    finish()
                }
            })

    }

    /**
     * On success, listeners receive the same empty ContactBean as after a save, so the event alone
     * does not tell them which action happened.
     */
    fun DeleteCantact(red_ids:DeleteContancts){
        showLoadingDialog()
        RxHttpUtils.createApi(SyvevikApi::class.java).deleteContacts(red_ids)
            .compose(Transformer.switchSchedulers())
            .subscribe(object : CommonObserver<String>() {
                // On failure the screen stays open and errorMsg is not used.
                override fun onError(errorMsg: String?) {
                    dismissLoadingDialog()
                }

                override fun onSuccess(mdata: String) {
                    //发送修改完成成功消息给前面的页面
                    EventBus.getDefault().post(ContactBean())
                    dismissLoadingDialog()
                    finish()
                }
            })

    }
}
