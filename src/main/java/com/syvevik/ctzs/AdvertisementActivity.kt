/*
 * Shows a splash advertisement with a five-second skip countdown, then opens LoginActivity when no
 * access token is stored, otherwise MainActivity. A CountDownTimerSupport listener updates the
 * skip label on each tick and navigates when it finishes, and the lifecycle methods pause and
 * restart that same timer. Two LiveData streams from the view model drive the rest. goUrl stops
 * the timer and navigates, opening the URL as well when type is 1. adBean fills screen and touch
 * placeholders into the ad's click link and reports it through clickHttp. Touch coordinates for
 * those placeholders are recorded only when type is 2.
 */
package com.syvevik.ctzs

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.Observer
import com.syvevik.ctzs.activity.MainActivity
import com.syvevik.ctzs.activity.login.LoginActivity
import com.syvevik.ctzs.bean.Ad.AdBean
import com.syvevik.ctzs.databinding.ActivityAdvertisementBinding
import com.syvevik.ctzs.utlis.ScreenUtils
import com.syvevik.ctzs.utlis.ToastUtil
import com.syvevik.ctzs.utlis.countdowntimer.CountDownTimerSupport
import com.syvevik.ctzs.utlis.countdowntimer.OnCountDownTimerListener
import com.syvevik.ctzs.utlis.StringUtil
import com.syvevik.ctzs.viewModel.AdvertisementViewModel
import com.gyf.immersionbar.ImmersionBar
import com.elrario.mvvmlibrary.base.DataBindingBaseActivity
import com.elrario.mvvmlibrary.net.RxHttpUtils
import com.elrario.mvvmlibrary.net.utils.SPUtils
import com.loopj.android.http.AsyncHttpClient
import com.loopj.android.http.AsyncHttpResponseHandler
import cz.msebera.android.httpclient.Header

// 开屏广告
class AdvertisementActivity : DataBindingBaseActivity<ActivityAdvertisementBinding, AdvertisementViewModel>(R.layout.activity_advertisement, BR.viewModel) {

