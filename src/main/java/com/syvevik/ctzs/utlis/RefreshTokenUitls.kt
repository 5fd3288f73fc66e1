/*
 * Exchanges the stored refresh token for new tokens through SyvevikApi.reauth, saving both tokens
 * when it succeeds. On failure it always calls refreshFail, and it can also log the user out,
 * finish every activity and open LoginActivity. A single shared instance is reached through get().
 */
package com.syvevik.ctzs.utlis

import android.content.Context
import android.content.Intent
import com.syvevik.ctzs.activity.login.LoginActivity
import com.syvevik.ctzs.api.SyvevikApi
import com.syvevik.ctzs.bean.RefreshToken
import com.syvevik.ctzs.callback.RefreshTokenCallback
import com.elrario.mvvmlibrary.net.RxHttpUtils
import com.elrario.mvvmlibrary.net.interceptor.Transformer
import com.elrario.mvvmlibrary.net.observer.CommonObserver
import com.elrario.mvvmlibrary.net.utils.SPUtils
import com.elrario.mvvmlibrary.utils.ActivityUtils

/**
 * 刷新token工具
 */
class RefreshTokenUitls private constructor() {

    /*
     * 刷新token
     * isGoLoginActivity 刷新失败跳转登录
     */
    fun RefreshToken(context: Context, isGoLoginActivity: Boolean,callback:RefreshTokenCallback) {
        RxHttpUtils.createApi(SyvevikApi::class.java)
            .reauth(getMap()).compose(Transformer.switchSchedulers())
            .subscribe(object : CommonObserver<RefreshToken>() {
                override fun onError(errorMsg: String?) {
                    //刷新失败跳登陆
                    callback.refreshFail()
                    if (isGoLoginActivity) {
                        SPUtils.Logout()
                        ActivityUtils.finishAll()
                        context.startActivity(Intent(context, LoginActivity::class.java))

                    }

                }

                override fun onSuccess(bean: RefreshToken) {
                    // Both tokens are saved before refreshSuccess, so the callback already sees
                    // the new values.
                    SPUtils.setAccessToken(bean.token.access_token)
                    SPUtils.setRefreshToken(bean.token.refresh_token)
                   callback.refreshSuccess()
                }
            })

    }

    fun getMap(): HashMap<String, String> {
        val map = HashMap<String, String>()
        // The request body holds only the stored refresh token.
        map["refresh_token"] = SPUtils.getRefreshToken()
        return map
    }

    companion object {
        private var instance: RefreshTokenUitls? = null

        /**
         * This method has no lock of its own; it is private and is only called from the
         * synchronized get(), which keeps the lazy creation to a single instance.
         */
        private fun getInstance(): RefreshTokenUitls? {
            if (null == instance) {
                instance = RefreshTokenUitls()
            }
            return instance
        }

        @Synchronized
        fun get(): RefreshTokenUitls {
            val instance = RefreshTokenUitls.getInstance()
            // getInstance always returns a non-null value, so this check does not fail.
            checkNotNull(instance)
            return instance
        }
    }
}
