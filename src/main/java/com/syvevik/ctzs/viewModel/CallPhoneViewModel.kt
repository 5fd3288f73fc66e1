/*
 * A phone keypad's view model. Its key listeners append characters to an observable number string,
 * which textChang, removeString and removeEmpty also edit. setContext must run before the SOS,
 * call and video listeners are used, because it supplies the context they pass on and builds the
 * popup they fall back to. Each of those three listeners checks the stored login record: phone
 * type "2" sends a start-page path to SingletonWXSmallRoutine, and any other type shows the popup.
 */
package com.syvevik.ctzs.viewModel

import android.app.Activity
import android.app.Application
import android.content.Context
import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import com.syvevik.ctzs.utlis.StringUtil
import com.syvevik.ctzs.utlis.ToastUtil
import com.syvevik.ctzs.wigde.PoorHearingPopWindow
import com.syvevik.hearing_plugin.SingletonWXSmallRoutine
import com.elrario.mvvmlibrary.base.BaseModel
import com.elrario.mvvmlibrary.base.BaseViewModel
import com.elrario.mvvmlibrary.net.bean.LoginBean
import com.elrario.mvvmlibrary.net.utils.SPUtils
import java.net.URLEncoder

public class CallPhoneViewModel(app: Application) : BaseViewModel<BaseModel>(app) {
    public var callphoneNumber: ObservableField<String> = ObservableField("")

    /**
     * Read once when the view model is built, so a login saved later is not seen by these
     * listeners.
     */
    public var loginBean: LoginBean = SPUtils.getLoginBean()

    public var context: Context? = null

    public var poorHearingPopWindow: PoorHearingPopWindow? = null

    override public fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    /**
     * Without this call, context stays null and the popup is never created, so the safe-call show
     * in each fallback does nothing.
     */
    public fun setContext(mcontext: Activity) {
        context = mcontext
        poorHearingPopWindow = PoorHearingPopWindow(mcontext)
    }

    public val addOne: View.OnClickListener = View.OnClickListener { addString("1") }

    public val addTwo: View.OnClickListener = View.OnClickListener { addString("2") }

    public val addThree: View.OnClickListener = View.OnClickListener { addString("3") }

    public val addFour: View.OnClickListener = View.OnClickListener { addString("4") }

    public val addFive: View.OnClickListener = View.OnClickListener { addString("5") }

    public val addSix: View.OnClickListener = View.OnClickListener { addString("6") }

    public val addSeven: View.OnClickListener = View.OnClickListener { addString("7") }

    public val addEight: View.OnClickListener = View.OnClickListener { addString("8") }

    public val addNine: View.OnClickListener = View.OnClickListener { addString("9") }

    public val add0: View.OnClickListener = View.OnClickListener { addString("0") }

    public val addComma: View.OnClickListener = View.OnClickListener { addString(",") }

    public val addjinghao: View.OnClickListener = View.OnClickListener { addString("#") }

    public var finsh: View.OnClickListener = View.OnClickListener { finish() }

    // Phone type "2" opens the mini program page, any other type shows the popup
    public var sos: View.OnClickListener = View.OnClickListener {
        if (loginBean != null && loginBean.info.phoneType == "2") {
            val appToken = SPUtils.getAccessToken()
            // The inner page path is encoded so its slashes stay inside the single p value, e.g.
            // /pkgcall/pages/sos/sos becomes %2Fpkgcall%2Fpages%2Fsos%2Fsos.
            val path = "pages/start/start?" +
                    "p=" + URLEncoder.encode("/pkgcall/pages/sos/sos", "UTF-8") +
                    "&appToken=" + URLEncoder.encode(appToken)
            SingletonWXSmallRoutine.get().sendReq(context, path)
        } else {
            poorHearingPopWindow?.show()
        }
    }

    /**
     * Holds the access token last read by callPhone; the other listeners use a local value
     * instead.
     */
    public var token: String = ""

    public var callPhone: View.OnClickListener = View.OnClickListener {
        val number = callphoneNumber.get()
        // A null or empty number shows a toast and sends nothing.
        if (number.isNullOrEmpty()) {
            ToastUtil.getInstance(context).showLongToast("请输入手机号")
        } else {
            if (loginBean != null && loginBean.info.phoneType == "2") {
                token = SPUtils.getAccessToken()
                // The number is placed into the inner page query before encoding, so its ? = &
                // become %3F %3D %26 and stay in p. For example, 110 gives
                // phoneNumber%3D110%26callType%3D1.
                val path = "pages/start/start?" +
                        "p=" + URLEncoder.encode("/pkgcall/pages/calling/calling?phoneNumber=${callphoneNumber.get()}&callType=1", "UTF-8") +
                        "&appToken=" + URLEncoder.encode(token)
                SingletonWXSmallRoutine.get().sendReq(context, path)
            } else {
                poorHearingPopWindow?.show()
            }
        }
    }

    public var videoChar: View.OnClickListener = View.OnClickListener {
        if (loginBean != null && loginBean.info.phoneType == "2") {
            val appToken = SPUtils.getAccessToken()
            val path = "pages/start/start?" +
                    "p=" + URLEncoder.encode("/pkgtool/pages/videochat/videochat", "UTF-8") +
                    "&appToken=" + URLEncoder.encode(appToken)
            SingletonWXSmallRoutine.get().sendReq(context, path)

        } else {
            poorHearingPopWindow?.show()
        }
    }

    public fun addString(s: String) {
        callphoneNumber.set(callphoneNumber.get() + s)
    }

    /**
     * The content check skips the set when an edit field echoes back the value it already shows,
     * so observers are not notified again.
     */
    public fun textChang(text: String) {
        val fornt = callphoneNumber.get()
        if (text == fornt) {
            return
        }
        callphoneNumber.set(text)
    }

    public fun removeEmpty() {
        callphoneNumber.set("")
    }

    public fun removeString() {
        // Drops only the last character, e.g. 123 becomes 12. An empty number is left unchanged.
        if (!StringUtil.isNullOrEmpty(callphoneNumber.get().toString())) {
            val string = callphoneNumber.get().toString().substring(0, callphoneNumber.get().toString().length - 1)
            callphoneNumber.set(string)
        }
    }
}
