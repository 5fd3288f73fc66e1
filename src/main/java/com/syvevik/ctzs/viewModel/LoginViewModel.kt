/*
 * Backs a phone-number login screen. It holds the phone field and an observable flag for the next
 * button, builds the clickable agreement line, checks for an app update and requests an SMS
 * verification code. The screen must pass its EditText to setPhone before the next-button click
 * fires, because getphoneMap reads that field. A click runs getVerifyCode only while nextBut holds
 * true; getphoneMap builds the request body, getMd5Phone signs it, and on success the trimmed
 * phone goes to VerifyCodeActivity. inspectAppVersion fetches version data and, if an update is
 * needed and a download URL exists, hands it to VersionUpdate.
 */
package com.syvevik.ctzs.viewModel

import android.app.Application
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner

import com.syvevik.ctzs.R
import com.syvevik.ctzs.activity.WebViewActivity
import com.syvevik.ctzs.activity.login.verifyCode.VerifyCodeActivity
import com.syvevik.ctzs.api.ApiHelper
import com.syvevik.ctzs.api.SyvevikApi
import com.syvevik.ctzs.bean.GetVerifyCode
import com.syvevik.ctzs.bean.VersionUpdate
import com.syvevik.ctzs.utlis.ClickSpan
import com.syvevik.ctzs.utlis.MD5Util
import com.syvevik.ctzs.utlis.StringUtil
import com.elrario.mvvmlibrary.base.BaseModel
import com.elrario.mvvmlibrary.base.BaseViewModel
import com.elrario.mvvmlibrary.net.RxHttpUtils
import com.elrario.mvvmlibrary.net.interceptor.Transformer
import com.elrario.mvvmlibrary.net.observer.CommonObserver

import listener.OnInitUiListener

import model.UiConfig
import model.UpdateConfig

import update.UpdateAppUtils

class LoginViewModel(app: Application) : BaseViewModel<BaseModel>(app) {

    /**
     * Only setPhone assigns this; any read before that call throws, so getphoneMap and the SMS
     * success handler both depend on setPhone having run first.
     */
    lateinit var editText: EditText
    /**
     * Tracks whether the next button is enabled; it starts as null, which the click listener
     * treats the same as false.
     */
    var nextBut = ObservableField<Boolean>()
    var agent: String
    var serviceAgreement: String
    var and: String
    var privacyAgreement: String


