/*
 * Shows the user's listening archive entries in a swipeable list with pull-to-refresh and per-row
 * delete, all reloaded through getListeningData. A reload is triggered on creation, by
 * pull-to-refresh, by the view model's reloadrefresh event, by any EventBean posted on EventBus,
 * and by the LiveDataBus key "ListeningArchivesActivity". EventBus registration is made in
 * initData and undone in onDestroy before the base teardown. The Refresh LiveData only stops the
 * refresh spinner.
 */
package com.syvevik.ctzs.activity.setting.listeningArchives

import android.os.Bundle
import com.syvevik.ctzs.BR
import com.syvevik.ctzs.R
import com.syvevik.ctzs.bean.EventBean
import com.syvevik.ctzs.databinding.ActivityListeningArchivesBinding
import com.syvevik.ctzs.databinding.LayoutCommonAppBarBinding
import com.syvevik.ctzs.viewModel.ListeningArchivesViewModel
import com.syvevik.ctzs.viewModel.MyCommonAppBarProcessor
import com.syvevik.ctzs.wigde.CommontPopWindow
import com.gyf.immersionbar.ImmersionBar
import com.elrario.mvvmlibrary.base.AppBarDataBindingBaseActivity
import com.elrario.mvvmlibrary.bus.LiveDataBus
import com.yanzhenjie.recyclerview.OnItemMenuClickListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import androidx.lifecycle.Observer

@Suppress("DEPRECATION")
class ListeningArchivesActivity :
    AppBarDataBindingBaseActivity<ActivityListeningArchivesBinding, ListeningArchivesViewModel, LayoutCommonAppBarBinding, MyCommonAppBarProcessor>(
        R.layout.activity_listening_archives, BR.viewModel, BR.appBarProcessor
    ) {

    var pop: CommontPopWindow? = null

    override fun initData() {
        EventBus.getDefault().register(this)
        ImmersionBar.with(this).statusBarColor(R.color.white)
            .statusBarDarkFont(true).fitsSystemWindows(true).init()
        mBinding.swipeRefresh.setOnRefreshListener {
            mViewModel.getListeningData(false)
        }

        // Any emission of Refresh, whatever its value, hides the refresh indicator, so the view
        // model must post it after each load.
        mViewModel.Refresh.observe(this, Observer {
            mBinding.swipeRefresh.isRefreshing = false
        })

        // This is the only caller that passes true to getListeningData.
        mViewModel.reloadrefresh.observe(this, Observer {
            mViewModel.getListeningData(true)
        })
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()

    }

    override fun initUiChangeLiveData() {
        super.initUiChangeLiveData()
        LiveDataBus.observe(this, "ListeningArchivesActivity", Observer {
            mViewModel.getListeningData(false)
        })
    }


    /**
     * Called on the main thread for every EventBean posted, and the bean's content is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun upDate(bean: EventBean) {
        mViewModel.getListeningData(false)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The swipe menu items are defined by the view model's creator, and taps on them go to
        // mItemMenuClickListener.
        mBinding.swipeList.setSwipeMenuCreator(mViewModel.swipeMenuCreator)
        mBinding.swipeList.setOnItemMenuClickListener(mItemMenuClickListener)
        mViewModel.getListeningData(false)
    }

    /**
     * Initialized at construction, so it already exists when onCreate attaches it. The listener
     * closes the open swipe menu before asking the view model to delete the row at that adapter
     * position.
     */
    var mItemMenuClickListener = OnItemMenuClickListener { menuBridge, adapterPosition ->
        menuBridge.closeMenu()
        mViewModel.Delete(adapterPosition)
    }
}
