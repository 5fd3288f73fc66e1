/*
 * Shows the settings screen with the shared app bar, styles the status bar white with dark icons
 * and system-window fitting, and fills the version label with "V" followed by
 * APKVersionCodeUtils.getVerName.
 */
package com.syvevik.ctzs.activity.setting

import com.syvevik.ctzs.BR
import com.syvevik.ctzs.R
import com.syvevik.ctzs.databinding.ActivitySettingBinding
import com.syvevik.ctzs.databinding.LayoutCommonAppBarBinding
import com.syvevik.ctzs.utlis.APKVersionCodeUtils
import com.syvevik.ctzs.viewModel.MyCommonAppBarProcessor
import com.syvevik.ctzs.viewModel.SettingViewModel
import com.gyf.immersionbar.ImmersionBar
import com.elrario.mvvmlibrary.base.AppBarDataBindingBaseActivity

class SettingActivity : AppBarDataBindingBaseActivity<ActivitySettingBinding, SettingViewModel, LayoutCommonAppBarBinding, MyCommonAppBarProcessor>(R.layout.activity_setting, BR.viewModel, BR.appBarProcessor){
    override fun initData() {
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true).fitsSystemWindows(true).init();

        // If getVerName returns "1.2.0", the label reads "V1.2.0".
        mBinding.versionName.setText("V"+APKVersionCodeUtils.getVerName(this))
    }
}
