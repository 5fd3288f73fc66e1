/*
 * Drives the hearing test report screen. submitArchive posts the collected test data through
 * SyvevikApi and uses the response to fill the observable fields bound to the layout. Each ear's
 * status code becomes a label through getStringName, a status of 1 sets that ear's color flag, and
 * finalState chooses the summary sentence. onCreate sets the app bar title, and the two click
 * listeners either close the screen or open the easy listening test.
 */
package com.syvevik.ctzs.viewModel

import android.app.Application
import android.view.View

import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

import com.syvevik.ctzs.activity.easy_listening.EasyListeningActivity
import com.syvevik.ctzs.api.SyvevikApi
import com.syvevik.ctzs.bean.AddArchivesBean
import com.syvevik.ctzs.bean.AddListening
import com.elrario.mvvmlibrary.base.AppBarBaseViewModel
import com.elrario.mvvmlibrary.base.BaseModel
import com.elrario.mvvmlibrary.net.RxHttpUtils
import com.elrario.mvvmlibrary.net.interceptor.Transformer
import com.elrario.mvvmlibrary.net.observer.CommonObserver

class ListeningResultsViewModel(app: Application) :
    AppBarBaseViewModel<BaseModel,MyCommonAppBarProcessor>(app) {
    /**
     * Labels indexed by the status codes the server returns; index 0 is the skip label, which is
     * also shown when the request fails.
     */
    var mutableList =
        mutableListOf<String>("跳过", "正常", "轻度", "中度", "重度", "极重度")
    var leftEarText = ObservableField<String>()
    var rightEarText = ObservableField<String>()
    /**
     * True only when that ear's status is 1, which is the second label in mutableList.
     */
    var rightEarTextColor = ObservableField<Boolean>(false)
    var leftEarTextColor = ObservableField<Boolean>(false)
    var name = ObservableField<String>("")
    var Webdata = MutableLiveData<String>()
    var resultText = ObservableField<String>()
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        mAppBarProcessor.title.value = "测试报告"
    }
    fun submitArchive(bean:AddArchivesBean) {
        RxHttpUtils.createApi(SyvevikApi::class.java)
            .addlistenarchive(bean)
            .compose(Transformer.switchSchedulers())
            .subscribe(object : CommonObserver<AddListening>() {
                override fun onSuccess(bean: AddListening) {
                    leftEarText.set(getStringName(bean.leftEarStatus))
                    rightEarText.set(getStringName(bean.rightEarStatus))
                    // A finalState of 0 means the test was skipped, 1 means normal hearing, and
                    // any other value gives the hearing-loss message.
                    if (bean.finalState == 0) {
                        resultText.set("您跳过了测听流程，无结果")
                    } else if (bean.finalState == 1) {
                        resultText.set("恭喜，您的听力正常，继续保持")
                    } else {
                        resultText.set("您好，经过测试您的听力出现下降")
                    }
                    if (bean.rightEarStatus == 1) {
                        rightEarTextColor.set(true)
                    } else {
                        rightEarTextColor.set(false)
                    }
                    if (bean.leftEarStatus == 1) {
                        leftEarTextColor.set(true)
                    } else {
                        leftEarTextColor.set(false)
                    }
                }


                // On failure both ears show the index 0 label and lose their highlight, while
                // resultText keeps whatever it held before.
                override fun onError(errorMsg: String?) {
                    leftEarText.set(getStringName(0))
                    rightEarText.set(getStringName(0))
                    leftEarTextColor.set(false)
                    rightEarTextColor.set(false)

                }

                // Returning false lets the base observer show its error toast.
                override fun isHideToast(): Boolean {
                    return false
                }
            })
    }
    var backMain = View.OnClickListener {
        finish()
    }
    var goEasyListeningActivity = View.OnClickListener {
        //进入简易测听
        startActivity(EasyListeningActivity::class.java)
    }
    /**
     * Returns the label at index type, or an empty string when type is past the end; for example,
     * 2 gives the third label and 6 gives "".
     */
    fun getStringName(type: Int):String{
        var mname:String
        if (type<mutableList.size){
            mname = mutableList[type]
        }else{
            mname = ""
        }
        return mname
    }
}