    var downTimer: CountDownTimerSupport? = null
    /**
     * Read from the "type" intent extra and 0 when absent. A value of 1 makes goUrl also open its
     * URL, and 2 turns on touch capture and crop scaling.
     */
    var type = 0
    /**
     * These four stay 0 unless type is 2, because only that touch listener writes them. They hold
     * dp values relative to the image view.
     */
    var startX = 0//获取触摸动作按下的X坐标
    var startY = 0//获取触摸动作按下的Y坐标
    var endX = 0//获取触摸动作抬起的X坐标
    var endY = 0//获取触摸动作抬起的Y坐标
    override fun initData() {
        super.initData()
        type = getIntFromIntent("type", 0)
        ImmersionBar.with(this).statusBarDarkFont(true) //默认状态栏字体颜色为黑色
            .fullScreen(false).init()
        //设置5秒倒计时
        downTimer = CountDownTimerSupport(5000, 1000)
        // The timer is stopped first so its onFinish cannot start a second navigation. finish()
        // runs before the optional ACTION_VIEW, so that view opens over the screen just started.
        mViewModel.goUrl.observe(this, Observer {

            downTimer?.stop()
            if (TextUtils.isEmpty(SPUtils.getAccessToken())) {
                startActivity(LoginActivity::class.java)
            } else {
                startActivity(MainActivity::class.java)
            }
            this.finish()
            if (type == 1) {
                try {
                    // Launching fails when no app can handle the URI. The toast then asks the user
                    // to install the app, and the activity is already finishing.
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it)))
                } catch (e: Exception) {
                    ToastUtil.getInstance(this).showMessage("请安装京东app")
                }
            }

        })
        mViewModel.adBean.observe(this, Observer {
            // Only the first list entry is used. For example, if ScreenUtils reports a width of
            // 1080 and a press was at dp (40,120), then __WIDTH__ becomes 1080, __DOWN_X__ 40 and
            // __DOWN_Y__ 120. __SLD__ is always replaced by 0.
            var url = it.list[0].click_link.replace("__WIDTH__", ScreenUtils.getScreenWidth(this).toString())
                .replace("__HEIGHT__", ScreenUtils.getScreenHeight(this).toString()).replace("__DOWN_X__", startX.toString())
                .replace("__DOWN_Y__", startY.toString()).replace("__UP_X__", endX.toString()).replace("__UP_Y__", endY.toString()).replace("__SLD__", "0")
            // The click is reported, and the ad target is opened whether or not the report
            // succeeds.
            clickHttp(url, it)
        })
        downTimer?.setOnCountDownTimerListener(object : OnCountDownTimerListener {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division floors to whole seconds, so with 4300 ms left the label reads
                // 跳过4.
                mBinding.timeTv.setText("跳过" + millisUntilFinished / 1000)
            }

            // Uses the same routing as goUrl: a missing access token leads to the login screen.
            override fun onFinish() {
                if (TextUtils.isEmpty(SPUtils.getAccessToken())) {
                    startActivity(LoginActivity::class.java)
                } else {
                    startActivity(MainActivity::class.java)
                }
                this@AdvertisementActivity.finish()
            }

            override fun onCancel() {

            }
        })
        downTimer?.start()
        if (type == 2) {
            mBinding.advertisementImg.scaleType = ImageView.ScaleType.CENTER_CROP // 设置图片按比例扩大/缩小直到填充满整个ImageView
            // Returning false leaves the event unconsumed, so other touch or click handling on the
            // image still runs after the coordinates are stored.
            mBinding.advertisementImg.setOnTouchListener(object : View.OnTouchListener {
                override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                    when (event!!.action) {
                        // Both presses and releases are converted from pixels to dp and truncated
                        // to Int before being stored.
                        MotionEvent.ACTION_DOWN -> {
                            //获取相对控件的坐标
                            startX =
                                ScreenUtils.px2dip(RxHttpUtils.getContext(), event.getX()).toInt()
                            startY =
                                ScreenUtils.px2dip(RxHttpUtils.getContext(), event.getY()).toInt()

                            Log.e("backinfo", "startX" + startX + ",startY" + startY)
                        }
                        MotionEvent.ACTION_UP -> {
                            //获取触摸动作抬起的X坐标
                            //获取相对控件的坐标
                            endX =
                                ScreenUtils.px2dip(RxHttpUtils.getContext(), event.getX()).toInt()
                            endY =
                                ScreenUtils.px2dip(RxHttpUtils.getContext(), event.getY()).toInt()

                            Log.e("backinfo", "endX" + endX + ",endY" + endY)
                        }
                    }
                    return false
                }

            })
        } else {
            mBinding.advertisementImg.scaleType = ImageView.ScaleType.FIT_CENTER // 设置图片按比例缩放至完整显示在ImageView内
        }
    }

    override fun onDestroy() {
        // The timer is stopped while the activity is destroyed, matching the pause in onPause and
        // the resume in onRestart.
        downTimer?.let {
            it.stop()
        }
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // The countdown is paused here and resumed only in onRestart. onResume does not touch the
        // timer.
        downTimer?.let {
            it.pause()
        }
        Log.e("backinfo", "onPause")
    }

    override fun onResume() {
        super.onResume()


    }

    /**
     * Sends a GET to the click-report url, and in both success and failure opens the first ad's
     * target. interact_type 0 tries customized_invoke_url, then quick_app_link, then
     * landing_page_url. Type 1 tries customized_invoke_url, then market_url, then package_url. Any
     * other type opens nothing.
     */
    fun clickHttp(url: String, ad: AdBean) {
        AsyncHttpClient().get(url, object : AsyncHttpResponseHandler() {
            override fun onSuccess(
                statusCode: Int,
                headers: Array<out Header>?,
                responseBody: ByteArray?
            ) {
                // Any exception here, including from an empty list or a missing handler app, is
                // only logged.
                try {
                    if (ad.list[0].interact_type == 0) {
                        //浏览
                        val uri: Uri =
                            if (!StringUtil.isNullOrEmpty(ad.list[0].customized_invoke_url)) {
                                Uri.parse(ad.list[0].customized_invoke_url)
                            } else if (!StringUtil.isNullOrEmpty(ad.list[0].quick_app_link)) {
                                Uri.parse(ad.list[0].quick_app_link)
                            } else {
                                Uri.parse(ad.list[0].landing_page_url)
                            }
                        startActivity(Intent(Intent.ACTION_VIEW, uri))
                    } else if (ad.list[0].interact_type == 1) {
                        val uri: Uri =
                            if (!StringUtil.isNullOrEmpty(ad.list[0].customized_invoke_url)) {
                                Uri.parse(ad.list[0].customized_invoke_url)
                            } else if (!StringUtil.isNullOrEmpty(ad.list[0].market_url)) {
                                Uri.parse(ad.list[0].market_url)
                            } else {
                                Uri.parse(ad.list[0].package_url)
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
                responseBody: ByteArray?,
                error: Throwable?
            ) {
                onSuccess(statusCode, headers, responseBody) //上报失败仍打开广告
            }
        })
    }

    /**
     * The timer is resumed and then started again before the base onRestart runs.
     */
    override fun onRestart() {
        downTimer?.let {
            it.resume()
        }
        downTimer?.let {
            it.start()
        }
        super.onRestart()
    }

}
