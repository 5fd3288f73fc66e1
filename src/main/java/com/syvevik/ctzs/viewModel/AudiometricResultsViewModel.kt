/*
 * Loads one hearing-test record by id and maps it onto bindable fields. Each ear's numeric status
 * becomes a label by indexing mutableList. finalState picks the summary sentence, and a status of
 * 1 sets that ear's colour flag. The first archive entry supplies the nickname, the app bar title
 * and the dbhl series for both ears, which are posted on webdata as a JSON string. A loading
 * dialog is shown before the request and dismissed in both callbacks.
 */
package com.syvevik.ctzs.viewModel

import android.app.Application

import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

import com.syvevik.ctzs.api.SyvevikApi
import com.syvevik.ctzs.bean.AudiometricDetailBean
import com.syvevik.ctzs.bean.WebData
import com.elrario.mvvmlibrary.base.AppBarBaseViewModel
import com.elrario.mvvmlibrary.base.BaseModel
import com.elrario.mvvmlibrary.net.RxHttpUtils
import com.elrario.mvvmlibrary.net.interceptor.Transformer
import com.elrario.mvvmlibrary.net.observer.DataObserver
import com.elrario.mvvmlibrary.net.utils.GsonUtils

import java.util.ArrayList

class AudiometricResultsViewModel(
    app: Application
) : AppBarBaseViewModel<BaseModel, MyCommonAppBarProcessor>(app) {
    /**
     * Position is the status code: 0 skipped, 1 normal, 2 mild, 3 moderate, 4 severe, 5 profound.
     */
    var mutableList = mutableListOf("跳过","正常","轻度","中度","重度","极重度")
    var leftEarText = ObservableField<String>()
    var rightEarText = ObservableField<String>()
    /**
     * True only when the matching status is 1, the normal code; the view decides the colour.
     */
    var rightEarTextColor = ObservableField<Boolean>(false)
    var leftEarTextColor = ObservableField<Boolean>(false)
    var visibility = ObservableField<Boolean>(false)
    var name = ObservableField<String>("")
    /**
     * Holds the Gson JSON of a WebData with the left and right dbhl lists.
     */
    var webdata = MutableLiveData<String>()
    var resultText = ObservableField<String>()
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    fun getAudiometricDetail(listenArchiveId: String) {
        showLoadingDialog()
        RxHttpUtils.createApi(SyvevikApi::class.java)
            .listenarchiveDetail(listenArchiveId)
            .compose(Transformer.switchSchedulers())
            .subscribe(object : DataObserver<AudiometricDetailBean>() {
                // On error only the dialog is closed; every field keeps its previous value.
                override fun onError(errorMsg: String?) {
                    dismissLoadingDialog()
                }

                override fun onSuccess(bean: AudiometricDetailBean) {
                    leftEarText.set(getStringName(bean.leftEarStatus))
                    rightEarText.set(getStringName(bean.rightEarStatus))
                    // Any finalState other than 0 or 1, including codes above 5, gives the decline
                    // message.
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
                    // The title joins created_at with a fixed suffix, so an entry with created_at
                    // X is titled "X测试结果".
                    if (!bean.listenArchiveInfo.isNullOrEmpty()) {
                        name.set(bean.listenArchiveInfo?.get(0)?.nickname)
                        mAppBarProcessor.title.value = bean.listenArchiveInfo?.get(0)?.created_at + "测试结果"
                    }
                    if (bean.listenArchiveInfo != null && bean.listenArchiveInfo!!.size > 0) {
                        var webData = WebData()
                        var leftList = ArrayList<String>()
                        var rightList = ArrayList<String>()
                        var listenArchiveInfo = bean.listenArchiveInfo!![0]
                        // The left_data order is kept, so the chart shows the points in the order
                        // the server sent them.
                        for (item in listenArchiveInfo.left_data) {
                            leftList.add(item.dbhl)
                        }
                        webData.left = leftList
                        for (item in listenArchiveInfo.right_data) {
                            rightList.add(item.dbhl)
                        }
                        webData.right = rightList
                        webdata.postValue(GsonUtils.getGson().toJson(webData))
                    }
                    // Dismissed only after all fields are set, including when there is no archive
                    // info and no chart data is posted.
                    dismissLoadingDialog()
                }
            })
    }

    /**
     * Codes 0 to 5 give their label, and 6 or above gives an empty string; for example, 3 gives
     * "中度".
     */
    fun getStringName(type: Int): String {
        return if (type < mutableList.size) mutableList[type] else ""
    }
}
