/*
 * Shows a single stored advertisement and handles the clicks on it. On creation it reads the JSON
 * saved under "advertisement" in MMKV and parses it as a JdSuccee or an AdBean, chosen by the
 * intent extra "type". The first item's image and title are then exposed through observable
 * fields. For type 1, a click runs an exposure report and then a click-monitor report, and
 * afterwards posts the item's dpl_url to goUrl whether either report failed or not. For type 2,
 * the impression is reported at creation, and a click hands the parsed AdBean to observers of
 * adBean. skip picks the login screen or the main screen depending on whether an access token is
 * stored.
 */
package com.syvevik.ctzs.viewModel

import android.app.Application
import android.text.TextUtils
import android.util.Log

import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

import com.syvevik.ctzs.activity.MainActivity
import com.syvevik.ctzs.activity.login.LoginActivity
import com.syvevik.ctzs.api.ApiHelper
import com.syvevik.ctzs.bean.Ad.AdBean
import com.syvevik.ctzs.bean.JdSuccee
import com.syvevik.ctzs.utlis.UrlParse
import com.google.gson.Gson
import com.elrario.mvvmlibrary.base.BaseModel
import com.elrario.mvvmlibrary.base.BaseViewModel
import com.elrario.mvvmlibrary.mmkv.TencentMMKV
import com.elrario.mvvmlibrary.net.interceptor.Transformer
import com.elrario.mvvmlibrary.net.observer.StringObserver
import com.elrario.mvvmlibrary.net.utils.SPUtils
import com.loopj.android.http.AsyncHttpClient
import com.loopj.android.http.AsyncHttpResponseHandler

import cz.msebera.android.httpclient.Header

class AdvertisementViewModel(app: Application
) : BaseViewModel<BaseModel>(app) {
    /**
     * Set once in onCreate and read again by clickJd; with the default 0 neither branch runs, so
     * no fields are set and clicks do nothing.
     */
    var type = 0// 1：京东广告 2：AdBean 广告
    /**
     * Receives the first item's dpl_url only after both report requests for a type 1 click have
     * finished.
     */
    var goUrl = MutableLiveData<String>()
    var adBeanData: AdBean? = null
    var adBean = MutableLiveData<AdBean>()
    var jdBean: JdSuccee? = null
    var imgUrl = ObservableField<String>()
    var title = ObservableField<String>()
    /**
     * Starts true and becomes false only after a successful type 2 parse.
     */
    var isJdAd = ObservableField<Boolean>(true)
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        try {
            type = getIntFromIntent("type", 0)
            if (type == 1) {
                // Any exception from parsing, or from a missing first bid or item, ends in the
                // catch below and leaves the fields unset.
                jdBean = Gson().fromJson<JdSuccee>(
                    TencentMMKV.getInstance().getStringWithDefault("advertisement", ""),
                    JdSuccee::class.java
                )
                // Only the first bid and its first item are shown or reported; any others are
                // ignored.
                imgUrl.set(jdBean!!.seatbid.bid[0].adm.items[0].img)
                title.set(jdBean!!.seatbid.bid[0].adm.items[0].title)
                isJdAd.set(true)
            } else if (type == 2) {
                adBeanData = Gson().fromJson<AdBean>(
                    TencentMMKV.getInstance().getStringWithDefault("advertisement", ""),
                    AdBean::class.java
                )
                imgUrl.set(adBeanData!!.list[0].img_url)
                title.set(adBeanData!!.list[0].title)
                // For this path the impression is sent once, as soon as the screen is created, not
                // on click.
                impression_link(adBeanData!!.list[0].impression_link)
                isJdAd.set(false)
            }
        } catch (e: Exception) {
            Log.e("backinfo", "解析出错：" + e.message)
        }
    }

    fun clickJd() {
        if (type == 1 && jdBean != null) {
            // Only the first exposure URL and the first click-monitor URL are sent; the second
            // request starts only from the first one's callback.
            exposal_urls(jdBean!!.seatbid.bid[0].adm.items[0].exposal_urls[0], jdBean!!.seatbid.bid[0].adm.items[0].click_monitor_urls[0])
        } else if (type == 2) {
            if (adBeanData != null) {
                if (adBeanData?.list?.size!! > 0) {
                    // postValue lets the view, which observes adBean, decide what a type 2 click
                    // opens.
                    adBean.postValue(adBeanData)
                }
            }
        }

    }


    fun skip() {
        // An empty or missing access token sends the user to login; any other value goes to the
        // main screen.
        if(TextUtils.isEmpty(SPUtils.getAccessToken()))
            startActivity(LoginActivity::class.java)
        else
            startActivity(MainActivity::class.java)
        // Closes this screen after the next one is started.
        finish()
    }


    fun exposal_urls(exposal_urls: String, monitor_urls: String) {
        // The URL is reduced to the parameters UrlParse.getUrlParams extracts and sent through the
        // exposure API on switched schedulers.
        ApiHelper.getJdExposalApi().JdExposalApi(UrlParse.getUrlParams(exposal_urls))
            .compose(Transformer.switchSchedulers())
            .subscribe(object : StringObserver() {
                // Both callbacks continue to the monitor report, so a failed exposure report does
                // not stop navigation.
                override fun onError(errorMsg: String) {
                    click_monitor_urls(monitor_urls)
                }

                override fun onSuccess(data: String?) {
                    click_monitor_urls(monitor_urls)
                }
            })
    }

    fun click_monitor_urls(url: String) {
        ApiHelper.getMonitopi().JdMonitorApi(UrlParse.getUrlParams(url))
            .compose(Transformer.switchSchedulers())
            .subscribe(object : StringObserver() {
                override fun onError(errorMsg: String) {
                    // Reads jdBean, so this chain only has a target on the type 1 path; error and
                    // success post the same URL.
                    goUrl.postValue(jdBean?.seatbid!!.bid[0].adm.items[0].dpl_url)
                }

                override fun onSuccess(data: String?) {
                    goUrl.postValue(jdBean?.seatbid!!.bid[0].adm.items[0].dpl_url)
                }
            })
    }

    // 上报广告展示
    private fun impression_link(url: String) {
        // A new client is built for each call; the request is fire-and-forget and nothing waits
        // for it.
        val httpClient = AsyncHttpClient()
        httpClient.get(url, object : AsyncHttpResponseHandler() {
            override fun onSuccess(
                statusCode: Int,
                headers: Array<Header>?,
                responseBody: ByteArray?
            ) {
                // A failure is ignored and a success only logs, so the result never affects the
                // screen.
                Log.e("backinfo", "impression_link")
            }

            override fun onFailure(
                statusCode: Int,
                headers: Array<Header>?,
                responseBody: ByteArray?,
                error: Throwable?
            ) {
            }
        })
    }


}
