/*
 * The view model backs a screen that offers two screen-sharing modes and shows one banner ad. Its
 * click listeners check whether the other mode's service is running. If it is, a confirmation
 * pop-up built in setContext appears; if not, the listener goes straight on: the friends path
 * opens FriendsListActivity, and the service path refreshes the token and opens
 * ScreenShareActivity. getAd asks the first ad source, and any failure or empty list falls back to
 * getInit, which retries a bounded number of times. setContext must run before the listeners or ad
 * methods are used, because context and both pop-ups start null.
 */
package com.syvevik.ctzs.viewModel

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.syvevik.ctzs.R
import com.syvevik.ctzs.activity.easy_to_use.friends_list.FriendsListActivity
import com.syvevik.ctzs.activity.login.LoginActivity
import com.syvevik.ctzs.api.ApiHelper
import com.syvevik.ctzs.api.SyvevikApi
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
import com.syvevik.ctzs.bean.RefreshToken
import com.syvevik.ctzs.utlis.CpNetUtil
import com.syvevik.ctzs.utlis.GeneralUtils
import com.syvevik.ctzs.utlis.PhoneUtils
import com.syvevik.ctzs.utlis.StorageUtil
import com.syvevik.ctzs.utlis.TimeUtils
import com.syvevik.ctzs.utlis.ToastUtil
import com.syvevik.ctzs.utlis.UrlParse
import com.syvevik.ctzs.wigde.CommontPopWindow
import com.syvevik.hearing_plugin.DisplayService
import com.syvevik.hearing_plugin.FriendDisplayService
import com.syvevik.hearing_plugin.ScreenShareActivity
import com.syvevik.hearing_plugin.ServiceUtils
import com.google.gson.Gson
import com.elrario.mvvmlibrary.base.BaseModel
import com.elrario.mvvmlibrary.base.BaseViewModel
import com.elrario.mvvmlibrary.mmkv.TencentMMKV
import com.elrario.mvvmlibrary.net.RxHttpUtils
import com.elrario.mvvmlibrary.net.interceptor.Transformer
import com.elrario.mvvmlibrary.net.observer.CommonObserver
import com.elrario.mvvmlibrary.net.observer.StringObserver
import com.elrario.mvvmlibrary.net.utils.SPUtils
import com.elrario.mvvmlibrary.utils.ActivityUtils
import com.loopj.android.http.AsyncHttpClient
import com.loopj.android.http.AsyncHttpResponseHandler

