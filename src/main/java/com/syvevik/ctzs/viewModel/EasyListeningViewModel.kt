/*
 * Backs the assisted-listening screen: observable fields and LiveData hold view state that the
 * layout and hosting activity watch, while click listeners and methods change that state or call
 * the backend through RxHttpUtils observers. The pause label in listeningTv doubles as the toggle
 * state, and wordsListen, filled by getIsavailable, gates both the text and picture-in-picture
 * entries. Each entry pauses listening and refreshes tokens, and only after that succeeds opens
 * its activity. getFeedBack decides whether back shows a feedback popup or finishes, and getInit
 * builds an ad request from device data, retries failures after a one-second delay up to a fixed
 * count, and posts the first returned item to videoUrl.
 */
package com.syvevik.ctzs.viewModel

import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.alibaba.fastjson.JSONObject
import com.syvevik.ctzs.activity.WebViewActivity
import com.syvevik.ctzs.activity.easy_listening.pip.PictureInPictureActivity
import com.syvevik.ctzs.activity.easy_listening.textListening.TextAssistedListeningActivity
import com.syvevik.ctzs.activity.login.LoginActivity
import com.syvevik.ctzs.api.ApiHelper
import com.syvevik.ctzs.api.SyvevikApi
import com.syvevik.ctzs.bean.AppBean
import com.syvevik.ctzs.bean.AuxiliarylisteningBean
import com.syvevik.ctzs.bean.Device
import com.syvevik.ctzs.bean.ExpiredBean
import com.syvevik.ctzs.bean.Geo
import com.syvevik.ctzs.bean.Imp
import com.syvevik.ctzs.bean.JdAdvertisement
import com.syvevik.ctzs.bean.JdSuccee
import com.syvevik.ctzs.bean.ListningFeedBackBean
import com.syvevik.ctzs.bean.Native
import com.syvevik.ctzs.bean.RefreshToken
import com.syvevik.ctzs.utlis.GeneralUtils
import com.syvevik.ctzs.utlis.JniWrapSingleton
import com.syvevik.ctzs.utlis.PhoneUtils
import com.syvevik.ctzs.utlis.StorageUtil
import com.syvevik.ctzs.utlis.ToastUtil
import com.google.gson.Gson
import com.elrario.mvvmlibrary.base.BaseModel
import com.elrario.mvvmlibrary.base.BaseViewModel
import com.elrario.mvvmlibrary.mmkv.TencentMMKV
import com.elrario.mvvmlibrary.net.RxHttpUtils
import com.elrario.mvvmlibrary.net.interceptor.Transformer
import com.elrario.mvvmlibrary.net.observer.CommonObserver
import com.elrario.mvvmlibrary.net.observer.DataObserver
import com.elrario.mvvmlibrary.net.observer.StringObserver
import com.elrario.mvvmlibrary.net.utils.SPUtils
import com.elrario.mvvmlibrary.utils.ActivityUtils

import java.util.UUID

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Extends BaseViewModel, whose showLoadingDialog, dismissLoadingDialog, startActivity and finish
 * are used below to drive the hosting screen.
 */
class EasyListeningViewModel (app: Application) : BaseViewModel<BaseModel>(app) {
    private val context: Context = getApplication<Application>().applicationContext
    /**
     * Receives the first item of the first bid from a successful getInit response; it stays
     * unchanged if that path is missing.
     */
    var videoUrl = MutableLiveData<JdSuccee.Seatbid.Bid.Adm.Item>()
    /**
     * visibilityHava and visibility are always set as opposites by restoreOriginalView and
     * setViewVisibility, and setStartListening clears both.
     */
    var visibilityHava = ObservableField(false)
    var visibility = ObservableField(false)
    /**
     * Shown only when getIsavailable reports the feature unavailable for a non-isWangaKa account.
     */
    var beoverdueVisibility = ObservableField(false)
    var showPop = MutableLiveData<Boolean>()
    var voiceVisibility = ObservableField(false)
    var startListening = ObservableField(false)
    /**
     * Gate for the text and picture-in-picture entries; it starts true and is only changed by
     * getIsavailable.
     */
    var wordsListen = ObservableField(true)
    var voiceStartListen = ObservableField(true)
    var ShowVoice = MutableLiveData<Boolean>()
    /**
     * The label text is also the toggle state: startOrStopListening compares it with the pause
     * label, so the compared string and every string set here must stay identical.
     */
    var listeningTv = ObservableField("暂停辅听")
    var Audio = MutableLiveData<Boolean>()
    var restoreOriginal = MutableLiveData<Boolean>()
    var showFeedbackPop = ObservableField<Boolean>()
    var showFeedbackPopobserve = MutableLiveData<Boolean>()
    var feedbackSuccess = MutableLiveData<Boolean>()
    var AudioSetting = MutableLiveData<String>()
    /**
     * Kept so a later getInit response can be checked for null and read for videoUrl.
     */
    var jdBean: JdSuccee? = null


    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    /**
     * 停止辅听
     */
    fun stopListening() {
        // The label now offers to continue, voiceStartListen is cleared, and ShowVoice is posted
        // so the observer can update from any thread.
        listeningTv.set("继续辅听")
        voiceStartListen.set(false)
        ShowVoice.postValue(false)
    }

