package com.syvevik.ctzs.activity

import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.MotionEvent
import android.widget.ImageView

import com.syvevik.ctzs.BR
import com.syvevik.ctzs.R
import com.syvevik.ctzs.activity.easy_to_use.EasyToUseActivity
import com.syvevik.ctzs.activity.login.LoginActivity
import com.syvevik.ctzs.bean.Ad.AdBean
import com.syvevik.ctzs.databinding.ActivityMainBinding
import com.syvevik.ctzs.utlis.PhoneUtils
import com.syvevik.ctzs.utlis.ScreenUtils
import com.syvevik.ctzs.utlis.StringUtil
import com.syvevik.ctzs.viewModel.MainViewModel
import com.syvevik.ctzs.wigde.CommontPopWindow
import com.syvevik.ctzs.wigde.CustomerServiceTimePopWindow
import com.syvevik.ctzs.wigde.NomarkPopWindow
import com.syvevik.hearing_plugin.DisplayService
import com.syvevik.hearing_plugin.FriendDisplayService
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.elrario.mvvmlibrary.base.DataBindingBaseActivity
import com.elrario.mvvmlibrary.binding.viewadapter.ratio.DataBindingAdapters
import com.elrario.mvvmlibrary.net.RxHttpUtils
import com.elrario.mvvmlibrary.net.bean.LoginBean
import com.elrario.mvvmlibrary.net.bean.LogoutBean
import com.elrario.mvvmlibrary.net.utils.SPUtils
import com.elrario.mvvmlibrary.utils.ActivityUtils
import com.loopj.android.http.AsyncHttpClient
import com.loopj.android.http.AsyncHttpResponseHandler
import com.tencent.android.tpush.XGIOperateCallback
import com.tencent.android.tpush.XGPushManager
import com.tencent.mmkv.MMKV

