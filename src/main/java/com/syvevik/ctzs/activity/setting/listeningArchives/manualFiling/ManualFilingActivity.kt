package com.syvevik.ctzs.activity.setting.listeningArchives.manualFiling

import android.text.Editable
import android.text.TextWatcher
import android.webkit.WebView
import android.webkit.WebViewClient
import com.elrario.mvvmlibrary.base.AppBarDataBindingBaseActivity
import com.elrario.mvvmlibrary.net.utils.GsonUtils
import com.gyf.immersionbar.ImmersionBar
import com.syvevik.ctzs.BR
import com.syvevik.ctzs.R
import com.syvevik.ctzs.bean.AddArchivesBean
import com.syvevik.ctzs.databinding.ActivityManualFilingBinding
import com.syvevik.ctzs.databinding.LayoutCommonAppBarBinding
import com.syvevik.ctzs.viewModel.ManualFilingViewModel
import com.syvevik.ctzs.viewModel.MyCommonAppBarProcessor

/**
 * 手动建档：输入左右耳各6个频率的听阈，图表随输入更新，提交后添加听力档案
 */
class ManualFilingActivity : AppBarDataBindingBaseActivity<ActivityManualFilingBinding, ManualFilingViewModel,
        LayoutCommonAppBarBinding, MyCommonAppBarProcessor>(R.layout.activity_manual_filing, BR.viewModel, BR.appBarProcessor) {

    private val hzList = listOf("250", "500", "1000", "2000", "4000", "8000")

    override fun initData() {
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true).fitsSystemWindows(true).init()
        mBinding.webview.settings.javaScriptEnabled = true
        mBinding.webview.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                setChartData()
            }
        }
        mBinding.webview.loadUrl("file:///android_asset/index.html")
        mBinding.apply {
            listOf(leftOne, leftTwo, leftThree, leftFour, leftFive, leftSix).forEachIndexed { i, editText ->
                editText.addTextChangedListener(watcher { mViewModel.leftList[i] = it })
            }
            listOf(rightOne, rightTwo, rightThree, rightFour, rightFive, rightSix).forEachIndexed { i, editText ->
                editText.addTextChangedListener(watcher { mViewModel.rightList[i] = it })
            }
        }
        mBinding.Submit.setOnClickListener {
            mViewModel.submitArchive(AddArchivesBean(archives(mViewModel.leftList), archives(mViewModel.rightList)))
        }
    }

    private fun archives(list: List<String>): ArrayList<AddArchivesBean.ArchivesData> =
        ArrayList(hzList.mapIndexed { i, hz -> AddArchivesBean.ArchivesData(hz, list[i]) })

    private fun watcher(set: (String) -> Unit) = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable) {
            set(s.toString().trim())
            setChartData()
        }
    }

    private fun setChartData() {
        mBinding.webview.loadUrl("javascript:setChartsData(" + GsonUtils.getGson().toJson(mViewModel.webData) + ")")
    }
}
