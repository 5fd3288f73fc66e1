/*
 * Audiometry screen: initData sets a white status bar with dark icons that fits system windows,
 * then reads the saved login bean from SPUtils and shows its nickname in the name view.
 */
package com.syvevik.ctzs.activity.audiometry

import com.syvevik.ctzs.BR
import com.syvevik.ctzs.R
import com.syvevik.ctzs.databinding.ActivityAudiometryBinding
import com.syvevik.ctzs.databinding.LayoutCommonAppBarBinding
import com.syvevik.ctzs.viewModel.AudiometryViewModel
import com.syvevik.ctzs.viewModel.MyCommonAppBarProcessor
import com.gyf.immersionbar.ImmersionBar
import com.elrario.mvvmlibrary.base.AppBarDataBindingBaseActivity
import com.elrario.mvvmlibrary.net.bean.LoginBean
import com.elrario.mvvmlibrary.net.utils.SPUtils

/**
 * 测听界面
 */
class AudiometryActivity : AppBarDataBindingBaseActivity<ActivityAudiometryBinding, AudiometryViewModel, LayoutCommonAppBarBinding, MyCommonAppBarProcessor>
    (R.layout.activity_audiometry, BR.viewModel, BR.appBarProcessor) {
    /**
     * Set in initData; stays null if SPUtils returns no saved login.
     */
    var loginbean: LoginBean ?=null
    override fun initData() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .fitsSystemWindows(true)
            .init()
        loginbean= SPUtils.getLoginBean()
        // The safe calls pass null to setText when the bean, its info or the nickname is missing.
        mBinding.name.setText(loginbean?.info?.nickname)
    }


}