import cz.msebera.android.httpclient.Header

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainActivity : DataBindingBaseActivity<ActivityMainBinding, MainViewModel>(R.layout.activity_main, BR.viewModel) {
    var commontPopWindow: CustomerServiceTimePopWindow? = null
    var nomarkPopWindow: NomarkPopWindow? = null
    var pop: CommontPopWindow? = null
    var count: Int = 5

    override fun initData() {
        mViewModel.setContext(this);
        commontPopWindow =
            CustomerServiceTimePopWindow(this)
        //沉侵式状态栏
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .fullScreen(true)
            .init()
        //注册事件总线
        EventBus.getDefault().register(this)
        mViewModel.showPop.observe(this, {
            commontPopWindow?.show()
        })
        nomarkPopWindow =
            NomarkPopWindow(this)
        mViewModel.setTime()
        mViewModel.showNomarkPop.observe(this, {
            nomarkPopWindow?.setContext(it)
            nomarkPopWindow?.show()
        })
        nomarkPopWindow?.setSubmitClickListener(object :
            NomarkPopWindow.Submit {
            override fun Submit(img: Int, txt: String) {
                mViewModel.uploadNomarked(img, txt)
            }
        })
        mViewModel.inspectAppVersion()

        //判断是否已经保存了TPNS推送token
        if (StringUtil.isNullOrEmpty(MMKV.defaultMMKV().decodeString("tpnsToken", ""))) {
            //注册信鸽推送
            XGPushManager.registerPush(this, object : XGIOperateCallback {
                override fun onSuccess(data: Any?, flag: Int) {
                    // The token is stored before tpnstoken() is called. A null data is saved as
                    // the text "null".
                    MMKV.defaultMMKV().encode("tpnsToken", data.toString())
                    mViewModel.tpnstoken()
                    Log.d("TPush", "注册成功，设备token为：" + data)
                }

                override fun onFail(data: Any?, errCode: Int, msg: String?) {
                    Log.d("TPush", "注册失败，错误码：" + errCode + ",错误信息：" + msg)
                }
            })
        } else {
            //更新tpush的token
            mViewModel.tpnstoken()
        }

        mViewModel.goEasyToUseActivity.observe(this, {
            startActivity(EasyToUseActivity::class.java)
        })
        var loginBean = SPUtils.getLogin()
        // An ad is requested only when a stored login exists and its phoneType is not "2".
        // Unparsable login JSON or a missing info throws, and the catch skips the request.
        if (!StringUtil.isNullOrEmpty(loginBean)) {
            try {
                if (Gson().fromJson(
                        loginBean,
                        LoginBean::class.java
                    ).info.phoneType != "2"
                ) {
                    mViewModel.getAd()
                }
            } catch (e: Exception) {

            }
        }
        pop = CommontPopWindow(this)
        pop?.setTitle("提示")
        pop?.setContext("您当前正在使用“轻松用”功能，“轻松听”功能将无法使用，请先关闭“轻松用”。")
        pop?.setImage(resources.getDrawable(R.mipmap.popup_warring))
        pop?.setLeftBtn("取消")
        pop?.setRightBtn("关闭轻松用")
        pop?.setOnConfirmClickListener(object : CommontPopWindow.LeftAndRightClickListener {
            override fun left() {
                pop?.dismiss()
            }

            override fun right() {
                pop?.dismiss()
                // type is set by the serviceType observer just before this popup is shown. 1 stops
                // DisplayService, 2 stops FriendDisplayService, and any other value stops nothing.
                if (type == 1) {
                    stopService(Intent(this@MainActivity, DisplayService::class.java))
                } else if (type == 2) {
                    stopService(Intent(this@MainActivity, FriendDisplayService::class.java))
                }

            }
        })
        mViewModel.serviceType.observe(this, {
            type = it
            pop?.show()
        })
        // Returns false so the touch is not consumed and the image's normal click handling still
        // runs; this only records the press and release points, converted to dp.
        mBinding.jdImg.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    startX = ScreenUtils.px2dip(RxHttpUtils.getContext(), event.x)
                    startY = ScreenUtils.px2dip(RxHttpUtils.getContext(), event.y)
                }
                MotionEvent.ACTION_UP -> {
                    endX = ScreenUtils.px2dip(RxHttpUtils.getContext(), event.x)
                    endY = ScreenUtils.px2dip(RxHttpUtils.getContext(), event.y)
                }
            }
            false
        }
        mViewModel.adBean.observe(this, {
            try {

                // Only the first ad in the list is used, and an empty list throws, which skips the
                // report. __WIDTH__ and __HEIGHT__ come from getViewHeight with false and true.
                // __SLD__ is always "0".
                var url =
                    it.list[0].click_link.replace(
                        "__WIDTH__",
                        PhoneUtils.getViewHeight(mBinding.jdImg, false).toString()
                    )
                        .replace(
                            "__HEIGHT__",
                            PhoneUtils.getViewHeight(mBinding.jdImg, true).toString()
                        ).replace("__DOWN_X__", startX.toString())
                        .replace("__DOWN_Y__", startY.toString())
                        .replace("__UP_X__", endX.toString())
                        .replace("__UP_Y__", endY.toString()).replace("__SLD__", "0")
                clickHttp(url, it)
            } catch (e: Exception) {

            }


        })
        mViewModel.isJdImg.observe(this, {
            try {
                if (it) {
                    // Ratio 0.5 with FIT_CENTER for the jd image case, 0.62 with FIT_XY otherwise,
                    // applied to all three images alike.
                    DataBindingAdapters.setWidthHeightRatio(mBinding.urlImg1, 0.5)
                    DataBindingAdapters.setWidthHeightRatio(mBinding.urlImg2, 0.5)
                    DataBindingAdapters.setWidthHeightRatio(mBinding.urlImg3, 0.5)
                    mBinding.urlImg1.scaleType = (ImageView.ScaleType.FIT_CENTER)
                    mBinding.urlImg2.scaleType = (ImageView.ScaleType.FIT_CENTER)
                    mBinding.urlImg3.scaleType = (ImageView.ScaleType.FIT_CENTER)
                } else {
                    DataBindingAdapters.setWidthHeightRatio(mBinding.urlImg1, 0.62)
                    DataBindingAdapters.setWidthHeightRatio(mBinding.urlImg2, 0.62)
                    DataBindingAdapters.setWidthHeightRatio(mBinding.urlImg3, 0.62)
                    mBinding.urlImg1.scaleType = (ImageView.ScaleType.FIT_XY)
                    mBinding.urlImg2.scaleType = (ImageView.ScaleType.FIT_XY)
                    mBinding.urlImg3.scaleType = (ImageView.ScaleType.FIT_XY)
                }
            } catch (e: Exception) {

            }


        })

    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismiss the popup so it does not outlive its window. Unregistering matches the register
        // call in initData.
        if (nomarkPopWindow?.isShowing == true) {
            nomarkPopWindow?.dismiss()
        }
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun logout(loginout: LogoutBean) {
        // Clear the saved login first, then close every activity, so the login screen is the only
        // one left.
        SPUtils.Logout()
        ActivityUtils.finishAll()
        startActivity(LoginActivity::class.java)
    }

    /**
     * Touch coordinates in dp, updated by the jdImg listener. They stay 0 until the first touch,
     * so an ad that arrives earlier is reported with zeros.
     */
    var startX: Int = 0
    var endX: Int = 0
    var startY: Int = 0
    var endY: Int = 0
    var type: Int = 0
    override fun onBackPressed() {
        super.onBackPressed()
        // Back closes every activity in ActivityUtils, not only this one.
        ActivityUtils.finishAll()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the data is fetched again each time the user returns here.
        mViewModel.getNomarked()
    }

    fun clickHttp(url: String, ad: AdBean) {
        AsyncHttpClient().get(url, object : AsyncHttpResponseHandler() {
            override fun onSuccess(statusCode: Int, headers: Array<out Header>?, body: ByteArray?) {
                try {
                    // Type 0 opens the invoke link, then the quick app link, then the landing
                    // page. Type 1 opens the invoke link, then the market link, then the package
                    // link. Any other type opens nothing.
                    if (ad.list[0].interact_type == 0) {

                        var uri = if (!StringUtil.isNullOrEmpty(ad.list[0].customized_invoke_url)) {
                            Uri.parse(ad.list[0].customized_invoke_url)
                        } else {
                            if (!StringUtil.isNullOrEmpty(ad.list[0].quick_app_link)) {
                                Uri.parse(ad.list[0].quick_app_link)
                            } else {
                                Uri.parse(ad.list[0].landing_page_url)
                            }

                        }

                        startActivity(Intent(Intent.ACTION_VIEW, uri))
                    } else if (ad.list[0].interact_type == 1) {
                        var uri =
                            if (!StringUtil.isNullOrEmpty(ad.list[0].customized_invoke_url)) {
                                Uri.parse(ad.list[0].customized_invoke_url)
                            } else {
                                if (!StringUtil.isNullOrEmpty(ad.list[0].market_url)) {
                                    Uri.parse(ad.list[0].market_url)
                                } else {
                                    Uri.parse(ad.list[0].package_url)
                                }

                            }
                        startActivity(Intent(Intent.ACTION_VIEW, uri))
                    }
                } catch (e: Exception) {
                    Log.e("backinfo", "错误：" + e.message)
                }

            }

            override fun onFailure(
                statusCode: Int,
                headers: Array<out Header>?,
                body: ByteArray?,
                e: Throwable?
            ) {
                // onSuccess here never reads statusCode or body, so it opens the ad exactly as a
                // successful report would.
                onSuccess(statusCode, headers, body) //上报失败仍打开广告
            }
        })
    }
}