import cz.msebera.android.httpclient.Header

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.TimeZone
import java.util.UUID

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EasyToUseViewModel : BaseViewModel<BaseModel> {
    /**
     * Posted true only by goService when TimeUtils reports the current time outside the 9, 0, 21,
     * 0 bounds; the observer decides what to show.
     */
    var showPop = MutableLiveData<Boolean>()
    /**
     * Receives the items of the first bid of a getInit response whose statuscode is 0.
     */
    var imgsUrl = MutableLiveData<List<JdSuccee.Seatbid.Bid.Adm.Item>>()
    /**
     * Set together with showAdType, and only when getAd returns a non-empty list; it holds the
     * first entry's img_url.
     */
    var imgUrl = ObservableField<String>()
    /**
     * Receives beanlist from AdClick, which happens only when pullSucceedTyep is 2, so observers
     * get the ad that getAd showed.
     */
    var adBean = MutableLiveData<AdBean>()
    var showAdType = ObservableField<Boolean>(false)

    constructor(app: Application) : super(app){
    }
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    /**
     * If DisplayService is running, friendsPop asks before switching; otherwise the friends list
     * opens and this screen finishes. Before setContext, friendsPop is null and the safe call
     * makes the tap do nothing.
     */
    var goFriendsListActivity: View.OnClickListener = View.OnClickListener {
            if (ServiceUtils.isServiceRunning(context,"com.syvevik.hearing_plugin.DisplayService")){
                friendsPop?.show()
            }else{
                startActivity(FriendsListActivity::class.java)
                finish()
            }

        }

    /**
     * The formatted time string is passed to TimeUtils together with the bounds; outside them
     * nothing is started and only showPop fires.
     */
    var goService: View.OnClickListener = View.OnClickListener {
            val mTimeMillis = System.currentTimeMillis()
            var format = SimpleDateFormat("yyyy-MM-hh HH:mm").format(mTimeMillis)
            var isCurrentInTimeScope = TimeUtils.isCurrentInTimeScope(9, 0, 21, 0, format)
            if (!isCurrentInTimeScope) {
                showPop.postValue(true)
            } else {
                // When the friends-mode service is running, servicePop asks first; its right
                // button stops that service and then takes the same refreshToken path as a direct
                // tap.
                if (ServiceUtils.isServiceRunning(context,"com.syvevik.hearing_plugin.FriendDisplayService")){
                    servicePop?.show()
                }else{
                    refreshToken()
                }

            }

        }
    /**
     * Last AdBean parsed by getAd; it stays null until then, and AdClick hands it on unchanged.
     */
    var beanlist: AdBean? =null
    /**
     *  2 once an ad loaded by getAd is shown
     */
    var pullSucceedTyep = 0
    /**
     * Assigned only through setContext; every PhoneUtils call, service check and toast in this
     * class receives it, so all of them get null before setContext runs.
     */
    var context: Context? =null
    /**
     * Both pop-ups are rebuilt on every call, replacing any earlier instances. In each one, the
     * right button stops the service of the other mode before going on, and the left button only
     * dismisses.
     */
    fun setContext(mcontext: Activity?){
        context=mcontext
        servicePop= CommontPopWindow(mcontext)
        servicePop?.setTitle("提示")
        servicePop?.setContext("当前正在使用【亲友同屏】功能，切换至客服同屏将自动挂断当前会话，您确定要继续吗？")
        servicePop?.setImage(mcontext?.resources?.getDrawable(R.mipmap.popup_warring))
        servicePop?.setLeftBtn("返回")
        servicePop?.setRightBtn("切换客服同屏")
        servicePop?.setOnConfirmClickListener(object : CommontPopWindow.LeftAndRightClickListener {
            override fun left() {
                servicePop?.dismiss()
            }

            override fun right() {
                servicePop?.dismiss()
                // The friends service is stopped before refreshToken, so the token request starts
                // with that session already ended.
                context?.stopService(Intent(context, FriendDisplayService::class.java))
                refreshToken()
            }
        })

        friendsPop =CommontPopWindow(mcontext)
        friendsPop?.setTitle("提示")
        friendsPop?.setContext("当前正在使用【客服同屏】功能，切换至亲友同屏将自动挂断当前会话，您确定要继续吗？")
        friendsPop?.setImage(mcontext?.resources?.getDrawable(R.mipmap.popup_warring))
        friendsPop?.setLeftBtn("返回")
        friendsPop?.setRightBtn("切换亲友同屏")
        friendsPop?.setOnConfirmClickListener(object : CommontPopWindow.LeftAndRightClickListener {
            override fun left() {
                friendsPop?.dismiss()
            }

            override fun right() {
                friendsPop?.dismiss()
                // The support service is stopped before the friends list opens, mirroring the
                // servicePop right button.
                context?.stopService(Intent(context, DisplayService::class.java))
                startActivity(FriendsListActivity::class.java)
                finish()
            }
        })
    }
    /**
     * Both pop-ups are null until setContext; every use goes through a safe call.
     */
    var friendsPop:CommontPopWindow?=null
    var servicePop:CommontPopWindow?=null

    var back: View.OnClickListener = View.OnClickListener { finish() }

    /**
     * Sends the stored refresh token to reauth. On success it saves both new tokens and opens
     * ScreenShareActivity. On error it logs out, finishes every activity and opens LoginActivity.
     * The loading dialog is dismissed on both paths.
     */
    fun refreshToken() {
        showLoadingDialog()
        RxHttpUtils.createApi(SyvevikApi::class.java)
            .reauth(map)
            .compose(Transformer.switchSchedulers())
            .subscribe(object : CommonObserver<RefreshToken>() {
                override fun onError(errorMsg: String) {
                    dismissLoadingDialog()
                    SPUtils.Logout()
                    ActivityUtils.finishAll()
                    startActivity(LoginActivity::class.java)
                }

                override fun onSuccess(bean: RefreshToken) {
                    SPUtils.setAccessToken(bean.token.access_token)
                    SPUtils.setRefreshToken(bean.token.refresh_token)
                    val bundle = Bundle()
                    bundle.putString("socketUrl","https://appasr.example/cms_user" )
                    // Read back after setAccessToken, so the screen share receives the token just
                    // issued rather than the expired one.
                    bundle.putString("token", SPUtils.getAccessToken())

                    // The next activity starts before the dialog is dismissed and this screen
                    // finishes, so no gap shows between them.
                    startActivity(ScreenShareActivity::class.java, bundle)
                    dismissLoadingDialog()
                    finish()
                }

            })
    }

    /**
     * Rebuilt on every read, so each reauth call carries the refresh token currently in SPUtils
     * under its only key, "refresh_token".
     */
    val map: HashMap<String, String>
        get() {
            val map = HashMap<String, String>()
            map["refresh_token"] = SPUtils.getRefreshToken()
            return map
        }
    /**
     * Last successful getInit response; click_monitor_urls reads the deep link from its first
     * bid's first item.
     */
    var JdBean: JdSuccee?=null
    /**
     * Retry counter for getInit. Starting at 1, each failed or non-zero reply adds one and retries
     * while below 8: replies 1 to 6 raise it to 2 to 7 and retry, and reply 7 reaches 8 and stops,
     * giving seven calls at most. Success sets it to 8, and it is never reset, so later failures
     * do not retry.
     */
    var count=1
    /**
     * Builds one native impression of 640 by 100 with one image, plus app and device details
     * gathered through PhoneUtils, then posts it. The reply is checked with fastjson for
     * statuscode before the full parse with Gson.
     */
    fun getInit() {
        val advertisement = JdAdvertisement()
        advertisement.version = "3.7"
        advertisement.id = UUID.randomUUID().toString()
        val impList: MutableList<Imp> = ArrayList()
        val imp = Imp()
        imp.id = UUID.randomUUID().toString()
        imp.tagid = "cthf-6001"
        imp.isul = true
        imp.isdeeplink = true
        val nat = Native()
        nat.w = 640
        nat.h = 100
        nat.imgnum = 1
        nat.count = 1
        imp.nat = nat
        impList.add(imp)
        advertisement.imp = impList
        val app = AppBean()
        app.bundle = "com.syvevik.ctzs"
        advertisement.app = app
        val device = Device()
        device.os = "Android"
        device.osv = PhoneUtils.getSdkVersion()
        // Integer division drops the remainder before the value becomes a string, so 1234567 is
        // sent as "1234".
        device.osupdatetime = "" + PhoneUtils.getTIME(context) / 1000
        device.oid = TencentMMKV.getInstance().getString("oid")
        device.ip = PhoneUtils.getIP(context)
        device.ua = PhoneUtils.getUa()
        device.connectiontype = GeneralUtils.getNetworkType(context)
        device.make = PhoneUtils.getMANUFACTURER()
        device.model = PhoneUtils.getSystemModel()
        device.hwmodel = PhoneUtils.getDEVICE()
        device.hwv = PhoneUtils.getSystemModel()
        // The device name is sent only as its md5; the plain name goes in hwmodel.
        device.hwname = PhoneUtils.md5(PhoneUtils.getDEVICE())
        device.hwmachine = PhoneUtils.getSystemModel()
        device.carrier = PhoneUtils.getSimOperatorByMnc(context)
        device.screenwidth = PhoneUtils.getDeviceWidth(context)
        device.screenheight = PhoneUtils.getDeviceHeight(context)
        device.ppi = PhoneUtils.getScreenDensity(context).toInt()
        device.geo = Geo()
        device.countrycode = PhoneUtils.getSimCountryIso(context)
        device.sysmemory = PhoneUtils.getSysteTotalMemorySize(context)
        device.sysdisksize = "" + StorageUtil.getTotalExternalMemorySize()
        device.jailbreak = "0"
        device.machinetype = PhoneUtils.getTYPE()
        advertisement.device = device
        ApiHelper.getJdApi().JdApi(advertisement).compose(Transformer.switchSchedulers())
            .subscribe(object : StringObserver() {
                override fun onSuccess(data: String) {
                    try {
                        // fastjson's getIntValue returns 0 for a missing key, so a reply without
                        // statuscode also takes the success branch.
                        val statuscode = JSONObject.parseObject(data).getIntValue("statuscode")
                        Log.e("backinfo","statuscode:"+statuscode)
                        if (statuscode==0){
                            JdBean = Gson().fromJson(data,JdSuccee::class.java)
                            if (JdBean!=null) {
                                Log.e("backinfo", "不为空")
                                // Raising count to 8 keeps any later failure from scheduling
                                // retries.
                                count=8
                                // An empty bid list throws here; the catch below counts that as a
                                // failure and may retry.
                                imgsUrl.value = JdBean!!.seatbid?.bid!![0].adm.items
                            }else{
                                Log.e("backinfo", "为空")
                            }

                        }else{
                            count++
                            if (count<8){
                                // The retry runs in viewModelScope, so it is cancelled once the
                                // view model is cleared.
                                viewModelScope.launch { retryGetInit() }
                            }
                        }
                    }catch (e:Exception){
                        count++
                        if (count<8){
                            viewModelScope.launch { retryGetInit() }
                        }
                    }

                }

                // Transport errors neither count nor retry, so a network failure ends the fallback
                // chain without an ad.
                override fun onError(errorMsg: String) {

                }
            })
    }
    /**
     * Waits one second, then calls getInit on the main thread, because its success path assigns
     * imgsUrl.value, which LiveData accepts only there.
     */
    private suspend fun retryGetInit() {
        delay(1_000) // 延迟 1000 ms
        // 在UI线程中执行初始化
        withContext(Dispatchers.Main){
            getInit()
        }
    }

    /** 曝光上报 */
    fun exposal_urls(
        exposal_urls: String,
        monitor_urls: String
    ) {
        ApiHelper.getJdExposalApi().JdExposalApi(UrlParse.getUrlParams(exposal_urls)).compose(
            Transformer.switchSchedulers()
        ).subscribe(object : StringObserver() {
            override fun onSuccess(response: String) {
                click_monitor_urls(monitor_urls)
            }

            override fun onError(errorMsg: String) {
            }
        })
    }

    /** 点击上报 */
    fun click_monitor_urls(url: String) {
        ApiHelper.getMonitopi().JdMonitorApi(UrlParse.getUrlParams(url)).compose(
            Transformer.switchSchedulers()
        ).subscribe(object : StringObserver() {
            override fun onSuccess(response: String) {
                try {
                    val uri: Uri = Uri.parse(JdBean!!.seatbid.bid[0].adm.items[0].dpl_url)
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    context?.startActivity(intent)
                }catch (e: Exception){
                    ToastUtil.getInstance(context).showMessage("请安装京东app")
                }
            }

            override fun onError(errorMsg: String) {
            }
        })
    }
    /**
     * First ad source. The ad is looked up under "data" by the decimal string of Aid. A missing
     * key, cast failure, null bean, empty list or request error all fall back to getInit. Toasts
     * are suppressed through isHideToast.
     */
    fun getAd() {
        Log.e("backinfo","map:"+map.keys)
        ApiHelper.getAdApi().AdApi(getAdMap()).compose(Transformer.switchSchedulers()).subscribe(object : StringObserver(){
            override fun isHideToast(): Boolean {
                return true
            }

            override fun onSuccess(data: String) {
                try {
                    val JObject: JSONObject = JSON.parseObject(data).get("data") as JSONObject
                    val Ad: JSONObject = JObject.get(Aid.toString()) as JSONObject
                    beanlist = Gson().fromJson(JSON.toJSONString(Ad), AdBean::class.java)
                    if (beanlist!=null) {
                        if (beanlist!!.list == null || beanlist!!.list.isEmpty()) {
                            getInit()
                        } else {
                            // Set before the impression is fired, so AdClick can publish this ad
                            // from here on.
                            pullSucceedTyep = 2
                            imgUrl.set(beanlist!!.list.get(0).img_url)
                            showAdType.set(true)
                            impression_link(beanlist!!.list.get(0).impression_link)
                        }
                    }else{
                        getInit()
                    }
                }catch (e:Exception){
                    getInit()
                }

            }

            override fun onError(errorMsg: String) {
                getInit()
            }

        })
    }
    /**
     * Creates a new AsyncHttpClient per call and fires a GET to the impression URL; the outcome is
     * only logged or ignored.
     */
    private fun impression_link(url: String) {
        val client = AsyncHttpClient()
        client[url, ImpressionLinkResponseHandler()]
    }
    class ImpressionLinkResponseHandler : AsyncHttpResponseHandler() {
        override fun onSuccess(statusCode: Int, headers: Array<Header>?, responseBody: ByteArray?) {
            Log.e("backinfo","impression_link")
        }
        // headers and body are null when the request fails before a response arrives
        override fun onFailure(
            statusCode: Int,
            headers: Array<Header>?,
            responseBody: ByteArray?,
            error: Throwable?,
        ) {
        }
    }
    /**
     * Builds the getAd request. pos, media, device and network are each sent as JSON strings. The
     * signature input joins those four and time_stamp in alphabetical key order, for example
     * "device={...}&media={...}&network={...}&pos={...}&time_stamp=<millis>", and is signed with
     * key.
     */
    fun getAdMap(): Map<String,Any> {
        val params: MutableMap<String, Any> = LinkedHashMap()
        params["api_version"] = "3.17"
        params["support_app_store"] = 1

        val pos = Pos()
        pos.id = Aid
        pos.ad_count = 1
        pos.support_quick_app=true
        val Json_pos = JSON.toJSONString(pos)
        params["pos"] = Json_pos
        val media = Media()
        media.app_id = "YOUR_APP_ID"
        media.app_bundle_id = "com.syvevik.ctzs"
        val strMedia = JSON.toJSONString(media)
        params["media"] = strMedia
        val device = AdDevice()
        device.os = "android"
        device.os_version = PhoneUtils.getSystemVersion()
        device.model = PhoneUtils.getSystemModel()
        device.manufacturer = PhoneUtils.getMANUFACTURER()
        device.device_type = 1
        device.orientation = 0
        device.oaid = TencentMMKV.getInstance().getString("oid")
        val userStringDevice = JSON.toJSONString(device)
        params["device"] = userStringDevice
        val network = Network()
        network.carrier= PhoneUtils.getSimOperatorBy(context)
        network.connect_type= CpNetUtil.getInstance().getNetType(context).value
        network.ip = PhoneUtils.getIP(context)
        network.ua = PhoneUtils.getUa()
        val network_strJson = JSON.toJSONString(network)
        params["network"] = network_strJson
        val cal: Calendar = Calendar.getInstance()
        cal.timeZone = TimeZone.getTimeZone("Asia/Shanghai") // 时区设置为东八区
        // Epoch milliseconds. The same variable goes into the params and into the signed string,
        // so the two always match.
        val time_stamp = Calendar.getInstance().timeInMillis
        params["time_stamp"] = "" + time_stamp
        val key = "YOUR_SIGN_SECRET"
        val signjson = "device=" + JSON.toJSONString(device) +
                "&media=" + JSON.toJSONString(media) +
                "&network="+JSON.toJSONString(network)+
                "&pos=" + JSON.toJSONString(pos) +
                "&time_stamp=" + time_stamp
        val sign = PhoneUtils.sign(key, signjson)
        params["sign"] = sign
        return params
    }
    /**
     * Used both as pos.id in the request and as the key under "data" in the reply, so both sides
     * must use the same value.
     */
    var Aid: Long = 7014295575369427
    /**
     * Publishes only when pullSucceedTyep is 2; for any other value, including ads supplied
     * through getInit, a click does nothing here.
     */
    fun AdClick() {
        when(pullSucceedTyep){
            2->{
                adBean.postValue(beanlist)
            }
            else->{
            }
        }
    }
}
