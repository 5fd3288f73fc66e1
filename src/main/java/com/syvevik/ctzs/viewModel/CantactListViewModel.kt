/*
 * Drives a contact list screen. It loads contacts from the server, tracks multi-select and
 * select-all state, deletes chosen contacts and shows the last cloud sync time. getCantact
 * publishes the list through DataUtil.filledData to sourceDateList and sets the empty-view flag.
 * DeleteCantact resets selection with initStata and then reloads the list. getSynchronization
 * fills time, which the sync click handler passes on in a Bundle, so that value is empty until the
 * query has succeeded.
 */
package com.syvevik.ctzs.viewModel

import android.app.Application
import android.os.Bundle
import android.view.View

import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

import com.syvevik.ctzs.activity.contact.callPhone.CallPhoneActivity
import com.syvevik.ctzs.activity.contact.syncContacts.SyncContanctsActivity
import com.syvevik.ctzs.api.SyvevikApi
import com.syvevik.ctzs.bean.DeleteContancts
import com.syvevik.ctzs.bean.SortModel
import com.syvevik.ctzs.utlis.DataUtil
import com.syvevik.ctzs.utlis.StringUtil
import com.elrario.mvvmlibrary.base.BaseModel
import com.elrario.mvvmlibrary.base.BaseViewModel
import com.elrario.mvvmlibrary.net.RxHttpUtils
import com.elrario.mvvmlibrary.net.interceptor.Transformer
import com.elrario.mvvmlibrary.net.observer.CommonObserver
import com.elrario.mvvmlibrary.net.observer.DataObserver
import com.elrario.mvvmlibrary.net.utils.GsonUtils

class CantactListViewModel (app: Application) : BaseViewModel<BaseModel>(app){
    var visibilitySelect = MutableLiveData<Boolean>()
    var allSelect = MutableLiveData<Boolean>(false)
    /**
     * This default text stays until getSynchronization gets a usable time, and is restored when
     * the server sends an empty value or the text "null".
     */
    var synchronizationTime = ObservableField<String>("当前为云端通讯录 您尚未同步通讯录至云端")
    var Refresh=MutableLiveData<Boolean>()
    val sourceDateList: MutableLiveData<List<SortModel>> = MutableLiveData<List<SortModel>>()
    /**
     * The last loaded list. Each successful load replaces it whole, and an empty server result
     * makes it a new empty list.
     */
    var data: List<SortModel> = ArrayList()
    var selectCount=ObservableField<Int>(0)
    var Emptvisibility = ObservableField(false)
    var visibilityAllSelect=ObservableField(false)
    var visibilitycanlceAllSelect=ObservableField(false)
    /**
     * Stays empty until getSynchronization succeeds, then holds the value without its outer
     * quotes. It is sent as the "time" extra to the sync screen.
     */
    var time=""
    //返回
    val finish = View.OnClickListener {
        finish()
    }
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)

    }
    /**
     * AllSelect and CanlceAllSelect swap which toggle button is visible. The ObservableFields
     * change at once, while allSelect is posted, so its observers see the change later on the main
     * thread.
     */
    fun AllSelect(){
        visibilityAllSelect.set(false)
        visibilitycanlceAllSelect.set(true)
        allSelect.postValue(true)
    }
    fun CanlceAllSelect(){
        allSelect.postValue(false)
        visibilityAllSelect.set(true)
        visibilitycanlceAllSelect.set(false)
    }
    //选择好友的点击事件
    val selectPeople = View.OnClickListener {
        visibilitySelect.postValue(true)
        visibilityAllSelect.set(true)
    }
    //取消的点击事件
    val Deselect = View.OnClickListener {
        visibilitySelect.postValue(false)
        allSelect.postValue(false)
        visibilityAllSelect.set(false)
        visibilitycanlceAllSelect.set(false)
    }
    //重置选择状态
    fun initStata(){
        visibilitySelect.postValue(false)
        allSelect.postValue(false)
        Emptvisibility.set(false)
        visibilityAllSelect.set(false)
        visibilitycanlceAllSelect.set(false)
    }
    //拨打电话
    val callPhone = View.OnClickListener {
        startActivity(CallPhoneActivity::class.java)
    }
    //同步
    val syncContancts = View.OnClickListener {
        val bundle = Bundle()
        bundle.putString("time",time)
        startActivity(SyncContanctsActivity::class.java,bundle)
    }
    //查询通讯录同步时间
    fun getSynchronization() {
        RxHttpUtils.createApi(SyvevikApi::class.java)
            .timerubbing()
            .compose(Transformer.switchSchedulers())
            .subscribe(object : CommonObserver<String>(){
                override fun onSuccess(bean: String) {
                    try {
                        time= GsonUtils.getNoteJsonString(bean,"time_rubbing")
                        if(!StringUtil.isNullOrEmpty(time)&&time!="null"){
                            // Values longer than two characters lose their first and last
                            // character, e.g. the 7-character "\"12:30\"" becomes 12:30.
                            if(time.length>2){
                                time= time.substring(1,time.length-1)
                            }
                            synchronizationTime.set("最后一次同步时间 $time")
                        }else{
                            synchronizationTime.set("当前为云端通讯录 您尚未同步通讯录至云端")
                        }
                    }catch (e:Exception){

                    }
                }
                override fun onError(errorMsg: String) {
                }
            })
    }
    //删除联系人
    fun DeleteCantact(red_ids: DeleteContancts) {
        showLoadingDialog()
        RxHttpUtils.createApi(SyvevikApi::class.java)
            .deleteContacts(red_ids)
            .compose(Transformer.switchSchedulers())
            .subscribe(object : CommonObserver<String>() {
                override fun onError(errorMsg: String) {
                    dismissLoadingDialog()
                }
                override fun onSuccess(mdata: String) {
                    dismissLoadingDialog()
                    // Selection is reset before the reload so the new list does not appear with
                    // the old selection state. getCantact(true) then shows the loading dialog
                    // again.
                    initStata()
                    getCantact(true)
                }
            })
    }
    //查询联系人
    fun getCantact(isRed: Boolean) {
        if(isRed){
            showLoadingDialog()
        }
        RxHttpUtils.createApi(SyvevikApi::class.java)
            .contacts("9999","")
            .compose(Transformer.switchSchedulers())
            .subscribe(object : DataObserver<List<SortModel>>(){
                override fun onSuccess(mdata: List<SortModel>) {
                    // The dialog is dismissed even when isRed was false and no dialog was shown.
                    dismissLoadingDialog()
                    // Refresh is posted on success and on error, so observers learn the load
                    // finished either way.
                    Refresh.postValue(true)
                    // Only a non-empty result goes through DataUtil.filledData. An empty one
                    // publishes a fresh empty list and turns on the empty view.
                    if(mdata.size>0){
                        data=DataUtil.filledData(mdata)
                        sourceDateList.postValue(data)
                        Emptvisibility.set(false)
                    }else{
                        data=ArrayList()
                        sourceDateList.postValue(data)
                        Emptvisibility.set(true)
                    }
                }
                // On failure, data, sourceDateList and Emptvisibility keep their previous values.
                override fun onError(errorMsg: String) {
                    Refresh.postValue(true)

                    dismissLoadingDialog()
                }
            })
    }

}
