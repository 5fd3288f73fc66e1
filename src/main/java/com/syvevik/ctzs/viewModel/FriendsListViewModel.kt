/*
 * Backs the friends list screen. getList fetches the list from the API and keeps it in listdata.
 * It then publishes the list through data and records in isEmptyData whether it came back empty,
 * while Refresh is posted on success and on error alike. DeleteFas sends a delete request for the
 * row at a position and, on success, reloads the list with the loading dialog shown.
 * swipeMenuCreator gives rows of view type 0 a single right-side swipe item.
 */
package com.syvevik.ctzs.viewModel

import android.app.Application
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.syvevik.ctzs.R
import com.syvevik.ctzs.activity.easy_to_use.friends_list.add_friend.AddFriendActivity
import com.syvevik.ctzs.adapter.FriendsListAdapter
import com.syvevik.ctzs.api.SyvevikApi
import com.syvevik.ctzs.bean.FriendBeanList
import com.elrario.mvvmlibrary.base.BaseModel
import com.elrario.mvvmlibrary.base.BaseViewModel
import com.elrario.mvvmlibrary.net.RxHttpUtils
import com.elrario.mvvmlibrary.net.interceptor.Transformer
import com.elrario.mvvmlibrary.net.observer.CommonObserver
import com.yanzhenjie.recyclerview.SwipeMenuCreator
import com.yanzhenjie.recyclerview.SwipeMenuItem

/**
 * @Description: 亲友列表
 */
class FriendsListViewModel(app: Application) : BaseViewModel<BaseModel>(app) {
    var linearLayoutManager: LinearLayoutManager = LinearLayoutManager(app)
    /**
     * Set with postValue, so it can be updated from any thread.
     */
    var data = MutableLiveData<List<FriendBeanList.Friend>>()  //用于数值返回
    var adapter = FriendsListAdapter()
    /**
     * Replaced wholesale on each successful fetch rather than appended to.
     */
    var listdata = ArrayList<FriendBeanList.Friend>()
    /**
     * Stays null until the first successful fetch; a failed request leaves it unchanged.
     */
    var isEmptyData = ObservableField<Boolean>()
    /**
     * Only ever posted true, after success or failure, so observers can end the refresh animation
     * whichever way the request ends.
     */
    var Refresh = MutableLiveData<Boolean>()

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)

    }

    //加载亲友列表，参数决定是否显示加载框
    fun getList(isshowdialog: Boolean) {
        // Only showing the dialog is optional; both callbacks call dismissLoadingDialog whether or
        // not it was shown.
        if (isshowdialog)
            showLoadingDialog()
        RxHttpUtils
            .createApi(SyvevikApi::class.java)
            .fhsList()
            .compose(Transformer.switchSchedulers())
            .subscribe(object : CommonObserver<FriendBeanList>() {
                override fun onError(errorMsg: String?) {
                    dismissLoadingDialog()
                    //刷新控件停止动画
                    Refresh.postValue(true)

                }

                override fun onSuccess(mdata: FriendBeanList) {
                    // For example, two friends returned gives data that list and isEmptyData
                    // false, while an empty list sets it true.
                    listdata = mdata.list
                    data.postValue(listdata)
                    if (listdata.size > 0) {
                        isEmptyData.set(false)
                    } else {
                        isEmptyData.set(true)
                    }

                    Refresh.postValue(true)
                    dismissLoadingDialog()
                }
            })
    }


    /**
     * The id comes from adapter.data, not listdata, so position must index the adapter's current
     * rows; an out-of-range position throws before any request is sent.
     */
    fun DeleteFas(postion:Int){
        RxHttpUtils
            .createApi(SyvevikApi::class.java)
            .deleteFhs(adapter.data[postion].id)
            .compose(Transformer.switchSchedulers())
            .subscribe(object : CommonObserver<String>() {
                // Failures are ignored: no refresh signal is posted and the list stays as it was.
                override fun onError(errorMsg: String?) {
                }

                override fun onSuccess(mdata: String) {

                    getList(true)
                }
            })
    }


    //返回
    var backActivity = View.OnClickListener {
        finish()
    }

    //添加亲友
    var addFriend = View.OnClickListener {
        Bundle().let {
            // The flag "addFriend" set to true is the only extra passed to AddFriendActivity.
            it.putBoolean("addFriend", true)
            startActivity(AddFriendActivity::class.java, it)
        }

    }

    /**
     * Runs per row and reads the dp_70 width on each call; rows of any other view type get an
     * empty menu.
     */
    val swipeMenuCreator = SwipeMenuCreator { leftMenu, rightMenu, position ->
        // MATCH_PARENT 自适应宽高
        val width = app.resources.getDimensionPixelSize(R.dimen.dp_70)
        if (adapter.getItemViewType(position) == 0) {
            val rightItem = SwipeMenuItem(app).setBackground(R.drawable.selector_red)
                .setTextColor(Color.WHITE).setText("移除").setWidth(width)
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
            rightMenu.addMenuItem(rightItem)
        }

    }

}
