package com.syvevik.ctzs.viewModel

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.View
import android.widget.TextView

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.syvevik.ctzs.R
import com.syvevik.ctzs.activity.audiometry.AudiometryActivity
import com.syvevik.ctzs.activity.contact.ContactListActivity
import com.syvevik.ctzs.activity.easy_listening.EasyListeningActivity
import com.syvevik.ctzs.activity.setting.SettingActivity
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
import com.syvevik.ctzs.bean.NomarkBean
import com.syvevik.ctzs.bean.VersionUpdate
import com.syvevik.ctzs.utlis.CpNetUtil
import com.syvevik.ctzs.utlis.GeneralUtils
import com.syvevik.ctzs.utlis.PhoneUtils
import com.syvevik.ctzs.utlis.StorageUtil
import com.syvevik.ctzs.utlis.StringUtil
import com.syvevik.ctzs.utlis.ToastUtil
import com.syvevik.ctzs.utlis.UrlParse
import com.syvevik.hearing_plugin.ServiceUtils
import com.google.gson.Gson
import com.elrario.mvvmlibrary.base.BaseModel
import com.elrario.mvvmlibrary.base.BaseViewModel
import com.elrario.mvvmlibrary.mmkv.TencentMMKV
import com.elrario.mvvmlibrary.net.RxHttpUtils
import com.elrario.mvvmlibrary.net.interceptor.Transformer
import com.elrario.mvvmlibrary.net.observer.CommonObserver
import com.elrario.mvvmlibrary.net.observer.StringObserver
import com.loopj.android.http.AsyncHttpClient
import com.loopj.android.http.AsyncHttpResponseHandler
import com.tencent.mmkv.MMKV

import cz.msebera.android.httpclient.Header

import listener.OnInitUiListener

import model.UiConfig
import model.UpdateConfig

