/*
 * Runs the launch screen: it clears the cached ad, asks for storage and phone-state permissions,
 * then, whatever the answer, waits two seconds before moving on. If the permissions are granted
 * and a stored login does not carry phoneType "2", it first asks one ad service and falls back to
 * a second, JSON-built request. It records which source succeeded in pullSucceedTyep and caches
 * the response under "advertisement". After the timer, a stored "agree" flag sends the user
 * straight on; otherwise the privacy popup is shown through mHandle, and agreeing stores the flag
 * before the same navigation. StartActivity reads pullSucceedTyep when it is called, so only an ad
 * response that has already arrived leads to the ad screen.
 */
package com.syvevik.ctzs

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.collection.ArrayMap

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.syvevik.ctzs.activity.MainActivity
import com.syvevik.ctzs.activity.login.LoginActivity
import com.syvevik.ctzs.api.ApiHelper
import com.syvevik.ctzs.bean.Ad.AdBean
import com.syvevik.ctzs.bean.Ad.AdDevice
import com.syvevik.ctzs.bean.Ad.Media
import com.syvevik.ctzs.bean.Ad.Network
import com.syvevik.ctzs.bean.Ad.Pos
import com.syvevik.ctzs.bean.AppBean
import com.syvevik.ctzs.bean.Device
import com.syvevik.ctzs.bean.Geo
import com.syvevik.ctzs.bean.Imp
import com.syvevik.ctzs.bean.JdAdvertisement
import com.syvevik.ctzs.bean.JdSuccee
import com.syvevik.ctzs.bean.Native
import com.syvevik.ctzs.databinding.ActivitySplashBinding
import com.syvevik.ctzs.utlis.CpNetUtil
import com.syvevik.ctzs.utlis.GeneralUtils
import com.syvevik.ctzs.utlis.PhoneUtils
import com.syvevik.ctzs.utlis.StorageUtil
import com.syvevik.ctzs.utlis.StringUtil
import com.syvevik.ctzs.viewModel.SplashViewModel
import com.syvevik.ctzs.wigde.PrivacyPopWindow
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.elrario.mvvmlibrary.base.ViewBindingBaseActivity
import com.elrario.mvvmlibrary.mmkv.TencentMMKV
import com.elrario.mvvmlibrary.net.bean.LoginBean
import com.elrario.mvvmlibrary.net.interceptor.Transformer
import com.elrario.mvvmlibrary.net.observer.StringObserver
import com.elrario.mvvmlibrary.net.utils.SPUtils

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.Calendar
import java.util.TimeZone
import java.util.UUID
import java.util.concurrent.TimeUnit

import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnNeverAskAgain
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.OnShowRationale
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.RuntimePermissions

@RuntimePermissions
class SplashActivity : ViewBindingBaseActivity<ActivitySplashBinding, SplashViewModel>() {
    /**
     * Attempt counter for getInit: it starts at 1, and each rejected or unparsable response adds
     * one and retries while it stays below 8, so one chain sends at most seven requests (counts 1
     * through 7).
     */
    var count: Int = 1

    //0代表没人 1代表聚多得 2广告组件
    var pullSucceedTyep = 0
    /**
     * Holds the parsed body of the last getInit response whose statuscode was 0.
     */
    var JdBean: JdSuccee? = null

