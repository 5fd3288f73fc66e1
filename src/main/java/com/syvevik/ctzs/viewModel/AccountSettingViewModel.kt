/*
 * Drives the account settings screen: it reads the stored login JSON into observable nickname and
 * phone fields, sets up two pop-up windows, and turns their confirm callbacks into nickname,
 * phone-change and verification-code requests. setContext must be given an Activity before
 * onCreate runs, because onCreate casts that context to build both pop-ups. Each request goes
 * through RxHttpUtils with Transformer.switchSchedulers and answers through a CommonObserver.
 * Successful edits update the observable fields and rewrite the stored login JSON through SPUtils,
 * so later calls to SPUtils.getLogin see the change.
 */
package com.syvevik.ctzs.viewModel

import android.app.Activity
import android.app.Application
import android.content.Context
import android.util.Log
import android.view.View

import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

import com.syvevik.ctzs.activity.login.LoginActivity
import com.syvevik.ctzs.api.SyvevikApi
import com.syvevik.ctzs.utlis.MD5Util
import com.syvevik.ctzs.wigde.ChangePhoneNumberPopWindow
import com.syvevik.ctzs.wigde.EditNamePopWindow
import com.google.gson.Gson
import com.elrario.mvvmlibrary.base.AppBarBaseViewModel
import com.elrario.mvvmlibrary.base.BaseModel
import com.elrario.mvvmlibrary.net.RxHttpUtils
import com.elrario.mvvmlibrary.net.bean.LoginBean
import com.elrario.mvvmlibrary.net.interceptor.Transformer
import com.elrario.mvvmlibrary.net.observer.CommonObserver
import com.elrario.mvvmlibrary.net.utils.GsonUtils
import com.elrario.mvvmlibrary.net.utils.SPUtils
import com.elrario.mvvmlibrary.utils.ActivityUtils
import com.tencent.android.tpush.XGPushManager

class AccountSettingViewModel(app : Application) : AppBarBaseViewModel<BaseModel,MyCommonAppBarProcessor>(app){
    /**
     * Only outLogin writes this, always with true; observers of the LiveData decide what to show.
     */
    var popWindow : MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Parsed copy of the stored login; updateNickname edits it and serialises it back, so it keeps
     * the same shape as the JSON from SPUtils.getLogin.
     */
    var userInfo: LoginBean?=null
    var pop: EditNamePopWindow? = null
    var changPhonePop:ChangePhoneNumberPopWindow?=null
    /**
     * Both fields stay empty until onCreate fills them from the stored login.
     */
    var accountName = ObservableField<String>()
    var phone = ObservableField<String>()

    var Code = MutableLiveData<String>()
    var context : Context?=null

