/*
 * Shows the service and privacy screen. It passes its layout and the binding variable ids for its
 * view model and the shared app bar processor to the base activity, and its own setup only styles
 * the status bar.
 */
package com.syvevik.ctzs.activity.setting.serviceAndprivacy

import android.os.Bundle
import com.syvevik.ctzs.BR
import com.syvevik.ctzs.R
import com.syvevik.ctzs.databinding.ActivityServiceAndPrivacyBinding
import com.syvevik.ctzs.databinding.LayoutCommonAppBarBinding
import com.syvevik.ctzs.viewModel.MyCommonAppBarProcessor
import com.syvevik.ctzs.viewModel.ServiceAndPrivacyViewModel
import com.syvevik.ctzs.wigde.CommontPopWindow
import com.gyf.immersionbar.ImmersionBar
import com.elrario.mvvmlibrary.base.AppBarDataBindingBaseActivity

class ServiceAndPrivacyActivity :
    AppBarDataBindingBaseActivity<ActivityServiceAndPrivacyBinding, ServiceAndPrivacyViewModel, LayoutCommonAppBarBinding, MyCommonAppBarProcessor>(
        R.layout.activity_service_and_privacy, BR.viewModel, BR.appBarProcessor
    ) {
    override fun initData() {
        // White status bar with dark icons; fitsSystemWindows keeps the content clear of the bar.
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true)
            .fitsSystemWindows(true).init()
    }

    var pop: CommontPopWindow? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }



}
