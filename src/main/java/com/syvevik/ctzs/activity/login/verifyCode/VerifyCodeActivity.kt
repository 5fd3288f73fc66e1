/*
 * Runs the verification-code step of login. It reads the phone number from the intent extras,
 * starts a resend countdown at once, and opens the soft keyboard on the code view after a delay.
 * The code view's listener stores the finished code in captcha and switches the view model's login
 * enablement. The login button sends phone and captcha through getLoginMap, and onDestroy cancels
 * the timer.
 */
package com.syvevik.ctzs.activity.login.verifyCode

import android.view.inputmethod.InputMethodManager
import com.syvevik.ctzs.BR
import com.syvevik.ctzs.R
import com.syvevik.ctzs.databinding.ActivityVerifyCodeBinding
import com.syvevik.ctzs.utlis.CodeCountDownTimer
import com.syvevik.ctzs.viewModel.GetVerifyCodeViewModel
import com.syvevik.ctzs.wigde.VerificationAction
import com.gyf.immersionbar.ImmersionBar
import com.elrario.mvvmlibrary.base.DataBindingBaseActivity
import java.util.HashMap

class VerifyCodeActivity :
    DataBindingBaseActivity<ActivityVerifyCodeBinding, GetVerifyCodeViewModel>(
        R.layout.activity_verify_code, BR.viewModel
    ) {
    /**
     * Null until initData creates it; onDestroy cancels it.
     */
    var downTime: CodeCountDownTimer? = null
    var phone: String = ""
    var captcha: String = ""
    var tpnsToken: String = ""
    override fun initData() {
        var bundle = intent.extras
        if (bundle != null) {
            // A missing "phone" key leaves the empty string, which is then used by both
            // getVerifyCode and login.
            phone = bundle.getString("phone", "")
        }
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true).init()

        mBinding.login.setOnClickListener {
            mViewModel.login(getLoginMap(), this)
        }

        // 60000 ms in 1000 ms steps gives 60 ticks; the getCode view and both strings go to the
        // timer.
        downTime = CodeCountDownTimer(
            60000, 1000, mBinding.getCode,
            "s后重新获取", "重新获取"
        )
        // The countdown starts on entry, before any click.
        downTime!!.start()
        // Each click restarts the countdown and requests a new code for the stored phone.
        mBinding.getCode.setOnClickListener { //倒计时
            if (downTime != null) {
                downTime!!.start()
            }
            mViewModel.getVerifyCode(phone)
        }

        // Focus and keyboard wait 800 ms after posting.
        mBinding.vVerificationCode.postDelayed({
            //弹出键盘
            mBinding.vVerificationCode.requestFocus()
            val inputMethodManager =
                getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.showSoftInput(mBinding.vVerificationCode, 0)
        }, 800)

        mBinding.vVerificationCode.setOnVerificationCodeChangedListener(object :
            VerificationAction.OnVerificationCodeChangedListener {
            override fun onVerCodeChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Any edit disables login until input is completed again, including edits after
                // completion.
                mViewModel.setEnableClick(false)
            }

            override fun onInputCompleted(s: CharSequence?) {
                // captcha keeps the last completed value; later edits don't clear it, but login
                // stays disabled until the next completion.
                captcha = s.toString()
                mViewModel.setEnableClick(true) //验证码输入完成后允许点击登录
            }
        })
    }


    /**
     * Keys are "phone_number" and "captcha".
     */
    fun getLoginMap(): HashMap<String, String> {
        var hashMap: HashMap<String, String> = HashMap();
        hashMap.set("phone_number", phone)
        hashMap.set("captcha", captcha)
        return hashMap
    }


    override fun onDestroy() {
        // Cancelled before super.onDestroy so the timer stops along with the screen.
        if (downTime != null) {
            downTime!!.cancel()
        }
        super.onDestroy()
    }
}
