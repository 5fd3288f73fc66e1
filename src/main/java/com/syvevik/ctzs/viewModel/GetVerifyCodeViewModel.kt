/*
 * Drives the verification-code step of login. login shows the loading dialog and registers the
 * device for push. It then calls goLogin whether registration succeeds or fails, and on success
 * first adds device_id to the request map and stores the token. goLogin posts the map to the login
 * API. On success it stores any returned tokens, closes LoginActivity and this screen, saves the
 * serialized LoginBean and opens MainActivity; on failure it posts to codeFail. getVerifyCode
 * requests a new SMS code with a time-stamped hash and ignores the reply.
 */
package com.syvevik.ctzs.viewModel

import android.app.Application
import android.content.Context
import android.util.Log
import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.syvevik.ctzs.activity.MainActivity
import com.syvevik.ctzs.activity.login.LoginActivity
import com.syvevik.ctzs.api.SyvevikApi
import com.syvevik.ctzs.bean.GetVerifyCode
import com.syvevik.ctzs.utlis.MD5Util
import com.google.gson.Gson
import com.elrario.mvvmlibrary.base.BaseModel
import com.elrario.mvvmlibrary.base.BaseViewModel
import com.elrario.mvvmlibrary.net.RxHttpUtils
import com.elrario.mvvmlibrary.net.bean.LoginBean
import com.elrario.mvvmlibrary.net.interceptor.Transformer
import com.elrario.mvvmlibrary.net.observer.CommonObserver
import com.elrario.mvvmlibrary.net.utils.GsonUtils
import com.elrario.mvvmlibrary.net.utils.SPUtils
import com.elrario.mvvmlibrary.utils.ActivityUtils
import com.elrario.mvvmlibrary.utils.LogUtil
import com.tencent.android.tpush.XGIOperateCallback
import com.tencent.android.tpush.XGPushManager
import com.tencent.mmkv.MMKV

/**
 * @Description: 验证码
 */
class GetVerifyCodeViewModel(app: Application) : BaseViewModel<BaseModel>(app) {
    //是否可以点击
    var getcodeNext = ObservableField<Boolean>()
    /**
     * Only ever posted false, from a failed login, so observers react to the event rather than the
     * value.
     */
    var codeFail = MutableLiveData<Boolean>()

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)

    }

    /**
     * getcodeNext stays null until this is first called.
     */
    fun setEnableClick(enable: Boolean) {
        getcodeNext.set(enable)
    }


    /**
     * The caller's map is mutated: device_id is added to it when push registration succeeds.
     */
    fun login(map: HashMap<String, String>, context: Context) {


        // Dismissed only inside goLogin's callbacks, so both push outcomes must reach goLogin.
        showLoadingDialog()
        XGPushManager.registerPush(context, object : XGIOperateCallback {
            override fun onSuccess(token: Any?, flag: Int) {
                // The string template turns a null token into the text "null".
                map["device_id"] = "${token}";
                MMKV.defaultMMKV().encode("tpnsToken", "$token");
                goLogin(map);
                LogUtil.getInstance().e("XGPushManager" + GsonUtils.toJson(token));
                Log.d("TPush", "注册成功，设备token为：$token")

            }

            // On failure the login request goes out without device_id.
            override fun onFail(data: Any?, errCode: Int, msg: String?) {
                Log.d("TPush", "注册失败，错误码：$errCode,错误信息：$msg")
                goLogin(map) //推送标识由首页重新注册上传
            }
        })
    }

    fun goLogin(map: HashMap<String, String>) {
        RxHttpUtils
            .createApi(SyvevikApi::class.java)
            .login(map)
            .compose(Transformer.switchSchedulers())
            .subscribe(object : CommonObserver<LoginBean>() {
                // The loading dialog is closed and the screen stays open for another attempt.
                override fun onError(errorMsg: String) {
                    codeFail.postValue(false)
                    dismissLoadingDialog()
                }

                override fun onSuccess(bean: LoginBean?) {
                    dismissLoadingDialog()
                    // The setters run only when both bean and its token are non-null; otherwise no
                    // token is written.
                    if (bean?.token != null) {
                        SPUtils.setAccessToken(bean?.token!!.access_token)
                        SPUtils.setRefreshToken(bean?.token!!.refresh_token)
                    }
                    // Runs even without a token: both screens close, the bean is saved and
                    // MainActivity starts.
                    ActivityUtils.finishActivityclass(LoginActivity::class.java);
                    finish();
                    SPUtils.putLogin(Gson().toJson(bean))

                    startActivity(MainActivity::class.java)
                }
            })
    }

    //重新获取验证码
    fun getVerifyCode(phone: String) {
        // Seconds since epoch; this one value is both hashed and sent as time.
        val time = System.currentTimeMillis() / 1000
        RxHttpUtils.createApi(SyvevikApi::class.java)
            .sms(hashMapOf("phone_number" to phone, "hash" to MD5Util.getMD5String(phone + "+ctapp-" + time), "time" to time.toString()))
            .compose(Transformer.switchSchedulers())
            .subscribe(object : CommonObserver<GetVerifyCode>() {
                // Both callbacks are empty, so neither outcome gives the user feedback.
                override fun onError(errorMsg: String) {
                }

                override fun onSuccess(bean: GetVerifyCode) {
                }
            })
    }

    //更换手机
    val changPhone = View.OnClickListener {
        // Only calls finish(); no entered state is cleared.
        finish()
    }

}