import update.UpdateAppUtils

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.Locale
import java.util.TimeZone
import java.util.UUID

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MainViewModel(app: Application) : BaseViewModel<BaseModel>(app) {
    var showPop = MutableLiveData<Boolean>()
    var showNomarkPop = MutableLiveData<String>()
    var goEasyToUseActivity = MutableLiveData<Boolean>()
    var serviceType = MutableLiveData<Int>()
    var adBean = MutableLiveData<AdBean>()
    var isJdImg = MutableLiveData<Boolean>()
    var title = ObservableField<String>()
    var imgUrl = ObservableField<String>()
    var imgUrl1 = ObservableField<String>()
    var imgUrl2 = ObservableField<String>()
    var isThreeImg = ObservableField<Boolean>(false)
    var time = ObservableField<String>()
    var timeText = ObservableField<String>()

    var context: Context? = null
    fun setContext(mcontext: Activity?) {
        context = mcontext
    }

    /** 时钟与日期、星期 */
    fun setTime() {
        val date = Date()
        time.set(SimpleDateFormat("HH:mm", Locale.CHINA).format(date))
        timeText.set(SimpleDateFormat("M月d日 EEEE", Locale.CHINA).format(date))
    }

    var audiometry: View.OnClickListener = View.OnClickListener {
        startActivity(AudiometryActivity::class.java)
    }

    var jniwrap: View.OnClickListener = View.OnClickListener {
        if (ServiceUtils.isServiceRunning(context, "com.syvevik.hearing_plugin.DisplayService")) {
            serviceType.postValue(1)
        } else if (ServiceUtils.isServiceRunning(context, "com.syvevik.hearing_plugin.FriendDisplayService")) {
            serviceType.postValue(2)
        } else {
            startActivity(EasyListeningActivity::class.java)
        }
    }

    var contact: View.OnClickListener = View.OnClickListener {
        startActivity(ContactListActivity::class.java)
    }

    var easyUse: View.OnClickListener = View.OnClickListener {
        goEasyToUseActivity.postValue(true)
    }

    var setting: View.OnClickListener = View.OnClickListener {
        startActivity(SettingActivity::class.java)
    }

    /** 待评价的客服记录id */
    var nomarkId: String? = null

    fun getNomarked() {
        RxHttpUtils.createApi(SyvevikApi::class.java)
            .nomarked()
            .compose(Transformer.switchSchedulers())
            .subscribe(object : CommonObserver<NomarkBean>() {
                override fun isHideToast(): Boolean {
                    return true
                }

                override fun onError(errorMsg: String) {
                }

                override fun onSuccess(bean: NomarkBean) {
                    if (StringUtil.isNullOrEmpty(bean.id)) return
                    nomarkId = bean.id
                    showNomarkPop.postValue(bean.csno)
                }
            })
    }

    fun uploadNomarked(img: Int, txt: String) {
        val map = HashMap<String, Any>()
        map["id"] = nomarkId ?: ""
        map["score"] = img
        map["content"] = txt
        RxHttpUtils.createApi(SyvevikApi::class.java)
            .evaluation(map)
            .compose(Transformer.switchSchedulers())
            .subscribe(UploadNomarkedObserver())
    }

    class UploadNomarkedObserver : CommonObserver<String>() {
        override fun onSuccess(bean: String) {

        }

        override fun onError(errorMsg: String?) {

        }

    }

    fun tpnstoken() {
        val map = HashMap<String, String>()
        map["device_id"] = MMKV.defaultMMKV().decodeString("tpnsToken", "")
        RxHttpUtils.createApi(SyvevikApi::class.java)
            .tpnstoken(map)
            .compose(Transformer.switchSchedulers())
            .subscribe(TpnsTokenObserver())
    }

    class TpnsTokenObserver : CommonObserver<String>() {
        override fun onSuccess(bean: String) {


        }

        override fun isHideToast(): Boolean = true

        override fun onError(errorMsg: String?) {

        }

    }

    fun inspectAppVersion() {
        ApiHelper.getAppUpdateApi()
            .appVersionUpdate()
            .compose(Transformer.switchSchedulers())
            .subscribe(object : CommonObserver<VersionUpdate>() {
                override fun isHideToast(): Boolean {
                    return true
                }

                override fun onError(errorMsg: String) {
                }

                override fun onSuccess(bean: VersionUpdate) {
                    if (StringUtil.isNullOrEmpty(bean.app_url)) return
                    if (bean.need_update) {
                        VersionUpdate(bean.app_version, bean.update_log, bean.app_url, bean.is_force ==1)

                    }
                }
            })
    }

    fun VersionUpdate(
        app_version: String,
        update_log: String,
        apk_file_url: String,
        is_force: Boolean
    ) {
        var updateConfig = UpdateConfig()
        updateConfig.isForce = is_force
        updateConfig.isDebug = true
        updateConfig.isCheckWifi = true
        updateConfig.isShowNotification = true
        updateConfig.notifyImgRes = R.mipmap.applogo
        updateConfig.isShowDownloadingToast = true
        updateConfig.isAlwaysShowDownLoadDialog = true
        //updateApp
        UpdateAppUtils
            .getInstance()
            .apkUrl(apk_file_url)
            .updateConfig(updateConfig)
            .uiConfig(
                UiConfig(
                    "CUSTOM", R.layout.view_update_dialog_custom
                )
            )
            .setOnInitUiListener(VersionUpdateUiListener(app_version, update_log))
            .update()

    }

    class VersionUpdateUiListener(private val appVersion: String, private val updateLog: String) :
        OnInitUiListener {
        override fun onInitUpdateUi(
            rootView: View?,
            updateConfig: UpdateConfig,
            uiConfig: UiConfig
        ) {
            rootView?.findViewById<TextView>(R.id.tv_update_title)?.text = "${appVersion}版本更新"
            rootView?.findViewById<TextView>(R.id.tv_update_content)?.text = updateLog
        }

    }

    var beanlist: AdBean? = null
    /**
     *  1 once an ad loaded by getInit is shown, 2 once an ad loaded by getAd is shown
     */
    var pullSucceedTyep = 0
    var JdBean: JdSuccee? = null
    var count = 1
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
        device.osupdatetime = "" + PhoneUtils.getTIME(context) / 1000
        device.oid = TencentMMKV.getInstance().getString("oid")
        device.ip = PhoneUtils.getIP(context)
        device.ua = PhoneUtils.getUa()
        device.connectiontype = GeneralUtils.getNetworkType(context)
        device.make = PhoneUtils.getMANUFACTURER()
        device.model = PhoneUtils.getSystemModel()
        device.hwmodel = PhoneUtils.getDEVICE()
        device.hwv = PhoneUtils.getSystemModel()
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
                        val statuscode = JSONObject.parseObject(data).getIntValue("statuscode")
                        Log.e("backinfo","statuscode:"+statuscode)
                        if (statuscode==0){
                            JdBean = Gson().fromJson(data,JdSuccee::class.java)
                            if (JdBean!=null) {
                                Log.e("backinfo", "不为空")
                                count=8
                                val item = JdBean!!.seatbid.bid[0].adm.items[0]
                                pullSucceedTyep = 1
                                title.set(item.title)
                                imgUrl.set(item.img)
                                isThreeImg.set(false)
                                isJdImg.value = true
                            }else{
                                Log.e("backinfo", "为空")
                            }

                        }else{
                            count++
                            if (count<8){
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

                override fun onError(errorMsg: String) {

                }
            })
    }

    private suspend fun retryGetInit() {
        //协程休眠
        delay(1000)
        //协程切换(主线程)
        withContext(Dispatchers.Main) {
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

    fun getAd() {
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
                            pullSucceedTyep = 2
                            val ad = beanlist!!.list.get(0)
                            title.set(ad.title)
                            if (ad.img_list != null && ad.img_list.size >= 3) {
                                imgUrl.set(ad.img_list[0])
                                imgUrl1.set(ad.img_list[1])
                                imgUrl2.set(ad.img_list[2])
                                isThreeImg.set(true)
                            } else {
                                imgUrl.set(ad.img_url)
                                isThreeImg.set(false)
                            }
                            isJdImg.value = false
                            impression_link(ad.impression_link)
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
    private fun impression_link(url: String) {
        val client = AsyncHttpClient()
        client[url, ImpressionLinkResponseHandler()]
    }

    class ImpressionLinkResponseHandler : AsyncHttpResponseHandler() {

        override fun onSuccess(statusCode: Int, headers: Array<Header>?, responseBody: ByteArray?) {
            Log.e("backinfo", "impression_link")
        }

        override fun onFailure(statusCode: Int, headers: Array<Header>?, responseBody: ByteArray?, error: Throwable?) {
        }

    }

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
    var Aid: Long = 7014295575369427

    /** 广告点击 */
    fun gojD() {
        when(pullSucceedTyep){
            1->{
                val item = JdBean!!.seatbid.bid[0].adm.items[0]
                exposal_urls(item.exposal_urls[0], item.click_monitor_urls[0])
            }
            2->{
                adBean.postValue(beanlist)
            }
            else->{
            }
        }
    }
}
