/*
 * Backs the friend-information screen, where one friend entry is added, edited or deleted through
 * the API. All three requests follow the same path: show the loading dialog, send the request, and
 * on success post an EventBean named "FriendsListActivity" on the default EventBus, hide the
 * dialog and finish the screen. On error only the dialog is hidden, so the screen stays open with
 * its input. Add and edit build their request body with the same getMap.
 */
package com.syvevik.ctzs.viewModel

import android.app.Application

import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner

import com.syvevik.ctzs.api.SyvevikApi
import com.syvevik.ctzs.bean.EventBean
import com.syvevik.ctzs.bean.FriendBeanList
import com.elrario.mvvmlibrary.base.AppBarBaseViewModel
import com.elrario.mvvmlibrary.base.BaseModel
import com.elrario.mvvmlibrary.net.RxHttpUtils
import com.elrario.mvvmlibrary.net.interceptor.Transformer
import com.elrario.mvvmlibrary.net.observer.CommonObserver

import org.greenrobot.eventbus.EventBus

class AddFriendViewModel(app : Application) : AppBarBaseViewModel<BaseModel,MyCommonAppBarProcessor>(app){
    /**
     * Starts as true; nothing in this class changes it.
     */
    var isAddFriend = ObservableField<Boolean>(true)
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }


    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)

        mAppBarProcessor.getTitle().setValue("亲友信息")

    }

    /**
     * The FriendBeanList in the response is not used; success only notifies listeners and closes
     * the screen.
     */
    fun addFriends(name: String, phone: String, remark: String){
        showLoadingDialog()
        RxHttpUtils
                .createApi(SyvevikApi::class.java)
                .AddFriend(getMap(name,phone,remark))
                .compose(Transformer.switchSchedulers())
                .subscribe(object : CommonObserver<FriendBeanList>(){
                    override fun onError(errorMsg: String?) {
                        dismissLoadingDialog()
                    }
                    override fun onSuccess(mdata: FriendBeanList?) {
                        var bean  = EventBean()
                        bean.name = "FriendsListActivity"
                        // Subscribers to EventBean can check the name to decide whether the event
                        // is meant for them.
                        EventBus.getDefault().post(bean)
                        dismissLoadingDialog()
                        finish()
                    }
                })
    }


    /**
     * The id is passed as its own argument next to the body, which has the same three keys as for
     * adding.
     */
    fun editorFriends(id: String,name: String, phone: String, remark: String){
        showLoadingDialog()
        RxHttpUtils
                .createApi(SyvevikApi::class.java)
                .editorFriend(id,getMap(name,phone,remark))
                .compose(Transformer.switchSchedulers())
                .subscribe(object : CommonObserver<String>(){
                    override fun onError(errorMsg: String?) {
                        dismissLoadingDialog()
                    }
                    override fun onSuccess(mdata: String?) {
                        var bean  = EventBean()
                        bean.name = "FriendsListActivity"
                        EventBus.getDefault().post(bean)
                        dismissLoadingDialog()
                        finish()
                    }
                })
    }

    /**
     * Only the id is sent; the same event is posted and the screen finishes just as for add and
     * edit.
     */
    fun DeleteFas(id: String){
        showLoadingDialog()
        RxHttpUtils
                .createApi(SyvevikApi::class.java)
                .deleteFhs(id)
                .compose(Transformer.switchSchedulers())
                .subscribe(object : CommonObserver<String>(){
                    override fun onError(errorMsg: String?) {
                        dismissLoadingDialog()
                    }
                    override fun onSuccess(mdata: String?) {
                        var bean  = EventBean()
                        bean.name = "FriendsListActivity"
                        EventBus.getDefault().post(bean)
                        dismissLoadingDialog()
                        finish()
                    }
                })
    }
    /**
     * 根据姓名、电话和备注创建
     */
    fun getMap(name: String, phone: String, remark: String): HashMap<String, Any> {
        val map = HashMap<String,Any>()
        map["name"] = name
        map["phone"] = phone
        map["remark"] = remark
        return map
    }

}
