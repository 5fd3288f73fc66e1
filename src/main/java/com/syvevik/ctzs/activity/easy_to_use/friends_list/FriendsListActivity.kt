/*
 * Shows the user's friends in a swipe list and keeps it in step with FriendsListViewModel.
 * initData connects the view model's swipe menu creator to a row menu whose clicks delete by row
 * position, and it adds a footer. The list loads on start, on pull-to-refresh and on a matching
 * EventBus event. The view model's Refresh signal stops the spinner. The activity registers on the
 * bus in initData and unregisters in onDestroy.
 */
package com.syvevik.ctzs.activity.easy_to_use.friends_list

import android.view.LayoutInflater
import android.view.View
import com.syvevik.ctzs.BR
import com.syvevik.ctzs.R
import com.syvevik.ctzs.bean.EventBean
import com.syvevik.ctzs.databinding.ActivityFriendsListBinding
import com.syvevik.ctzs.viewModel.FriendsListViewModel
import com.gyf.immersionbar.ImmersionBar
import com.elrario.mvvmlibrary.base.DataBindingBaseActivity
import com.yanzhenjie.recyclerview.OnItemMenuClickListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FriendsListActivity : DataBindingBaseActivity<ActivityFriendsListBinding, FriendsListViewModel>(
    R.layout.activity_friends_list,
    BR.viewModel
) {


    /**
     * 菜单点击监听。
     */
    var mItemMenuClickListener =

        OnItemMenuClickListener { menuBridge, position ->
            menuBridge.closeMenu()

            // The menu is closed first, and then the raw adapter position is handed to the view
            // model, which picks the friend to delete.
            mViewModel.DeleteFas(position)
        }


    override fun initData() {
        super.initData()
        // This registration is paired with unregister in onDestroy, so the bus holds no reference
        // to a destroyed activity.
        EventBus.getDefault().register(this)
        ImmersionBar.with(this).statusBarColor(R.color.white)
            .statusBarDarkFont(true).fitsSystemWindows(true).init()
        mBinding.swipeList.setSwipeMenuCreator(mViewModel.swipeMenuCreator)
        mBinding.swipeList.setOnItemMenuClickListener(mItemMenuClickListener)

        val footerView: View = LayoutInflater.from(this).inflate(R.layout.footer_view_layout, null)
        mBinding.swipeList.addFooterView(footerView)

        // The first load passes true, while pull-to-refresh and event reloads pass false.
        mViewModel.getList(true)

        mBinding.swipeList.setAutoLoadMore(false)

        // Any emission of Refresh, whatever its value, hides the refresh spinner.
        mViewModel.Refresh.observe(this) {
            mBinding.swipeRefresh.setRefreshing(false)
        }

        mBinding.swipeRefresh.setOnRefreshListener {
            mViewModel.getList(false)
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updata(bean: EventBean) {
        // Events arrive on the main thread. Only the name "FriendsListActivity" triggers a reload,
        // and all other names are ignored.
        when (bean.name) {
            "FriendsListActivity" -> {
                mViewModel.getList(false)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

}
