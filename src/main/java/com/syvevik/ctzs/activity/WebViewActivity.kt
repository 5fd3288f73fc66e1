package com.syvevik.ctzs.activity

import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.elrario.mvvmlibrary.base.DataBindingBaseActivity
import com.gyf.immersionbar.ImmersionBar
import com.syvevik.ctzs.BR
import com.syvevik.ctzs.R
import com.syvevik.ctzs.databinding.ActivityWebViewBinding
import com.syvevik.ctzs.viewModel.WebviewViewModel

/**
 * 网页：extras url、title（没有时用网页标题）、isTitle（false时不显示标题栏）
 */
class WebViewActivity : DataBindingBaseActivity<ActivityWebViewBinding, WebviewViewModel>(R.layout.activity_web_view, BR.viewModel) {
    override fun initData() {
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true).fitsSystemWindows(true).init()
        val title = intent.getStringExtra("title")
        if (!title.isNullOrEmpty()) mViewModel.setTitle(title)
        if (!intent.getBooleanExtra("isTitle", true)) mBinding.titleBar.visibility = View.GONE
        mBinding.back.setOnClickListener { finish() }
        mBinding.webview.settings.javaScriptEnabled = true
        mBinding.webview.webViewClient = WebViewClient()
        mBinding.webview.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                mBinding.progressBar.progress = newProgress
                mBinding.progressBar.visibility = if (newProgress < 100) View.VISIBLE else View.GONE
            }

            override fun onReceivedTitle(view: WebView, pageTitle: String?) {
                if (title.isNullOrEmpty() && pageTitle != null) mViewModel.setTitle(pageTitle)
            }
        }
        mBinding.webview.loadUrl(intent.getStringExtra("url") ?: "")
    }

    override fun onBackPressed() {
        if (mBinding.webview.canGoBack()) mBinding.webview.goBack() else super.onBackPressed()
    }
}
