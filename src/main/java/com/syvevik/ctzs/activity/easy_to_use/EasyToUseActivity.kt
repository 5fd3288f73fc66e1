package com.syvevik.ctzs.activity.easy_to_use

import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.util.Log
import android.view.MotionEvent
import android.view.View
import com.syvevik.ctzs.BR
import com.syvevik.ctzs.R
import com.syvevik.ctzs.adapter.BannerImageAdapter
import com.syvevik.ctzs.bean.Ad.AdBean
import com.syvevik.ctzs.bean.JdSuccee
import com.syvevik.ctzs.databinding.ActivityEasyToUseBinding
import com.syvevik.ctzs.utlis.ScreenUtils
import com.syvevik.ctzs.utlis.StringUtil
import com.syvevik.ctzs.viewModel.EasyToUseViewModel
import com.syvevik.ctzs.wigde.CustomerServiceTimePopWindow
import com.google.gson.Gson
import com.elrario.mvvmlibrary.base.DataBindingBaseActivity
import com.elrario.mvvmlibrary.net.RxHttpUtils
import com.elrario.mvvmlibrary.net.bean.LoginBean
import com.elrario.mvvmlibrary.net.utils.SPUtils
import com.loopj.android.http.AsyncHttpClient
import com.loopj.android.http.AsyncHttpResponseHandler
import com.youth.banner.indicator.CircleIndicator
import cz.msebera.android.httpclient.Header

