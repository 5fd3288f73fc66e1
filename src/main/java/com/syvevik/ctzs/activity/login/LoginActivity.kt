/*
 * Sets up the login screen. It hands the phone input and the privacy text view to LoginViewModel,
 * and keeps the view model's button state in step with the inputs. A text watcher on the phone
 * field and the agree checkbox listener both call setEnableClick, so the state is recomputed
 * whenever either one changes. Setup ends by asking the view model to inspect the app version.
 */
package com.syvevik.ctzs.activity.login

import android.text.Editable
import android.text.TextWatcher
import com.syvevik.ctzs.BR
import com.syvevik.ctzs.R
import com.syvevik.ctzs.databinding.ActivityLoginBinding
import com.syvevik.ctzs.viewModel.LoginViewModel
import com.gyf.immersionbar.ImmersionBar
import com.elrario.mvvmlibrary.base.DataBindingBaseActivity

class LoginActivity: DataBindingBaseActivity<ActivityLoginBinding, LoginViewModel>(R.layout.activity_login, BR.viewModel) {
    override fun initData() {
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true).init()
        //把手机号输入框交给ViewModel
        mViewModel.setPhone(mBinding.phone)
        mBinding.phone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            // This runs after every edit, including a deletion back to an empty field, so the
            // state is cleared again then.
            override fun afterTextChanged(s: Editable) {
                setEnableClick()
            }
        })

        //隐私协议的文字交给ViewModel设置
        mViewModel.setPrivacy(mBinding.Privacy, this)
        mBinding.selectAgree.setOnCheckedChangeListener { buttonView, isChecked ->
            setEnableClick()
        }

        mViewModel.inspectAppVersion();
    }

    /**
     * Passes true to setBg only when the phone field has at least one character and the box is
     * checked; an empty field or an unchecked box gives false. The phone format is not checked.
     */
    fun setEnableClick() {
        if (mBinding.phone.text.length > 0 && mBinding.selectAgree.isChecked) {
            mViewModel.setBg(true)
        } else {
            mViewModel.setBg(false)
        }
    }
}
