/*
 * Launches a WeChat mini program page through the WeChat Open SDK, reached via one shared instance
 * from get(). Each sendReq call builds a fresh IWXAPI and launch request, fixes the target mini
 * program and release type, and takes only the page path from the caller.
 */
package com.syvevik.hearing_plugin

import android.content.Context
import android.util.Log
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class SingletonWXSmallRoutine private constructor() {
    companion object {
        private var instance: SingletonWXSmallRoutine? = null
        private fun getInstance(): SingletonWXSmallRoutine? {
            if (null == instance) {
                instance = SingletonWXSmallRoutine()
            }
            return instance
        }

        /**
         * The lock makes the null check and creation in getInstance run under one monitor, so
         * concurrent first calls share one instance.
         */
        @Synchronized
        fun get(): SingletonWXSmallRoutine {
            return getInstance()!!
        }
    }


    fun sendReq(mContext: Context?, path: String) {
        // 创建微信接口实例
        val api: IWXAPI = WXAPIFactory.createWXAPI(mContext, "WX_APP_ID_PLACEHOLDER")
        val req: WXLaunchMiniProgram.Req = WXLaunchMiniProgram.Req()
        req.userName = "MINI_PROGRAM_ID_PLACEHOLDER" // 填小程序原始id
        req.path = path // 拉起小程序页面的路径
        Log.e("backinfo", "path:" + path)
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE // 可选打开 开发版，体验版和正式版
        api.sendReq(req)
    }
}
