/*
 * Backs the service-and-privacy screen. onCreate sets the app bar title, and two click listeners
 * each open WebViewActivity with a Bundle keyed by "url". The service listener also passes
 * "title", so both documents render in the shared in-app web page.
 */
package com.syvevik.ctzs.viewModel

import android.app.Application
import android.os.Bundle
import android.view.View

import androidx.lifecycle.LifecycleOwner

import com.syvevik.ctzs.activity.WebViewActivity
import com.elrario.mvvmlibrary.base.AppBarBaseViewModel
import com.elrario.mvvmlibrary.base.BaseModel

class ServiceAndPrivacyViewModel(app: Application) :
    AppBarBaseViewModel<BaseModel, MyCommonAppBarProcessor>(app) {
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // The title is written through the app bar processor during onCreate, before the screen is
        // resumed.
        mAppBarProcessor.title.value = "服务与隐私协议"
    }

    var serviceProtocal = View.OnClickListener {
        var bundle=Bundle()
        bundle.putString("url","https://docs.example/protocol/ctapp-service-protocal.html")
        bundle.putString("title","用户服务协议")
        startActivity(WebViewActivity::class.java,bundle)
    }
    /**
     * Follows the same pattern as serviceProtocal, but this bundle carries only the url key.
     */
    var privacyProtocol = View.OnClickListener {
        var bundle=Bundle()
        bundle.putString("url","https://docs.example/protocol/ctzs-app-privacy-protocol.html")
        startActivity(WebViewActivity::class.java,bundle)
    }

}
