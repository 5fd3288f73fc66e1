/*
 * Backs the hearing archive list screen, whose app bar title is set in onCreate. getListeningData
 * fetches archives, stores them in list and publishes them through data. Refresh is posted true on
 * both success and error so the refresh animation can stop. Delete sends a one-id delete request
 * for the row at a position; on success it only posts reloadrefresh, leaving the observer to fetch
 * again. Two click listeners open the audiometry and manual-filing screens, and swipeMenuCreator
 * adds a right-side item to rows of view type 0.
 */
package com.syvevik.ctzs.viewModel

import android.app.Application
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.syvevik.ctzs.R
import com.syvevik.ctzs.activity.audiometry.AudiometryActivity
import com.syvevik.ctzs.activity.setting.listeningArchives.manualFiling.ManualFilingActivity
import com.syvevik.ctzs.adapter.ListeningArchivesAdapter
import com.syvevik.ctzs.api.SyvevikApi
import com.syvevik.ctzs.bean.ArchivesBean
import com.syvevik.ctzs.bean.DeleteArchives
import com.elrario.mvvmlibrary.base.AppBarBaseViewModel
import com.elrario.mvvmlibrary.base.BaseModel
import com.elrario.mvvmlibrary.net.RxHttpUtils
import com.elrario.mvvmlibrary.net.interceptor.Transformer
import com.elrario.mvvmlibrary.net.observer.CommonObserver
import com.yanzhenjie.recyclerview.SwipeMenuCreator
import com.yanzhenjie.recyclerview.SwipeMenuItem

/**
 * @Description: 听力档案
 */
class ListeningArchivesViewModel(app: Application) : AppBarBaseViewModel<BaseModel, MyCommonAppBarProcessor>(app) {
    /**
     * Set with postValue on each successful fetch.
     */
    var data = MutableLiveData<List<ArchivesBean.ArchivesList>>()  //用于数值返回
    var Refresh = MutableLiveData<Boolean>()  //用于判断刷新
    /**
     * Delete reads ids from this list, so positions must match the last fetched result.
     */
    var list = ArrayList<ArchivesBean.ArchivesList>()
    var linearLayoutManager: LinearLayoutManager = LinearLayoutManager(app)
    var adapter = ListeningArchivesAdapter()
    var reloadrefresh = MutableLiveData<Boolean>()  //用于删除档案请求重新调用


    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)

    }

    /**
     * Sets the app bar title on each creation, after the base class's onCreate has run.
     */
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner);
        mAppBarProcessor.title.value = "听力档案"
    }

    fun getListeningData(isShowDialog: Boolean) {
        if (isShowDialog)
            showLoadingDialog()
        // The !! asserts createApi returned non-null; a null would throw NullPointerException
        // here.
        RxHttpUtils
            .createApi(SyvevikApi::class.java)!!
            .listenarchiveList()
            .compose(Transformer.switchSchedulers())
            .subscribe(object : CommonObserver<ArchivesBean>() {
                // On error list and data keep their previous contents.
                override fun onError(errorMsg: String?) {
                    //刷新控件停止动画
                    dismissLoadingDialog()
                    Refresh.postValue(true)

                }

                override fun onSuccess(mdata: ArchivesBean) {

                    // Replaced wholesale; no empty-state flag is kept here.
                    list = mdata.list
                    data.postValue(list)
                    Refresh.postValue(true)
                    dismissLoadingDialog()
                }
            })
    }

    //删除档案
    fun Delete(position: Int) {
        // The body is a list holding one id as text; for example, a row with id 42 sends ["42"].
        val body = ArrayList<String>()
        // An out-of-range position throws IndexOutOfBoundsException before any request is sent.
        body.add("${list[position].id}")
        val deleteArchives = DeleteArchives(body)
        RxHttpUtils
            .createApi(SyvevikApi::class.java)
            .delete(deleteArchives)
            .compose(Transformer.switchSchedulers())
            .subscribe(object : CommonObserver<String>() {
                override fun onSuccess(mdata: String) {
                    // Only signals; the list changes only when an observer calls getListeningData
                    // again.
                    reloadrefresh.postValue(true)
                }

                // Failures are silent: nothing is posted and no dialog was shown.
                override fun onError(errorMsg: String?) {
                }
            })
    }

    /**
     * Opens AudiometryActivity with no extras.
     */
    var goAudiometryActivity = View.OnClickListener {
        startActivity(AudiometryActivity::class.java)
    }
    //手动填写档案
    var goManualFiling = View.OnClickListener {
        startActivity(ManualFilingActivity::class.java)
    }

    /**
     * 侧滑菜单
     */
    val swipeMenuCreator = SwipeMenuCreator { leftMenu, rightMenu, position ->
        // MATCH_PARENT 自适应宽高
        val width = app.resources.getDimensionPixelSize(R.dimen.dp_100)
        // The width comes from dp_100; only rows of view type 0 get the delete item, others get an
        // empty menu.
        if (adapter.getItemViewType(position) == 0) {
            val rightItem = SwipeMenuItem(app).setBackground(R.drawable.selector_red)
                .setTextColor(Color.WHITE).setText("删除").setWidth(width)
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
            rightMenu.addMenuItem(rightItem)
        }

    }
}
