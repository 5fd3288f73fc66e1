/*
 * Shows the notification settings screen by handing the base activity its layout and the binding
 * variable ids for the view model and the shared app bar processor. The only setup done here is
 * styling the status bar.
 */
package com.syvevik.ctzs.activity.setting.notificationSettings

import com.syvevik.ctzs.BR
import com.syvevik.ctzs.R
import com.syvevik.ctzs.databinding.ActivityNotificationSettingBinding
import com.syvevik.ctzs.databinding.LayoutCommonAppBarBinding
import com.syvevik.ctzs.viewModel.MyCommonAppBarProcessor
import com.syvevik.ctzs.viewModel.NotificationSettingViewModel
import com.gyf.immersionbar.ImmersionBar
import com.elrario.mvvmlibrary.base.AppBarDataBindingBaseActivity

class NotificationSettingsActivity :
    AppBarDataBindingBaseActivity<ActivityNotificationSettingBinding, NotificationSettingViewModel, LayoutCommonAppBarBinding, MyCommonAppBarProcessor>(
        R.layout.activity_notification_setting, BR.viewModel, BR.appBarProcessor
    ) {
    override fun initData() {
        // White status bar with dark icons; fitsSystemWindows keeps the content below it.
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true)
            .fitsSystemWindows(true).init()

    }
}
