package com.syvevik.ctzs

import android.app.Application
import com.elrario.mvvmlibrary.mmkv.TencentMMKV
import com.elrario.mvvmlibrary.net.RxHttpUtils
import com.example.mvvmproject.loadsir.callback.CustomCallback
import com.example.mvvmproject.loadsir.callback.EmptyCallback
import com.example.mvvmproject.loadsir.callback.ErrorCallback
import com.example.mvvmproject.loadsir.callback.LoadingCallback
import com.kingja.loadsir.core.LoadSir
import com.syvevik.ctzs.api.AppUrlConfig
import com.syvevik.ctzs.utlis.JniWrapSingleton
import update.UpdateAppUtils

/**
 * 应用入口：初始化MMKV、网络库、LoadSir、升级与JniWrap
 */
open class App : Application() {

    companion object {
        /**
         * 服务器设置：系统属性 ctzs.server（如 http://127.0.0.1:8080/）替换url的协议、主机与端口，保留路径；
         * 未设置时使用原url
         */
        @JvmStatic
        fun url(url: String): String {
            val server = System.getProperty("ctzs.server")
            if (server.isNullOrEmpty()) return url
            val path = url.replaceFirst(Regex("^[a-zA-Z]+://[^/]*/?"), "")
            return server.trimEnd('/') + "/" + path
        }
    }

    override fun onCreate() {
        super.onCreate()
        TencentMMKV.init(this)
        AppUrlConfig.BASE_URL = url(AppUrlConfig.BASE_URL)
        AppUrlConfig.UPDATE_VERSION_URL = url(AppUrlConfig.UPDATE_VERSION_URL)
        AppUrlConfig.DAILY_LIFE_URL = url(AppUrlConfig.DAILY_LIFE_URL)
        AppUrlConfig.Jd_BASE_URL = url(AppUrlConfig.Jd_BASE_URL)
        AppUrlConfig.ExposalApi_URL = url(AppUrlConfig.ExposalApi_URL)
        AppUrlConfig.Monitor_urls_URL = url(AppUrlConfig.Monitor_urls_URL)
        AppUrlConfig.AD_URL = url(AppUrlConfig.AD_URL)
        RxHttpUtils.init(this, AppUrlConfig.BASE_URL)
        LoadSir.beginBuilder()
            .addCallback(LoadingCallback())
            .addCallback(EmptyCallback())
            .addCallback(ErrorCallback())
            .addCallback(CustomCallback())
            .commit()
        UpdateAppUtils.init(this)
        JniWrapSingleton.getInstance().init(this)
    }
}
