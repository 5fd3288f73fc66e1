/*
 * Shows the account settings screen with the shared app bar and a logout confirmation popup.
 * initData builds one CommontPopWindow with a title, a message, a warning image and two buttons.
 * The view model's popWindow LiveData shows the popup each time it emits. The right button calls
 * Logout and then dismisses; the left only dismisses.
 */
package com.syvevik.ctzs.activity.setting.accountSetting

import android.os.Bundle
import com.syvevik.ctzs.BR
import com.syvevik.ctzs.R
import com.syvevik.ctzs.databinding.ActivityAccoutSettingBinding
import com.syvevik.ctzs.databinding.LayoutCommonAppBarBinding
import com.syvevik.ctzs.viewModel.AccountSettingViewModel
import com.syvevik.ctzs.viewModel.MyCommonAppBarProcessor
import com.syvevik.ctzs.wigde.CommontPopWindow
import com.gyf.immersionbar.ImmersionBar
import com.elrario.mvvmlibrary.base.AppBarDataBindingBaseActivity

class AccountSettingsActivity : AppBarDataBindingBaseActivity<ActivityAccoutSettingBinding, AccountSettingViewModel, LayoutCommonAppBarBinding, MyCommonAppBarProcessor>(
    R.layout.activity_accout_setting, BR.viewModel, BR.appBarProcessor
){
    /**
     * Stays null until initData, which is why every use goes through ?.
     */
    var pop : CommontPopWindow ?= null
    override fun initData() {
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true).fitsSystemWindows(true).init();

        pop = CommontPopWindow(this)
        pop?.setTitle("提示")
        pop?.setContext("您正在进行退出登录操作，是否继续？")
        pop?.setImage(resources.getDrawable(R.mipmap.popup_warring))
        pop?.setLeftBtn("取消")
        pop?.setRightBtn("确定")
        pop?.setOnConfirmClickListener(object : CommontPopWindow.LeftAndRightClickListener{
            override fun left() {
                pop?.dismiss()
            }

            // Logout is requested before the popup is dismissed.
            override fun right() {
                //退出登录
                mViewModel.Logout()
                pop?.dismiss()
            }
        })

        // The observer follows this activity's lifecycle; any emitted value shows the popup,
        // whatever its content.
        mViewModel.popWindow.observe(this){
            pop?.show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The activity is handed to the view model as context once super.onCreate returns.
        mViewModel.setContext(this)
    }
}
