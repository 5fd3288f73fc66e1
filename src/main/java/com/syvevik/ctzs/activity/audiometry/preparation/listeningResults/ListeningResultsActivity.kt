/*
 * Shows hearing results for both ears as a chart in a WebView and sends them to be saved. Two JSON
 * lists arrive in the intent extras. Their dbhl values are copied into webData, and once the local
 * index.html page finishes loading they are passed to its JavaScript function setChartsData. At
 * the same time loadData pairs the first six entries of each list with fixed frequency labels and
 * hands the result to the view model's submitArchive. The chart depends on webData being filled
 * before the page load completes.
 */
package com.syvevik.ctzs.activity.audiometry.preparation.listeningResults

import android.net.http.SslError
import android.os.Bundle
import android.util.Log
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.syvevik.ctzs.BR
import com.syvevik.ctzs.R
import com.syvevik.ctzs.bean.AddArchivesBean
import com.syvevik.ctzs.bean.WebData
import com.syvevik.ctzs.databinding.ActivityListeningResultsBinding
import com.syvevik.ctzs.databinding.LayoutCommonAppBarBinding
import com.syvevik.ctzs.viewModel.ListeningResultsViewModel
import com.syvevik.ctzs.viewModel.MyCommonAppBarProcessor
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar
import com.elrario.mvvmlibrary.base.AppBarDataBindingBaseActivity
import com.elrario.mvvmlibrary.net.utils.GsonUtils
import com.elrario.mvvmlibrary.utils.LogUtil

class ListeningResultsActivity : AppBarDataBindingBaseActivity<ActivityListeningResultsBinding,ListeningResultsViewModel,
        LayoutCommonAppBarBinding,MyCommonAppBarProcessor>(R.layout.activity_listening_results,
    BR.viewModel,BR.appBarProcessor) {
    var dataFinished:Boolean = false
    var webFinished:Boolean = false
    /**
     * Holds the per-ear dbhl strings in input order; setChartData serialises it whole, so its
     * field names are what the page's script receives.
     */
    var webData = WebData()
    override fun initData() {
        ImmersionBar.with(this).apply {
            statusBarColor(R.color.white)
            statusBarDarkFont(true)
            fitsSystemWindows(true)
        }.init()
                
        val bundle = intent.extras
        // Without extras nothing is parsed, the WebView never loads and nothing is submitted.
        bundle?.let {
            val leftListenArchInfoList =
                GsonUtils.fromJson<List<AddArchivesBean.ArchivesData>>(
                    bundle.getString("leftListenArchInfoList",""),
                    object :
                        TypeToken<List<AddArchivesBean.ArchivesData?>?>() {}.type
                )
            val rightListenArchInfoList =
                GsonUtils.fromJson<List<AddArchivesBean.ArchivesData>>(
                    bundle.getString("rightListenArchInfoList",""),
                    object :
                        TypeToken<List<AddArchivesBean.ArchivesData?>?>() {}.type
                )
            LogUtil.instance.e("leftListenArchInfoList:"+GsonUtils.toJson(leftListenArchInfoList))
            LogUtil.instance.e("rightListenArchInfoList:"+GsonUtils.toJson(rightListenArchInfoList))
            // Keeps only dbhl, in list order, so the chart's point order follows the order of
            // entries in the intent.
            val leftListData:ArrayList<String> = ArrayList()
            val righListData:ArrayList<String> = ArrayList()
            leftListenArchInfoList.forEach {
                leftListData.add(it.dbhl)
            }
            rightListenArchInfoList.forEach {
                righListData.add(it.dbhl)
            }

            webData.apply {
                right = righListData
                left = leftListData
            }

            // 设置 WebViewClient
            mBinding.webview.webViewClient = webViewClient
            mBinding.webview.webChromeClient = webChromeClient
            // 启用 JavaScript
            val webSettings = mBinding.webview.settings
            // JavaScript must be on, or the javascript: URL in setChartData would not run the
            // chart function.
            webSettings.javaScriptEnabled = true
            webSettings.setSupportMultipleWindows(true)
            // 加载网页
            mBinding.webview.loadUrl("file:///android_asset/index.html")
            // Requires at least six entries in each list; a shorter list throws
            // IndexOutOfBoundsException inside initData.
            loadData(leftListenArchInfoList,rightListenArchInfoList)
        }


    }

    val webViewClient: WebViewClient = object : WebViewClient() {
        override fun onReceivedSslError(
            view: WebView?,
            handler: SslErrorHandler?,
            error: SslError?
        ) {
            super.onReceivedSslError(view, handler, error)
        }

        // Each finished page load, reloads included, pushes the current webData to the chart
        // again.
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            Log.e("backinfo", "onPageFinished")
            setChartData()
        }

        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            super.onReceivedError(view, request, error)
        }
    }

    val webChromeClient: WebChromeClient = object : WebChromeClient() {
        // Overridden with an empty body, so page titles are ignored.
        override fun onReceivedTitle(view: WebView?, title: String?) {
        }
    }

    fun setChartData(){
        // The Gson output is placed directly as the argument of setChartsData, so the JSON object
        // works as a JavaScript object literal.
        mBinding.webview.loadUrl("javascript:setChartsData(" + GsonUtils.getGson().toJson(webData) + ")")
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        // Destroys the WebView before the base class finishes teardown, which releases its
        // resources with the activity.
        mBinding.webview.destroy()
        super.onDestroy()
    }
    fun loadData(
        leftList: List<AddArchivesBean.ArchivesData>,
        rightList: List<AddArchivesBean.ArchivesData>
    ) {
        // Entries are matched to frequencies by index only: positions 0 to 5 become 250, 500,
        // 1000, 2000, 4000 and 8000, and any entry past the sixth is dropped.
        val measureEarR:ArrayList<AddArchivesBean.ArchivesData> = ArrayList<AddArchivesBean.ArchivesData>().apply {
            add(AddArchivesBean.ArchivesData("250",leftList[0].dbhl))
            add(AddArchivesBean.ArchivesData("500",leftList[1].dbhl))
            add(AddArchivesBean.ArchivesData("1000",leftList[2].dbhl))
            add(AddArchivesBean.ArchivesData("2000",leftList[3].dbhl))
            add(AddArchivesBean.ArchivesData("4000",leftList[4].dbhl))
            add(AddArchivesBean.ArchivesData("8000",leftList[5].dbhl))
        }
        val measureEarL:ArrayList<AddArchivesBean.ArchivesData> = ArrayList<AddArchivesBean.ArchivesData>().apply {
            add(AddArchivesBean.ArchivesData("250",rightList[0].dbhl))
            add(AddArchivesBean.ArchivesData("500",rightList[1].dbhl))
            add(AddArchivesBean.ArchivesData("1000",rightList[2].dbhl))
            add(AddArchivesBean.ArchivesData("2000",rightList[3].dbhl))
            add(AddArchivesBean.ArchivesData("4000",rightList[4].dbhl))
            add(AddArchivesBean.ArchivesData("8000",rightList[5].dbhl))
        }
        // Sends both six-point lists in one AddArchivesBean, passing measureEarR first and
        // measureEarL second.
        mViewModel.submitArchive(AddArchivesBean(measureEarR,measureEarL))
    }


}