    /**
     * Main-looper handler that shows the privacy popup; the message contents are ignored, and
     * nothing is shown once the activity is finishing, so a late message does not open a window on
     * a closing activity.
     */
    @SuppressLint("HandlerLeak")
    private val mHandle: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (!isFinishing) {
                if (pop != null) pop!!.show()
            }
        }
    }

    override fun initBinding(inflater: LayoutInflater, container: ViewGroup?): ActivitySplashBinding {
        return ActivitySplashBinding.inflate(inflater)
    }

    /**
     * Created in initData before the permission check, so it already exists when start()'s timer
     * can post the show message.
     */
    var pop: PrivacyPopWindow? = null
    override fun initData() {
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true).init()
        /**
         * 清除广告缓存
         */
        TencentMMKV.getInstance().remove("advertisement")
        pop = PrivacyPopWindow(this)
        // Disagreeing only closes the splash; agreeing persists the "agree" flag so later launches
        // skip the popup in start(), then navigates exactly as the timer path does.
        pop!!.setDisAgreeAndAgreeClickListener(object : PrivacyPopWindow.DisAgreeAndAgree {
            override fun disAgree() {
                if (pop != null) pop!!.dismiss()
                finish()
            }

            override fun agree() {
                if (pop != null) pop!!.dismiss()
                SPUtils.put("agree", true)
                //进主页面
                StartActivity()
                finish()
            }
        })
        //动态申请权限
        needsStorageWithPermissionCheck()
    }

    /**
     * Subscription of the two-second delay, kept so onDestroy can cancel it and no navigation runs
     * after the activity is gone.
     */
    private var timer: Disposable? = null

    /**
     * Reached from every permission outcome (granted, denied or never ask again), so the splash
     * always moves on after two seconds; timer errors are ignored and only completion acts.
     */
    fun start() {
        Observable.timer(2, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(object : Observer<Long> {
            override fun onSubscribe(d: Disposable) { timer = d }
            override fun onNext(aLong: Long) {}
            override fun onError(e: Throwable) {}
            override fun onComplete() {
                Log.e("backinfo", "onComplete")
                // The flag defaults to false, so a first launch shows the popup, while a user who
                // agreed before goes straight through.
                if (SPUtils.get("agree", false)) {
                    //进主页面
                    StartActivity()
                    finish()
                } else {
                    //弹出选择框
                    mHandle.sendEmptyMessage(0)
                }
            }
        })
    }

    /**
     * Chooses the next screen from pullSucceedTyep: 1 (fallback source) or 2 (first source) opens
     * AdvertisementActivity with the value under "type"; 0 goes to LoginOrMain. For example, a
     * getAd success sets 2, so the ad screen gets type 2.
     */
    fun StartActivity() {
        if (pullSucceedTyep == 1 || pullSucceedTyep == 2) {
            val bundle = Bundle()
            val map = ArrayMap<String, Any>()
            map["type"] = pullSucceedTyep
            startActivity(
                AdvertisementActivity::class.java,
                map,
                bundle
            )
        } else {
            LoginOrMain()
        }
    }

    fun LoginOrMain() {
        // An empty stored access token leads to LoginActivity; any non-empty token opens
        // MainActivity.
        if (TextUtils.isEmpty(SPUtils.getAccessToken())) {
            startActivity(Intent(this, LoginActivity::class.java))
        } else startActivity(MainActivity::class.java)
    }

    override fun onDestroy() {
        // Clearing pending messages and disposing the timer keeps both the popup and the delayed
        // navigation from running against a destroyed activity.
        mHandle.removeCallbacksAndMessages(null)
        timer?.dispose()
        super.onDestroy()
    }

    @SuppressLint("CheckResult")
    @NeedsPermission(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE)
    fun needsStorage() {
        // Runs only when all three permissions are held. With no saved login, or if parsing it or
        // reading phoneType throws, no ad is requested; start() runs in every case, so the ad
        // request races the two-second timer.
        val userBean = SPUtils.getLogin()
        if (!StringUtil.isNullOrEmpty(userBean)) {
            try {
                val phoneType = Gson().fromJson(
                    userBean,
                    LoginBean::class.java
                )
                // phoneType "2" skips the ad request
                if (phoneType.info.phoneType != "2") getAd()
            } catch (e: Exception) {
            }
        }
        start()
    }

    /**
     * Sends the signed parameters from map to the first ad service; a transport error, a missing
     * or non-object entry for openAdId, or an empty ad list all fall through to getInit.
     */
    fun getAd() {
        Log.e("backinfo", "map:" + map)
        ApiHelper.getAdApi()
            .AdApi(map)
            .compose(Transformer.switchSchedulers())
            .subscribe(object : StringObserver() {
                override fun onError(errorMsg: String) {
                    getInit()
                }

                override fun onSuccess(data: String) {
                    try {
                        val datas = JSON.parseObject(data)
                        val objData = datas["data"]
                        // The data object is keyed by the position id as a string, so openAdId
                        // 4044690575161402 is looked up as "4044690575161402"; an entry of the
                        // wrong type throws ClassCastException and lands in the catch.
                        val posData = (objData as JSONObject)[openAdId.toString()]
                        val posJson = (posData as JSONObject)
                        // The position object is serialised again and read with Gson so AdBean is
                        // filled by field name.
                        val adBean =
                            Gson().fromJson(JSON.toJSONString(posJson), AdBean::class.java)
                        if (adBean == null || adBean.list == null || adBean.list.isEmpty()) {
                            getInit()
                        } else {
                            // Marks the first source as the winner and caches only the position
                            // JSON under the key cleared in initData.
                            pullSucceedTyep = 2
                            TencentMMKV.getInstance()
                                .save("advertisement", JSON.toJSONString(posJson))
                        }
                    } catch (e: Exception) {
                        getInit()
                    }
                }

                override fun isHideToast(): Boolean {
                    return true
                }
            })
    }

    /**
     * Builds the fallback request from scratch on every call, so each retry carries fresh request
     * and impression UUIDs and current device readings.
     */
    fun getInit() {
        val jdAdvertisement = JdAdvertisement()
        jdAdvertisement.id = UUID.randomUUID().toString()
        jdAdvertisement.version = "3.7"
        // 处理 Imp 部分
        val imp = Imp()
        imp.id = UUID.randomUUID().toString()
        imp.tagid = "ctkp-001"
        imp.isdeeplink = true
        imp.isul = true
        val impNative = Native()
        // Asks for one native ad with one image, height 1200 and width 800.
        impNative.h = 1200
        impNative.w = 800
        impNative.count = 1
        impNative.imgnum = 1
        imp.nat = impNative
        val impList: MutableList<Imp> = java.util.ArrayList()
        impList.add(imp)
        jdAdvertisement.imp = impList

        // 设置 App 部分
        val app = AppBean()
        app.bundle = "com.syvevik.ctzs"
        jdAdvertisement.app = app

        // 设置 Device 部分
        val device = Device()
        device.os = "Android"
        device.osv = PhoneUtils.getSdkVersion()
        // The value from PhoneUtils.getTIME is divided by 1000 and sent as a string.
        device.osupdatetime = "" + PhoneUtils.getTIME(this) / 1000
        // Reads the same stored "oid" that map sends as device.oaid, so both requests carry one
        // identifier.
        device.oid = TencentMMKV.getInstance().getString("oid")
        device.ip = PhoneUtils.getIP(this)
        device.ua = PhoneUtils.getUa()
        device.connectiontype = GeneralUtils.getNetworkType(this)
        device.make = PhoneUtils.getMANUFACTURER()
        device.model = PhoneUtils.getSystemModel()
        device.hwmodel = PhoneUtils.getDEVICE()
        device.hwv = PhoneUtils.getSystemModel()
        device.hwname = PhoneUtils.md5(PhoneUtils.getDEVICE())
        device.hwmachine = PhoneUtils.getSystemModel()
        device.carrier = PhoneUtils.getSimOperatorByMnc(this)
        device.screenwidth = PhoneUtils.getDeviceWidth(this)
        device.screenheight = PhoneUtils.getDeviceHeight(this)
        device.ppi = PhoneUtils.getScreenDensity(this).toInt()
        // An empty Geo is sent; no location fields are set.
        device.geo = Geo()
        device.countrycode = PhoneUtils.getSimCountryIso(this)
        device.sysmemory = PhoneUtils.getSysteTotalMemorySize(this)
        device.sysdisksize = StorageUtil.getTotalExternalMemorySize().toString()
        device.jailbreak = "0"
        device.machinetype = PhoneUtils.getTYPE()
        jdAdvertisement.device = device
        ApiHelper.getJdApi()
            .JdApi(jdAdvertisement)
            .compose(Transformer.switchSchedulers())
            .subscribe(object : StringObserver() {
                override fun onSuccess(data: String) {
                    // 处理成功响应的逻辑
                    try {
                        // Only statuscode 0 counts as success; any other code, or a body that is
                        // not JSON, bumps count and retries until it reaches 8.
                        val statuscode = JSONObject.parseObject(data).getIntValue("statuscode")
                        Log.e("backinfo", "statuscode:$statuscode")
                        if (statuscode == 0) {
                            // Unlike getAd, the whole response body is kept and cached.
                            JdBean = Gson().fromJson(data, JdSuccee::class.java)
                            pullSucceedTyep = 1
                            TencentMMKV.getInstance().save("advertisement", data)
                        } else {
                            count++
                            if (count < 8) getInit()
                        }
                    } catch (e: Exception) {
                        Log.e("backinfo", "解析出错了")
                        count++
                        if (count < 8) getInit()
                    }
                }

                // A transport error ends the chain with no retry and leaves pullSucceedTyep
                // unchanged.
                override fun onError(errorMsg: String) {
                }

                override fun isHideToast(): Boolean {
                    return true
                }
            })
    }

    /**
     * Sent as pos.id and read back as the key in getAd's response, so both sides stay in step by
     * sharing this field.
     */
    var openAdId: Long = 4044690575161402L
    /**
     * Rebuilt on every read. Nested objects go in as JSON strings, and the same objects are
     * serialised again into params for signing. If anything throws, the entries added so far are
     * returned without a sign.
     */
    val map: Map<String, Any>
        get() {
            val map: MutableMap<String, Any> = LinkedHashMap<String, Any>()
            try {
                map["api_version"] = "3.17"
                map["support_app_store"] = 1
                //广告位
                val pos = Pos()
                pos.id = openAdId
                pos.ad_count = 1
                pos.support_quick_app = true
                var posJson = JSON.toJSONString(pos)
                map["pos"] = posJson
                //媒体信息
                val media = Media()
                media.app_id = "YOUR_APP_ID"
                media.app_bundle_id = "com.syvevik.ctzs"
                val mediaJson = JSON.toJSONString(media)
                map["media"] = mediaJson
                //设备信息
                val device = AdDevice()
                device.os = "android"
                device.os_version = PhoneUtils.getSystemVersion()
                device.model = PhoneUtils.getSystemModel()
                device.manufacturer = PhoneUtils.getMANUFACTURER()
                device.device_type = 1
                device.orientation = 0
                device.oaid = TencentMMKV.getInstance().getString("oid")
                var deviceJson = JSON.toJSONString(device)
                map["device"] = deviceJson
                //网络信息
                val network = Network()
                network.carrier = PhoneUtils.getSimOperatorBy(this)
                network.connect_type = CpNetUtil.getInstance()
                    .getNetType(this).value
                network.ip = PhoneUtils.getIP(this)
                network.ua = PhoneUtils.getUa()
                var networkJson = JSON.toJSONString(network)
                map["network"] = networkJson
                val calendar: Calendar = Calendar.getInstance()
                val timeZone = TimeZone.getTimeZone("Asia/Shanghai")
                calendar.timeZone = timeZone
                // timeInMillis is epoch milliseconds and is the same in every time zone.
                val time_stamp = Calendar.getInstance().timeInMillis
                map["time_stamp"] = "" + time_stamp
                // 拼接字符串
                val params =
                    "device=${JSON.toJSONString(device)}&media=${JSON.toJSONString(media)}&network=${JSON.toJSONString(network)}&pos=${JSON.toJSONString(pos)}&time_stamp=$time_stamp"
                val sign = PhoneUtils.sign("YOUR_SIGN_SECRET", params)
                map["sign"] = sign
                return map
            } catch (e: Exception) {
                return map
            }
        }

    /**
     * A denial still moves on through start(), only without the ad request that needsStorage would
     * make.
     */
    @OnPermissionDenied(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE)
    fun permissionStorage() {
        start()
    }

    /**
     * Never ask again is handled like a denial: the splash continues without the ad request.
     */
    @OnNeverAskAgain(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE)
    fun onNever() {
        start()
    }

    @OnShowRationale(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE)
    fun showStorage(request: PermissionRequest) {
        // No rationale is shown; the request resumes at once and raises the system dialog again.
        request.proceed()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The two-argument call resolves to the extension in SplashActivityPermissionsDispatcher,
        // which routes the result by request code 5.
        onRequestPermissionsResult(requestCode, grantResults)
    }
}
