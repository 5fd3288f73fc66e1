/*
 * Screen that collects a problem description and an email address and passes them to
 * FeedBackViewModel. initData styles the status bar, gives the view model this activity as its
 * context and wires the submit button. The button rejects a blank description with a long toast
 * and otherwise sends both trimmed fields. onCreate sets the context again after the base class's
 * onCreate.
 */
package com.syvevik.ctzs.activity.setting.feedback

import android.os.Bundle
import com.syvevik.ctzs.BR
import com.syvevik.ctzs.R
import com.syvevik.ctzs.databinding.ActivityFeedBackBinding
import com.syvevik.ctzs.databinding.LayoutCommonAppBarBinding
import com.syvevik.ctzs.utlis.ToastUtil
import com.syvevik.ctzs.viewModel.FeedBackViewModel
import com.syvevik.ctzs.viewModel.MyCommonAppBarProcessor
import com.syvevik.ctzs.wigde.CommontPopWindow
import com.gyf.immersionbar.ImmersionBar
import com.elrario.mvvmlibrary.base.AppBarDataBindingBaseActivity

@Suppress("DEPRECATION", "IMPLICIT_CAST_TO_ANY", "UNCHECKED_CAST")
class FeedBackActivity :
    AppBarDataBindingBaseActivity<ActivityFeedBackBinding, FeedBackViewModel, LayoutCommonAppBarBinding, MyCommonAppBarProcessor>(
        R.layout.activity_feed_back, BR.viewModel, BR.appBarProcessor
    ) {

    var pop: CommontPopWindow? = null

    override fun initData() {
        ImmersionBar.with(this).statusBarColor(R.color.white)
            .statusBarDarkFont(true).fitsSystemWindows(true).init()
        mViewModel.setContext(this)
        mBinding.submitFeedback.setOnClickListener {
            var descr: String = mBinding.content.text.toString().trim()
            // Whitespace-only input counts as empty because descr is trimmed first, while the
            // email field is never checked and may be sent blank.
            if (descr.isEmpty()) {
                ToastUtil.getInstance(this@FeedBackActivity).showLongToast("请输入描述您遇到的问题")
                return@setOnClickListener
            }
            // The content is read and trimmed again here, so the second argument equals descr.
            mViewModel.submitFeedbackMessage(
                mBinding.email.text.toString().trim(),
                mBinding.content.text.toString().trim()
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewModel.setContext(this)
    }
}