    /**
     * 继续辅听
     */
    fun startListening() {
        listeningTv.set("暂停辅听")
        voiceStartListen.set(true)
        ShowVoice.postValue(true)
    }

    /**
     * 暂停or继续辅听
     */
    fun startOrStopListening() {
        // If the label offers to pause, listening is running, so it pauses; any other text,
        // including null, is treated as paused and resumes.
        if (listeningTv.get() == "暂停辅听") {
            listeningTv.set("继续辅听")
            voiceStartListen.set(false)
            ShowVoice.postValue(false)
        } else {
            listeningTv.set("暂停辅听")
            voiceStartListen.set(true)
            ShowVoice.postValue(true)
        }
    }


    /**
     * 开启辅听浮窗视图
     */
    fun setStartListening() {
        // Shows the floating voice view and hides both normal views, which restoreOriginalView
        // later brings back.
        voiceVisibility.set(true)
        ShowVoice.postValue(true)
        startListening.set(true)
        visibilityHava.set(false)
        visibility.set(false)
    }

    /**
     * 还原原界面视图
     */
    fun restoreOriginalView(visibility: Boolean) {
        voiceVisibility.set(false)
        startListening.set(false)
        // The flag chooses which of the two normal views reappears, and the label is reset to the
        // pause text because listening restarts in the restored view.
        visibilityHava.set(visibility)
        this.visibility.set(!visibility)
        listeningTv.set("暂停辅听")
    }

    /**
     * Same opposite pairing as restoreOriginalView, without touching the voice view or label.
     */
    fun setViewVisibility(visibility: Boolean) {
        this.visibilityHava.set(visibility)
        this.visibility.set(!visibility)
    }

    /**
     * 显示辅听弹窗
     */
    var Auxiliary = View.OnClickListener {
        // Only posts a flag; the observing screen decides how to show the popup.
        showPop.postValue(true)
    }

    /**
     * 打开购买页面
     */
    var pay = View.OnClickListener {
        // Opens the web page with its title bar turned off through the isTitle flag.
        val bundle = Bundle()
        bundle.putBoolean("isTitle", false)
        bundle.putString(
            "url",
            "https://m.10010.com/scaffold-show/ai_wangka?channel=YOUR_CHANNEL_ID&referrerCode=YOUR_REFERRER_CODE"
        )
        startActivity(WebViewActivity::class.java, bundle)
    }


    /**
     * 获取是否可用
     */
    fun getIsavailable() {
        RxHttpUtils.createApi(SyvevikApi::class.java)
            .isavailable()
            .compose(Transformer.switchSchedulers())
            .subscribe(object : CommonObserver<ExpiredBean>() {
                override fun onError(errorMsg: String) {
                }

                override fun onSuccess(data: ExpiredBean) {
                    // For isWangaKa accounts nothing changes, so wordsListen keeps its default of
                    // true; otherwise availability sets the gate and the expired banner in
                    // opposite ways. Errors are ignored and leave both fields as they were.
                    if (!data.isWangaKa) {
                        wordsListen.set(data.isAvailable)
                        beoverdueVisibility.set(!data.isAvailable)
                    }
                }
            })
    }

