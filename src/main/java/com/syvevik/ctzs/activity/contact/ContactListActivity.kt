package com.syvevik.ctzs.activity.contact

import android.util.Log
import android.view.View
import androidx.lifecycle.Observer
import com.syvevik.ctzs.BR
import com.syvevik.ctzs.R
import com.syvevik.ctzs.adapter.ContactAdapter
import com.syvevik.ctzs.bean.ContactBean
import com.syvevik.ctzs.bean.DeleteContancts
import com.syvevik.ctzs.databinding.ActivityContactListBinding
import com.syvevik.ctzs.viewModel.CantactListViewModel
import com.syvevik.ctzs.wigde.CommontPopWindow
import com.syvevik.ctzs.wigde.SideBar
import com.gyf.immersionbar.ImmersionBar
import com.elrario.mvvmlibrary.base.DataBindingBaseActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ContactListActivity :DataBindingBaseActivity<ActivityContactListBinding,CantactListViewModel>(R.layout.activity_contact_list, BR.viewModel) {

    var adapter: ContactAdapter? = null
    var lastX = 0f
    var lastY = 0f
    var pop: CommontPopWindow? = null
    override fun initData() {
        EventBus.getDefault().register(this)
        adapter = ContactAdapter(this)
        ImmersionBar.with(this).statusBarColor(R.color.appColor).statusBarDarkFont(true).fitsSystemWindows(true).init()
        mBinding.lvContact.adapter = adapter
        mViewModel.sourceDateList.observe(this, Observer {
            adapter?.updateListView(it)
        })
        mBinding.sidebar.setTextView(mBinding.dialog)
        mBinding.sidebar.setOnTouchingLetterChangedListener(object : SideBar.OnTouchingLetterChangedListener {
            override fun onTouchingLetterChanged(letter: String?) {
                //该字母首次出现的位置  
                val position: Int = adapter!!.getPositionForSection(letter!![0])
                if (position != -1) {
                    mBinding.lvContact.setSelection(position)
                }
            }
        })

        mViewModel.visibilitySelect.observe(this,{
            adapter?.setShowOrHideSelect(it)
        })
        mViewModel.allSelect.observe(this,{
            if (it){
                adapter?.setAll(true)
            }else{
                adapter?.setAll(false)
            }
            mViewModel.selectCount.set(adapter?.selectNumber)
        })


        pop = CommontPopWindow(this)
        pop?.setTitle("删除")
        pop?.setContext("该操作将删除云端联系人，您确定要继续此操作吗？")
        pop?.setImage(resources.getDrawable(R.mipmap.icons_popup_del))
        pop?.leftBtn = "取消"
        pop?.rightBtn = "确认删除"
        pop?.setOnConfirmClickListener(object : CommontPopWindow.LeftAndRightClickListener {
            override fun left() {
                pop?.dismiss()
            }

            override fun right() {
                pop?.dismiss()
                val chose = adapter?.chose
                mViewModel.DeleteCantact(DeleteContancts(chose!!))
            }

        })

        mViewModel.getCantact(true)
        mViewModel.getSynchronization()
        adapter?.setCountListene(object : ContactAdapter.CountListene{
            override fun getCount(count: Int) {

                if (count==mViewModel.data.size){
                    mViewModel.visibilityAllSelect.set(false)
                    mViewModel.visibilitycanlceAllSelect.set(true)
                }else{
                    mViewModel.visibilityAllSelect.set(true)
                    mViewModel.visibilitycanlceAllSelect.set(false)
                }

                mViewModel.selectCount.set(count)

            }
        })

        mBinding.deleteContact.setOnClickListener {
            val chose = adapter?.chose
            if (chose!=null&&chose.size>0){
                pop?.show()
            }
        }



        mBinding.swipeRefresh.setOnRefreshListener {
            mViewModel.getCantact(false)
            mViewModel.getSynchronization()
        }
        mBinding.swipeRefresh.setEnableLoadMore(false)
        mViewModel.Refresh.observe(this,{
            mBinding.dialog.visibility= View.INVISIBLE
            mBinding.swipeRefresh.finishRefresh()
        })


    }

    override fun initUiChangeLiveData() {
        super.initUiChangeLiveData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun ChangContactData(bean:ContactBean){
        Log.e("backinfo","ChangContactData")
        mViewModel.getCantact(false)
        mViewModel.initStata()
        mViewModel.getSynchronization()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }


}