    /**
     * setPrivacy joins these four strings in this order and derives every span range from their
     * lengths, so changing any text moves the clickable ranges with it.
     */
    init {
        agent = "同意"
        serviceAgreement = "《畅听小助手用户服务协议》"
        and = "与"
        privacyAgreement = "《畅听小助手用户隐私协议》"
    }


    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)

    }

    fun setPhone(phoneeditText: EditText) {
        editText = phoneeditText
    }

    fun setBg(enable: Boolean) {
        nextBut.set(enable)
    }

    /**
     * 设置隐私协议
     */
    fun setPrivacy(text: TextView, context: Context) {
        var sb = StringBuffer()
        sb.append(agent)
        sb.append(serviceAgreement)
        sb.append(and)
        sb.append(privacyAgreement)
        val spannedString = SpannableStringBuilder(sb.toString())
        //绝对大小
        val stringDescribeSpan = AbsoluteSizeSpan(context.resources.getDimension(R.dimen.dp_24).toInt())
        val agentSpan = AbsoluteSizeSpan(context.resources.getDimension(R.dimen.dp_20).toInt())
        spannedString.setSpan(stringDescribeSpan, 0, agent.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannedString.setSpan(agentSpan, agent.length, sb.toString().length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannedString.setSpan(
            ForegroundColorSpan(Color.parseColor("#3072F6")),
            agent.length,
            agent.length + serviceAgreement.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        val serviceSpanColor: Int = Color.parseColor("#4a90d6")
        // The service link covers chars 2 to 15 (the 2-char agent text plus the 13-char service
        // title); tapping it opens WebViewActivity with a url and a title in the bundle.
        spannedString.setSpan(
            object : ClickSpan(
                context, serviceSpanColor,
                false
            ) {
                override fun onClick(widget: View) {
                    var boundle = Bundle()
                    boundle.putString("url", "https://docs.example/protocol/service-protocol.html")
                    boundle.putString("title", "用户服务协议")
                    startActivity(WebViewActivity::class.java,boundle)
                }
            },
            agent.length,
            agent.length + serviceAgreement.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        val privacySpanColor: Int = Color.parseColor("#4a90d6")
        // The privacy link starts after the 1-char joiner, so it covers chars 16 to 29 and passes
        // only a url to WebViewActivity.
        spannedString.setSpan(
            object : ClickSpan(
                context, privacySpanColor,
                false
            ) {
                override fun onClick(widget: View) {
                    var boundle = Bundle()
                    boundle.putString(
                        "url", "https://docs.example/protocol/privacy-protocol.html"
                    )
                    startActivity(WebViewActivity::class.java, boundle)
                }
            },
            agent.length + serviceAgreement.length + and.length,
            sb.toString().length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Without LinkMovementMethod the TextView does not send taps to the click spans.
        text.movementMethod = LinkMovementMethod.getInstance()
        text.text = spannedString
        // The highlight color is fully transparent, so tapping a link shows no highlight box.
        text.highlightColor = Color.parseColor("#00000000") //设置点击高亮时背景颜色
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
                    // No update is offered when the download URL is null or empty, even if
                    // need_update is true.
                    if (StringUtil.isNullOrEmpty(bean.app_url)) return
                    if (bean.need_update) {
                        // is_force arrives as a number; only 1 makes the update forced, and any
                        // other value leaves it optional.
                        VersionUpdate(bean.app_version, bean.update_log, bean.app_url, bean.is_force ==1)

                    }
                }
            })
    }

    /**
     * Turns on notifications, a downloading toast and an always-shown download dialog, then starts
     * UpdateAppUtils with a custom dialog layout whose title and content views are filled in by
     * the init listener.
     */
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
            .setOnInitUiListener(object : OnInitUiListener {
                override fun onInitUpdateUi(
                    v: View?,
                    updateConfig: UpdateConfig,
                    uiConfig: UiConfig
                ) {
                    // The view may be null, so both lookups are null-safe and a missing view
                    // leaves the texts unset; for example, version 2.1 gives a title of 2.1
                    // followed by the update suffix.
                    val tv_title =
                        v?.findViewById<TextView>(R.id.tv_update_title)

                    tv_title?.text = app_version + "版本更新"
                    val tv_update_content =
                        v?.findViewById<TextView>(R.id.tv_update_content)
                    tv_update_content?.text = update_log
                }
            })
            .update()

    }

    /**
     * Click handler for the next button; it does nothing unless nextBut holds exactly true.
     */
    val getVerifyCode: View.OnClickListener = View.OnClickListener {
        if (nextBut.get() == true) {
            getVerifyCode()
        }
    }

    /**
     * Both callbacks dismiss the loading dialog, so it closes whether the SMS request succeeds or
     * fails.
     */
    fun getVerifyCode() {
        showLoadingDialog()
        RxHttpUtils.createApi(SyvevikApi::class.java)
            .sms(getphoneMap())
            .compose(Transformer.switchSchedulers())
            .subscribe(object : CommonObserver<GetVerifyCode>() {
                override fun onError(errorMsg: String) {
                    dismissLoadingDialog()
                }

                override fun onSuccess(bean: GetVerifyCode) {
                    dismissLoadingDialog()
                    var boundle = Bundle()
                    // The phone is read from the field again when the request succeeds, so an edit
                    // made during the request is what VerifyCodeActivity receives.
                    boundle.putString("phone", editText.text.toString().trim())
                    startActivity(VerifyCodeActivity::class.java, boundle)
                }
            })
    }

    fun getphoneMap(): HashMap<String, String> {
        var map: HashMap<String, String> = HashMap()
        map.put("phone_number", editText.text.toString().trim())
        // Unix time in whole seconds, e.g. 1234567890123 ms becomes 1234567890; the same value
        // goes into both the hash and the time field, so the two always match.
        var time = System.currentTimeMillis() / 1000
        map.put("hash", getMd5Phone(editText.text.toString().trim(), time))
        map.put("time", time.toString())
        return map
    }

    /**
     * Hashes one string made of the phone number, a fixed separator and the timestamp; for
     * example, phone 123 at time 100 hashes 123, then the separator, then 100.
     */
    fun getMd5Phone(phone_number: String, time: Long): String {

        return MD5Util.getMD5String(phone_number + "+ctapp-" + time)

    }



}