    fun refreshToken(listningType: Int) {
        // The loading dialog is dismissed on both paths below, so each call must reach onError or
        // onSuccess.
        showLoadingDialog()
        RxHttpUtils.createApi(SyvevikApi::class.java)
            .reauth(getMap())
            .compose(Transformer.switchSchedulers())
            .subscribe(object : CommonObserver<RefreshToken>() {

                override fun onError(errorMsg: String) {
                    dismissLoadingDialog()
                    // A failed refresh logs out, closes every activity and sends the user to login
                    // instead of opening the requested screen.
                    SPUtils.Logout()
                    ActivityUtils.finishAll()
                    startActivity(LoginActivity::class.java)
                }

                override fun onSuccess(bean: RefreshToken) {
                    SPUtils.setAccessToken(bean.token.access_token);
                    SPUtils.setRefreshToken(bean.token.refresh_token);
                    // wordsListen is read again when the response arrives, so a change in the
                    // meantime can stop navigation even though the tokens were saved.
                    if (wordsListen.get() == true) {
                        if (listningType == 1) {
                            startActivity(TextAssistedListeningActivity::class.java)
                        } else {
                            // Picture-in-picture needs API 26 (O), so older devices get a toast
                            // instead; listningType 1 means text mode and any other value means
                            // picture-in-picture.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                startActivity(PictureInPictureActivity::class.java)
                            } else {
                                ToastUtil.getInstance(RxHttpUtils.getContext())
                                    .showMessage("当前设备暂不支持画中画")
                            }
                        }
                    }
                    dismissLoadingDialog()
                }
            })
    }

    /**
     * Builds the refresh request body from the stored refresh token.
     */
    fun getMap(): HashMap<String, String> {
        val map = HashMap<String, String>()
        map["refresh_token"] = SPUtils.getRefreshToken()
        return map
    }

    var getIntoPIP = View.OnClickListener {
        // When the gate is closed, a toast is shown and listening is left running; when open,
        // listening pauses before type 2 leads to picture-in-picture.
        if (wordsListen.get() == true) {
            stopListening()
            refreshToken(2)
        } else {
            ToastUtil.getInstance(RxHttpUtils.getContext())
                .showMessage("全屏文字辅听功能试用结束，购买畅听王卡解锁此功能")
        }
    }


    /**
     * 获取反馈弹窗是否显示
     */
    fun getFeedBack() {
        RxHttpUtils.createApi(SyvevikApi::class.java)
            .feedback()
            .compose(Transformer.switchSchedulers())
            .subscribe(object : CommonObserver<ListningFeedBackBean>() {
                override fun onError(errorMsg: String) {
                }

                override fun onSuccess(bean: ListningFeedBackBean) {
                    // Shown only when both the global switch and this user's switch equal 1; on
                    // error the field keeps its value, which starts null and counts as not shown
                    // in back.
                    showFeedbackPop.set((bean.globalSW == 1 && bean.sw == 1))
                }
            })
    }

    /**
     * 提交反馈
     */
    fun submitFeedBack(
        sw: Int,
        soundQuality: Float,
        audioGain: Float,
        noiseReduction: Float,
        content: String
    ) {
        // The float ratings are cut to Int by toInt, which drops the fraction, so 3.7 is sent as 3
        // and -0.5 as 0.
        showLoadingDialog()
        RxHttpUtils.createApi(SyvevikApi::class.java)
            .pustfeedback(
                getFeedBackMap(
                    sw,
                    soundQuality.toInt(),
                    audioGain.toInt(),
                    noiseReduction.toInt(),
                    content
                )
            )
            .compose(Transformer.switchSchedulers())
            .subscribe(object : CommonObserver<String>() {
                override fun onError(errorMsg: String) {
                    dismissLoadingDialog()
                    // A failed submit closes the screen without posting feedbackSuccess.
                    finish()
                }

                override fun onSuccess(bean: String) {
                    feedbackSuccess.postValue(true)
                    dismissLoadingDialog()
                }
            })
    }

    fun getFeedBackMap(
        sw: Int,
        soundQuality: Int,
        audioGain: Int,
        noiseReduction: Int,
        content: String
    ): HashMap<String, Any> {
        val map = HashMap<String, Any>()
        map["sw"] = sw
        map["soundQuality"] = soundQuality
        map["audioGain"] = audioGain
        map["noiseReduction"] = noiseReduction
        map["content"] = content
        return map
    }

    var back = View.OnClickListener {
        // When the feedback popup is enabled, back only asks the screen to show it and does not
        // finish.
        if (showFeedbackPop.get() == true) {
            showFeedbackPopobserve.postValue(true)
        } else {
            finish()
        }
    }

    var TextListening = View.OnClickListener {
        // Same gate as getIntoPIP, but type 1 opens the text-assisted screen.
        if (wordsListen.get() == true) {
            stopListening()
            refreshToken(1)
        } else {
            ToastUtil.getInstance(RxHttpUtils.getContext())
                .showMessage("全屏文字辅听功能试用结束，购买畅听王卡解锁此功能")
        }
    }

    var startListeningClick = View.OnClickListener {
        Audio.postValue(true)
    }


    /**
     * 查询当前辅听配置
     */
    fun getListeningSetting() {
        RxHttpUtils.createApi(SyvevikApi::class.java)
            .use()
            .compose(Transformer.switchSchedulers())
            .subscribe(object : DataObserver<AuxiliarylisteningBean>() {
                override fun onError(errorMsg: String) {
                }

                override fun onSuccess(bean: AuxiliarylisteningBean) {
                    // The created_at value is posted as the setting shown to the screen, and the
                    // left and right data go to the native layer; the safe call skips the native
                    // step if no instance exists.
                    AudioSetting.postValue(bean.created_at)
                    JniWrapSingleton.getInstance()
                        ?.setEarParams(bean.left_data, bean.right_data)
                }
            })
    }


    /**
     * Attempt counter for getInit: it starts at 1, each failed response adds 1 and retries while
     * below 8, so a full run of failures makes 7 requests (counts 2 to 7 retry, 8 stops). Success
     * jumps it to 8, and it is never reset, so later failures in this ViewModel do not retry.
     */
    var count = 1

    fun getInit() {
        val jdAdvertisement = JdAdvertisement()
        // Fresh random ids are made on every attempt, so retries are separate requests.
        jdAdvertisement.id = UUID.randomUUID().toString()
        jdAdvertisement.version = "3.7"

        val imp = Imp()
        imp.id = UUID.randomUUID().toString()
        imp.tagid = "YOUR_TAG_ID"
        imp.isdeeplink = true
        imp.isul = true
        val nativeData = Native()
        nativeData.w = 480
        nativeData.h = 320
        nativeData.count = 1
        nativeData.imgnum = 1
        nativeData.minduration = 1
        nativeData.maxduration = 30
        nativeData.startdelay = 0
        imp.nat = nativeData

        val impList = ArrayList<Imp>()
        impList.add(imp)
        jdAdvertisement.imp = impList

        val app = AppBean()
        app.bundle = "com.syvevik.ctzs"
        jdAdvertisement.app = app

        val device = Device()
        device.os = "Android"
        device.osv = PhoneUtils.getSdkVersion()
        // The time value is divided by 1000 before being turned into a string.
        device.osupdatetime = "" + PhoneUtils.getTIME(context) / 1000
        device.oid = TencentMMKV.getInstance().getString("oid")
        device.ip = PhoneUtils.getIP(context)
        device.ua = PhoneUtils.getUa()
        device.connectiontype = GeneralUtils.getNetworkType(context)
        device.make = PhoneUtils.getMANUFACTURER()
        device.model = PhoneUtils.getSystemModel()
        device.hwmodel = PhoneUtils.getDEVICE()
        device.hwv = PhoneUtils.getSystemModel()
        // hwname carries an md5 hash of the device value rather than the raw value.
        device.hwname = PhoneUtils.md5(PhoneUtils.getDEVICE()) // DEVICE
        device.hwmachine = PhoneUtils.getSystemModel() // MODEL
        device.carrier = PhoneUtils.getSimOperatorByMnc(context)
        device.screenwidth = PhoneUtils.getDeviceWidth(context)
        device.screenheight = PhoneUtils.getDeviceHeight(context)
        device.ppi = PhoneUtils.getScreenDensity(context).toInt()
        device.geo = Geo()
        device.countrycode = PhoneUtils.getSimCountryIso(context)
        device.sysmemory = PhoneUtils.getSysteTotalMemorySize(context)
        // The total external memory size is sent as text through a string template.
        device.sysdisksize = "${StorageUtil.getTotalExternalMemorySize()}"
        device.jailbreak = "0"
        device.machinetype = PhoneUtils.getTYPE()
        jdAdvertisement.device = device

        // A network-level error reaches the empty onError and is not retried; only responses that
        // arrive through onSuccess are counted.
        ApiHelper
            .getJdApi()
            .JdApi(jdAdvertisement)
            .compose(Transformer.switchSchedulers())
            .subscribe(object :
                StringObserver() {
                override fun onError(errorMsg: String) {

                }

                override fun onSuccess(data: String) {
                    try {
                        val jsonObject = JSONObject.parseObject(data)
                        val statuscode = jsonObject.getIntValue("statuscode")
                        // A statuscode of 0 is success; any other code, or a parse failure in the
                        // catch below, counts as a failed attempt.
                        if (statuscode == 0) {
                            jdBean = Gson().fromJson(data, JdSuccee::class.java)
                            // If Gson yields null, the method returns with count unchanged and no
                            // retry is scheduled.
                            jdBean ?: return
                            // Jumping to 8 blocks any retry.
                            count = 8
                        } else {
                            // retry while fewer than 8 attempts were made
                            count++
                            if (count < 8) {
                                viewModelScope.launch { retryGetInit() }
                            }
                            return
                        }
                    } catch (e: Exception) {
                        // Same retry rule as a non-zero status, for bodies that cannot be parsed.
                        count++
                        if (count < 8) {
                            viewModelScope.launch { retryGetInit() }
                        }
                        return
                    }
                    try {
                        // Any missing or empty seatbid, bid or items list throws here and is
                        // swallowed, leaving videoUrl unchanged.
                        videoUrl.value =
                            jdBean!!.seatbid.bid[0].adm.items[0]
                    } catch (e: Exception) {
                    }
                }
            })
    }

    // Waits one second, then reloads on the main thread (both retries)
    private suspend fun retryGetInit() {
        // The one-second delay suspends the coroutine, so it does not block the thread, and it is
        // cancelled with viewModelScope when the ViewModel is cleared.
        delay(1000)
        // getInit runs on the main dispatcher, so its request setup happens on the main thread.
        withContext(Dispatchers.Main) {
            getInit()
        }
    }
}
