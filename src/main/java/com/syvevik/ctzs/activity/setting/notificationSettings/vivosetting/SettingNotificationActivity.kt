/*
 * Shows one static picture of a phone maker's notification settings, chosen by the integer "type"
 * extra of the launching intent. The matching app bar title is set through the view model.
 * initData works through mBinding and mViewModel, which the base activity supplies.
 */
package com.syvevik.ctzs.activity.setting.notificationSettings.vivosetting

import com.syvevik.ctzs.BR
import com.syvevik.ctzs.R
import com.syvevik.ctzs.databinding.ActivityNotificationImgBinding
import com.syvevik.ctzs.databinding.LayoutCommonAppBarBinding
import com.syvevik.ctzs.viewModel.MyCommonAppBarProcessor
import com.syvevik.ctzs.viewModel.NotificationViewModel
import com.gyf.immersionbar.ImmersionBar
import com.elrario.mvvmlibrary.base.AppBarDataBindingBaseActivity

class SettingNotificationActivity :
    AppBarDataBindingBaseActivity<ActivityNotificationImgBinding, NotificationViewModel, LayoutCommonAppBarBinding, MyCommonAppBarProcessor>(
        R.layout.activity_notification_img, BR.viewModel, BR.appBarProcessor
    ) {



    /**
     * Chosen screen, 0 to 4; stays 0 when the intent has no extras.
     */
    var type = 0
    override fun initData() {
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true)
            .fitsSystemWindows(true).init()
        // With no extras, neither the image nor the title is touched.
        val extras = intent.extras
        if (null != extras) {
            type = extras.getInt("type", 0)
            // Mapping: 0 apple, 1 vivo, 2 oppo, 3 huawei, 4 xiaomi. A missing key reads as 0 and
            // shows the apple picture, while an unknown value such as 7 changes neither image nor
            // title.
            if (type == 0) {
                mBinding.notificationImg.setImageResource(R.mipmap.appleimg)
                mViewModel.setTitle("apple通知设置")
            } else if (type == 1) {
                mBinding.notificationImg.setImageResource(R.mipmap.vivosetting)
                mViewModel.setTitle("vivo通知设置")
            } else if (type == 2) {
                mBinding.notificationImg.setImageResource(R.mipmap.oppoimg)
                mViewModel.setTitle("oppo通知设置")
            } else if (type == 3) {
                mBinding.notificationImg.setImageResource(R.mipmap.huaweiimg)
                mViewModel.setTitle("huawei通知设置")
            } else if (type == 4) {
                mBinding.notificationImg.setImageResource(R.mipmap.xiaomiimg)
                mViewModel.setTitle("xiaomi通知设置")
            }
        }

    }
}