class EasyToUseActivity() :
    DataBindingBaseActivity<ActivityEasyToUseBinding, EasyToUseViewModel>(
        R.layout.activity_easy_to_use,
        BR.viewModel
    ) {
    var commontPopWindow: CustomerServiceTimePopWindow? = null
    var imgList = ArrayList<JdSuccee.Seatbid.Bid.Adm.Item>()
    override fun initData() {
        super.initData()
        mViewModel.setContext(this)
        commontPopWindow = CustomerServiceTimePopWindow(this)
        // Every emission shows the popup, whatever the Boolean value.
        mViewModel.showPop.observe(this, { b: Boolean ->
            commontPopWindow?.also {
                it.show()
            }

        })
        var bannerAdapter = BannerImageAdapter(imgList)
        mBinding.banner?.also {
            it.addBannerLifecycleObserver(this) //添加生命周期观察者
                .setIndicator(CircleIndicator(this)) //指示器
                .setBannerRound(20f) //圆角
                .adapter = bannerAdapter
        }
        // Reports the tapped item's first exposure URL and first click-monitor URL.
        mBinding.banner.setOnBannerListener { data, position ->
            var item = data as JdSuccee.Seatbid.Bid.Adm.Item
            mViewModel.exposal_urls(
                item.exposal_urls.get(0),
                item.click_monitor_urls.get(0)
            )
        }

        // Each emission appends to imgList without clearing it, then the banner returns to the
        // first page.
        mViewModel.imgsUrl.observe(this, {
            it.forEach() {
                imgList.add(it)
            }
            bannerAdapter.setDatas(imgList)
            mBinding.banner?.setCurrentItem(0)
        })

        var loginBean = SPUtils.getLogin()
        // Ads are requested only when a stored login exists and its phoneType is not "2". A login
        // that fails to parse requests no ad.
        if (!StringUtil.isNullOrEmpty(loginBean))
            try {
                var gson = Gson()
                var bean = gson.fromJson(loginBean, LoginBean::class.java)
                if (bean.info.phoneType != "2")
                    mViewModel.getAd()
            } catch (e: Exception) {

            }


        // Records where the ad image was pressed and released, in dp, for the click-link
        // placeholders.
        mBinding.adImg.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent): Boolean {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        // 获取按下时的坐标
                        startX =
                            event.x.let {
                                ScreenUtils.px2dip(
                                    RxHttpUtils.getContext(),
                                    it
                                )
                            }
                        startY =
                            event.y.let {
                                ScreenUtils.px2dip(
                                    RxHttpUtils.getContext(),
                                    it
                                )
                            }
                    }
                    MotionEvent.ACTION_UP -> {
                        // 获取抬起时的坐标
                        endX =
                            event.x.let {
                                ScreenUtils.px2dip(
                                    RxHttpUtils.getContext(),
                                    it
                                )
                            }
                        endY =
                            event.y.let {
                                ScreenUtils.px2dip(
                                    RxHttpUtils.getContext(),
                                    it
                                )
                            }
                    }
                }
                // Returning false leaves the touch unconsumed, so the image's normal click
                // handling still runs after the coordinates are recorded.
                return false
            }
        })
        mViewModel.adBean.observe(this, {
            // Only the first ad is used. Screen size goes in as px and touch points as dp. Touch
            // points stay 0 if the image was never touched, and __SLD__ is always sent as 0.
            var url = it.list.get(0).click_link.replace(
                "__WIDTH__",
                ScreenUtils.getScreenWidth(this).toString(),
                false
            )
                .replace(
                    "__HEIGHT__",
                    ScreenUtils.getScreenHeight(this).toString(),
                    false
                )
                .replace("__DOWN_X__", startX.toString(), false)
                .replace("__DOWN_Y__", startY.toString(), false)
                .replace("__UP_X__", endX.toString(), false)
                .replace("__UP_Y__", endY.toString(), false).replace("__SLD__", "0", false)

            clickHttp(url, it)

        })


    }

    override fun finish() {
        super.finish()
    }

    /**
     * Touch coordinates in dp, set by the ad image's touch listener.
     */
    var startX = 0
    var startY = 0
    var endX = 0
    var endY = 0

    /**
     * Fires the click report for the ad, then opens its target with ACTION_VIEW.
     */
    fun clickHttp(url: String, ad: AdBean) {
        AsyncHttpClient().get(url, object : AsyncHttpResponseHandler() {
            override fun onSuccess(
                statusCode: Int,
                headers: Array<out Header>?,
                responseBody: ByteArray?
            ) {

                try {
                    // Type 0 opens customized_invoke_url, else quick_app_link, else
                    // landing_page_url. Type 1 opens customized_invoke_url, else market_url, else
                    // package_url. Any other type opens nothing.
                    if (ad.list.get(0).interact_type == 0) {
                        var uri: Uri? = if (!StringUtil.isNullOrEmpty(
                                ad.list.get(0).customized_invoke_url
                            )
                        )
                            Uri.parse(ad.list.get(0).customized_invoke_url)
                        else if (!StringUtil.isNullOrEmpty(
                                ad.list.get(0).quick_app_link
                            )
                        )
                            Uri.parse(ad.list.get(0).quick_app_link)
                        else
                            Uri.parse(ad.list.get(0).landing_page_url)

                        var intent = Intent(Intent.ACTION_VIEW)
                        intent.data = uri
                        startActivity(intent)

                    } else if (ad.list.get(0).interact_type == 1) {

                        var uri: Uri? = if (!StringUtil.isNullOrEmpty(
                                ad.list.get(0).customized_invoke_url
                            )
                        )
                            Uri.parse(ad.list.get(0).customized_invoke_url)
                        else if (!StringUtil.isNullOrEmpty(
                                ad.list.get(0).market_url
                            )
                        )
                            Uri.parse(ad.list.get(0).market_url)
                        else
                            Uri.parse(ad.list.get(0).package_url)

                        var intent = Intent(Intent.ACTION_VIEW)
                        intent.data = uri
                        startActivity(intent)
                    }

                } catch (e: Exception) {
                    // A failure to parse or open the link, such as no app handling the URI, is
                    // only logged.
                    Log.e("backinfo", "错误：" + e.message)
                }


            }

            override fun onFailure(
                statusCode: Int,
                headers: Array<out Header>?,
                responseBody: ByteArray?,
                error: Throwable?
            ) {
                Log.e("backinfo", "失败了:" + error?.message)
                // A failed report still runs the success path, so the ad opens even when the click
                // report fails.
                onSuccess(statusCode, headers, responseBody) //上报失败仍打开广告
            }

        })

    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses the popup if it is still showing when the activity is destroyed.
        if (commontPopWindow?.isShowing == true)
            commontPopWindow!!.dismiss()
    }

    private fun dpToPx(dp: Int): Float {
        // For example, 10 dp at density 2.0 gives 20.5.
        return dp * Resources.getSystem().displayMetrics.density + 0.5f
    }
}
