/*
 * Displays the audiometric result for one archive entry as a chart inside a WebView that loads a
 * bundled HTML page. Page loading and data loading run in sequence. When the page finishes,
 * onPageFinished requests the detail from the view model. Each value posted to webdata is stored
 * and pushed into the page as a javascript: URL that calls setChartsData. The archive id and the
 * visibility flag come from the intent extras, and without the id the screen shows a toast and
 * closes.
 */
package com.syvevik.ctzs.activity.setting.listeningArchives.audiometricResults

import android.net.http.SslError
import android.os.Bundle
import android.util.Log
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.Observer
import com.syvevik.ctzs.BR
import com.syvevik.ctzs.R
import com.syvevik.ctzs.databinding.ActivityAudiometricResultsBinding
import com.syvevik.ctzs.databinding.LayoutCommonAppBarBinding
import com.syvevik.ctzs.utlis.ToastUtil
import com.syvevik.ctzs.viewModel.AudiometricResultsViewModel
import com.syvevik.ctzs.viewModel.MyCommonAppBarProcessor
import com.syvevik.ctzs.wigde.CommontPopWindow
import com.gyf.immersionbar.ImmersionBar
import com.elrario.mvvmlibrary.base.AppBarDataBindingBaseActivity

@Suppress("DEPRECATION", "IMPLICIT_CAST_TO_ANY", "UNCHECKED_CAST")
class AudiometricResultsActivity :
    AppBarDataBindingBaseActivity<ActivityAudiometricResultsBinding, AudiometricResultsViewModel, LayoutCommonAppBarBinding, MyCommonAppBarProcessor>(
        R.layout.activity_audiometric_results, BR.viewModel, BR.appBarProcessor
    ) {
    var dataFinished: Boolean = false
    var webFinished: Boolean = false
    /**
     * The raw webdata string is inserted unquoted into the JavaScript call, so it has to be a
     * valid JavaScript expression such as a JSON object.
     */
    var webDataJson: String = ""
    var listenArchiveId: String = ""
    var visibilityView: Boolean = false

    var pop: CommontPopWindow? = null
    override fun initData() {
        ImmersionBar.with(this).statusBarColor(R.color.white)
            .statusBarDarkFont(true).fitsSystemWindows(true).init()
        val bundle = intent.extras
        if (bundle != null) {
            listenArchiveId = bundle.getString("listenArchiveId", "")
            visibilityView = bundle.getBoolean("visibilityView", false)
        }

        // A missing bundle and a missing key both leave the id empty. Finishing here keeps the
        // page from loading with no archive to request.
        if (listenArchiveId.isEmpty()) {
            ToastUtil.getInstance(this).showLongToast("缺失必要参数")
            finish()
            return
        }
        // Copies the extra into the view model's observable field, where the layout can bind to
        // it.
        mViewModel.visibility.set(visibilityView)
        mBinding.webview.webViewClient = webViewClient
        mBinding.webview.webChromeClient = webChromeClient
        // JavaScript has to be enabled for the javascript: URL in setChartData to run
        // setChartsData in the page.
        mBinding.webview.settings.javaScriptEnabled = true
        mBinding.webview.settings.setSupportMultipleWindows(true)
        mBinding.webview.loadUrl("file:///android_asset/index.html")
        // Each emission replaces the stored JSON and redraws the chart, so a later value
        // overwrites the earlier one.
        mViewModel.webdata.observe(this, Observer {
            webDataJson = it
            dataFinished = true
            setChartData()
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }


    override fun onResume() {
        super.onResume()
    }


    val webViewClient = object : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            Log.e("backinfo", "onPageFinished")
            // onPageFinished can run again if the page reloads, and each run issues another detail
            // request.
            webFinished = true
            // The chart data is requested only once the page is ready to receive it
            mViewModel.getAudiometricDetail(listenArchiveId)
        }

        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            super.onReceivedError(view, request, error)
        }

        override fun onReceivedSslError(
            view: WebView?,
            handler: SslErrorHandler?,
            error: SslError?
        ) {
            super.onReceivedSslError(view, handler, error)
        }
    }
    val webChromeClient: WebChromeClient = object : WebChromeClient() {
        override fun onReceivedTitle(view: WebView?, title: String?) {}
    }

    fun setChartData() {
        Log.e("backinfo", "javascript:setChartsData(" + webDataJson + ")")
        // For example, a webdata value of {"a":1} becomes
        // loadUrl("javascript:setChartsData({"a":1})").
        mBinding.webview.loadUrl("javascript:setChartsData(" + webDataJson + ")")
    }

    override fun onDestroy() {
        // The WebView is destroyed first, while mBinding is still reachable, and then the base
        // teardown runs.
        mBinding.webview.destroy()
        super.onDestroy()

    }
}