    /**
     * Does nothing before onCreate, because pop is still null then.
     */
    val changeNickName  = View.OnClickListener {
        pop?.show()
    }
    val changePhone  = View.OnClickListener {
        changPhonePop?.show()
    }


    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }


    /**
     * Must be called before onCreate, which casts this context to Activity.
     */
    fun setContext(mcontext : Activity){
        this.context = mcontext
    }
    /**
     * The logout request is asynchronous, so push unregistration, finishing every activity and
     * opening LoginActivity happen at once without waiting for it; SPUtils.Logout runs whether the
     * server answers with success or error.
     */
    fun Logout(){
        RxHttpUtils
            .createApi(SyvevikApi::class.java)
            .logout()
            .compose(Transformer.switchSchedulers())
            .subscribe(object : CommonObserver<String>(){
                override fun onError(errorMsg: String?) {
                    SPUtils.Logout()
                }

                override fun onSuccess(bean: String?) {
                    SPUtils.Logout()
                }

            })
        XGPushManager.unregisterPush(context)
        ActivityUtils.finishAll()
        startActivity(LoginActivity::class.java)

    }
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)

        mAppBarProcessor.getTitle().setValue("账号设置")

        // These casts throw if context is null or not an Activity, which is why setContext has to
        // come first.
        pop = EditNamePopWindow(context as Activity)
        changPhonePop = ChangePhoneNumberPopWindow(context as Activity)
        // Any exception while reading or parsing the stored login is caught and ignored; userInfo
        // and the fields keep their old values and the listener setup below still runs.
        try {
            //获取用户信息
            val user = SPUtils.getLogin()
            Log.e("backinfo", "ssssssss:${SPUtils.getLogin()}")
            val gson = Gson()
            userInfo = gson.fromJson(user,LoginBean::class.java)


            // The safe calls set null into the fields when userInfo or its info part is missing.
            accountName.set(userInfo?.info?.nickname)
            phone.set(userInfo?.info?.phone)
            //编辑昵称编辑框
            pop?.setNickName(userInfo?.info?.nickname)


        }catch (e : Exception){

        }

        //确定修改昵称
        pop?.setOnConfirmClickListener {
            // The pop-up is dismissed right after the request starts, not when it finishes.
            updateNickname(it)
            pop?.dismiss()
        }
        // determine sends the new phone and code and closes the pop-up; getCode only asks for a
        // verification code and leaves the pop-up open.
        changPhonePop?.setOnConfirmClickListener(object : ChangePhoneNumberPopWindow.DetermineClickListener{
            override fun determine(phone: String, code: String) {
                updatePhone(phone,code)
                changPhonePop?.dismiss()
            }
            override fun getCode(phone: String) {
                getPhoneCode(phone)
            }
        })
    }
    /**
     * Both callbacks are empty, so the UI gets no report of whether the code was sent.
     */
    fun getPhoneCode(phone_number:String){
        RxHttpUtils
            .createApi(SyvevikApi::class.java)
            .getCodephone(getphoneMap(phone_number))
            .compose(Transformer.switchSchedulers())
            .subscribe(object : CommonObserver<String>(){
                override fun onError(errorMsg: String?) {
                }
                override fun onSuccess(bean: String?) {
                }
            })
    }

    //修改服务器上的昵称
    fun updateNickname(nickname : String){
        // The loading dialog is dismissed in both callbacks, so it never stays up after a reply.
        showLoadingDialog()
        RxHttpUtils
            .createApi(SyvevikApi::class.java)
            .updateNickname(getMap(nickname))
            .compose(Transformer.switchSchedulers())
            .subscribe(object : CommonObserver<String>(){
                override fun onError(errorMsg: String?) {
                    dismissLoadingDialog()
                }
                override fun onSuccess(bean: String?) {
                    // userInfo is changed before serialising so the stored JSON carries the new
                    // nickname; if userInfo is null, only accountName changes and nothing is
                    // stored.
                    userInfo?.info?.nickname = nickname
                    accountName.set(nickname)
                    userInfo?.let { SPUtils.putLogin(GsonUtils.getGson().toJson(it)) }
                    dismissLoadingDialog()
                }
            })
    }
    fun updatePhone(phone_number:String,captcha:String){

        showLoadingDialog()
        RxHttpUtils
            .createApi(SyvevikApi::class.java)
            .updatePhone(getUpdatephoneMap(phone_number,captcha))
            .compose(Transformer.switchSchedulers())
            .subscribe(object : CommonObserver<LoginBean>(){
                override fun onError(errorMsg: String?) {
                    dismissLoadingDialog()
                }
                override fun onSuccess(bean: LoginBean?) {
                    phone.set(bean?.info?.phone)
                    accountName.set(bean?.info?.nickname)
                    // Tokens are replaced only when the response carries one; otherwise the stored
                    // access and refresh tokens are kept.
                    if(bean?.token!=null){
                            Log.e("backinfo", "更新token")
                        SPUtils.setAccessToken(bean.token.access_token)
                        SPUtils.setRefreshToken(bean.token.refresh_token)
                    }
                    // The stored login JSON is replaced by the whole response rather than merged
                    // into userInfo, and userInfo itself is not updated here.
                    SPUtils.putLogin(GsonUtils.getGson().toJson(bean))
                    dismissLoadingDialog()

                }
            })
    }


    fun outLogin() {
        // postValue may be called from any thread; LiveData delivers on the main thread, and if it
        // is posted several times before delivery, only the latest value arrives.
        popWindow.postValue(true)
    }

    /**
     * 根据昵称创建，
     */
    fun getMap(nickname : String): HashMap<String, String> {
        val map = HashMap<String,String>()
        map["nickname"] = nickname
        return map
    }
    /**
     * 获取验证码对象
     */
    fun getphoneMap(phone_number:String): HashMap<String, String> {
        val map = HashMap<String,String>()
        map["phone_number"] = phone_number
        // Whole seconds: 1234567 ms becomes 1234.
        val now = System.currentTimeMillis()/1000
        // hash and time come from the same now, so the request carries exactly the time that went
        // into the hash.
        map["hash"] = getMd5Phone(phone_number,now)
        map["time"] = now.toString()
        return map
    }
    /**
     * 更新电话后的对象
     */
    fun getUpdatephoneMap(phone_number:String,captcha:String): HashMap<String, String> {
        val map = HashMap<String,String>()
        map["phone"] = phone_number
        map["captcha"] = captcha
        return map
    }
    /**
     * 获取hash的md5值
     */
    fun getMd5Phone(phone_number:String,time:Long): String{
        // The plus sign is literal text: phone 123 and time 1234 hash the string "123+ctapp-1234".
        return MD5Util.getMD5String("$phone_number+ctapp-$time")

    }
}
