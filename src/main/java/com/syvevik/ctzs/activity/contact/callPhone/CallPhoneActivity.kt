package com.syvevik.ctzs.activity.contact.callPhone

import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager.LayoutParams
import android.widget.EditText
import com.syvevik.ctzs.BR
import com.syvevik.ctzs.R
import com.syvevik.ctzs.databinding.ActivityCallPhoneBinding
import com.syvevik.ctzs.viewModel.CallPhoneViewModel
import com.gyf.immersionbar.ImmersionBar
import com.elrario.mvvmlibrary.base.DataBindingBaseActivity
import java.lang.reflect.Method

class CallPhoneActivity : DataBindingBaseActivity<ActivityCallPhoneBinding, CallPhoneViewModel>(R.layout.activity_call_phone,BR.viewModel) {

    override fun initData() {


        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true).fitsSystemWindows(true).init()
        mViewModel.setContext(this)
        mBinding.phoneNumber.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable?) {

                if (s.toString().length<=0){
                    mBinding.clearImg.visibility=View.GONE
                }else{
                    mBinding.clearImg.visibility=View.VISIBLE
                }
                mViewModel.textChang(s.toString())
                mBinding.phoneNumber.setSelection(mBinding.phoneNumber.text.toString().length)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })

        mBinding.clearImg.setOnLongClickListener(View.OnLongClickListener {
            mViewModel.removeEmpty()
            true
        })

        hideSoftInput(mBinding.phoneNumber)
        mBinding.phoneNumber.requestFocus()



    }

    fun hideSoftInput(editText: EditText){
        if ( Build.VERSION.SDK_INT <= Build.VERSION_CODES.GINGERBREAD_MR1 ) {
            editText.setInputType(InputType.TYPE_NULL);
        } else {
            try {
                window.setSoftInputMode(LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                val method: Method = EditText::class.java.getMethod("setShowSoftInputOnFocus", Boolean::class.java);
                method.isAccessible = true;
                method.invoke(editText, false);
            } catch (e:Exception) {
                e.printStackTrace()
            }
        }
    }

    fun getClipboardContentTest(): String? {
        val cm = getSystemService (Context.CLIPBOARD_SERVICE) as ClipboardManager
        val mClipData = cm.primaryClip
        if (mClipData != null) {
            //防止剪切板中数据为空
            if (mClipData.getItemAt(0) != null) {
                val item = mClipData.getItemAt(0)
                return item.getText().toString()
            }
        }
        return ""
    }
}
