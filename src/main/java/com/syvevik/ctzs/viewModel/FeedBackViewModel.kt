/*
 * Sends feedback (an email and a content text) to the server for a feedback screen, with the
 * loading dialog shown during the request. On success it shows a long toast through ToastUtil
 * using the stored context, then dismisses the dialog and finishes; on error it only dismisses the
 * dialog. context starts null and is set only by setContext, so that call must come before a
 * successful submit for the toast to have a context.
 */
package com.syvevik.ctzs.viewModel

import android.app.Activity
import android.app.Application
import android.content.Context

import androidx.lifecycle.LifecycleOwner

import com.syvevik.ctzs.api.SyvevikApi
import com.syvevik.ctzs.bean.FeedBackBean
import com.syvevik.ctzs.utlis.ToastUtil
import com.elrario.mvvmlibrary.base.AppBarBaseViewModel
import com.elrario.mvvmlibrary.base.BaseModel
import com.elrario.mvvmlibrary.net.RxHttpUtils
import com.elrario.mvvmlibrary.net.interceptor.Transformer
import com.elrario.mvvmlibrary.net.observer.StringObserver

import java.util.HashMap

class FeedBackViewModel(app: Application) : AppBarBaseViewModel<BaseModel,MyCommonAppBarProcessor>(app) {

    var context: Context? = null
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    fun setContext(mcontext: Activity){
        // Keeps the application context rather than the Activity, so this view model holds no
        // reference to the Activity itself.
        context = mcontext.applicationContext
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        mAppBarProcessor.title.value = "意见反馈"
    }

    fun submitFeedbackMessage(email: String, content: String) {
        // FeedBackBean takes content first and email second, the reverse of this method's
        // parameter order.
        var bean = FeedBackBean(content,email)
        showLoadingDialog()
        RxHttpUtils.createApi(SyvevikApi::class.java).feedback(bean)
            .compose(Transformer.switchSchedulers())
            .subscribe(object : StringObserver() {
                override fun onError(errorMsg: String?) {
                    dismissLoadingDialog()
                }

                // data may be null and is not read.
                override fun onSuccess(data: String?) {
                    ToastUtil.getInstance(context).showLongToast("提交成功")
                    dismissLoadingDialog()
                    finish()
                }
            })
    }

    /**
     * Builds a two-entry map; for example ("x", "hi") gives {email=x, content=hi}.
     */
    fun getMap(email: String, content: String): HashMap<String, String> {
        val map = HashMap<String, String>()
        map["email"] = email
        map["content"] = content
        return map
    }
}
