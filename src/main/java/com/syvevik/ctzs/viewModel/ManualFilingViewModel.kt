/*
 * Backs a manual archive-creation screen. onCreate sets the app bar title and hands two six-slot
 * string lists to webData. submitArchive sends an AddArchivesBean through the API while a loading
 * dialog shows. On success it closes the screen and posts a bus message so another page can react.
 */
package com.syvevik.ctzs.viewModel

import android.app.Application

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

import com.syvevik.ctzs.api.SyvevikApi
import com.syvevik.ctzs.bean.AddArchivesBean
import com.syvevik.ctzs.bean.AddListening
import com.syvevik.ctzs.bean.WebData
import com.elrario.mvvmlibrary.base.AppBarBaseViewModel
import com.elrario.mvvmlibrary.base.BaseModel
import com.elrario.mvvmlibrary.bus.LiveDataBus
import com.elrario.mvvmlibrary.net.RxHttpUtils
import com.elrario.mvvmlibrary.net.interceptor.Transformer
import com.elrario.mvvmlibrary.net.observer.CommonObserver

class ManualFilingViewModel(app: Application) :
    AppBarBaseViewModel<BaseModel, MyCommonAppBarProcessor>(app) {

    var webData = WebData()
    var inputData = MutableLiveData<WebData>()
    /**
     * Each list starts with six empty strings as placeholders, and onCreate passes both to webData
     * through setLeft and setRight.
     */
    var leftList = mutableListOf<String>("","","","","","")
    var rightList = mutableListOf<String>("","","","","","")

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        mAppBarProcessor.title.value = "手动建档"
        webData.setRight(rightList)
        webData.setLeft(leftList)
    }

    fun submitArchive(bean: AddArchivesBean){
        showLoadingDialog()
        // The API service is created per call and switchSchedulers is composed in; CommonObserver
        // routes the result to onSuccess or onError below.
        RxHttpUtils.createApi(SyvevikApi::class.java).addlistenarchive(bean).compose(Transformer.switchSchedulers()).subscribe(object : CommonObserver<AddListening>() {
            override fun onSuccess(bean: AddListening) {
                // finish() runs before the dialog is dismissed, and the bus message under the
                // "ListeningArchivesActivity" key carries an empty string, so listeners get only
                // the signal.
                finish()
                dismissLoadingDialog()
                LiveDataBus.send("ListeningArchivesActivity", "")
            }
            // On failure only the dialog is dismissed: the screen stays open and no bus message is
            // sent.
            override fun onError(errorMsg: String?) {
                dismissLoadingDialog()
            }

        })
    }





}
