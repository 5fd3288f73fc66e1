/*
 * Backs the settings screen. onCreate sets the app bar title, and each click listener opens
 * exactly one destination. Most listeners start a settings activity with no extras. The webview,
 * personal and other listeners open WebViewActivity with a "url" extra. The personal listener
 * builds its address from the stored login profile and the device brand. Any exception in that
 * step is logged, and no page opens.
 */
package com.syvevik.ctzs.viewModel

import android.app.Application
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.lifecycle.LifecycleOwner

import com.syvevik.ctzs.activity.WebViewActivity
import com.syvevik.ctzs.activity.setting.accountSetting.AccountSettingsActivity
import com.syvevik.ctzs.activity.setting.feedback.FeedBackActivity
import com.syvevik.ctzs.activity.setting.listeningArchives.ListeningArchivesActivity
import com.syvevik.ctzs.activity.setting.notificationSettings.NotificationSettingsActivity
import com.syvevik.ctzs.activity.setting.serviceAndprivacy.ServiceAndPrivacyActivity
import com.syvevik.ctzs.utlis.PhoneUtils
import com.elrario.mvvmlibrary.base.AppBarBaseViewModel
import com.elrario.mvvmlibrary.base.BaseModel
import com.elrario.mvvmlibrary.net.utils.SPUtils

class SettingViewModel(app: Application) : AppBarBaseViewModel<BaseModel,MyCommonAppBarProcessor>(app) {
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        mAppBarProcessor.title.value = "设置"
    }

    val accountsetting= View.OnClickListener {
        startActivity(AccountSettingsActivity::class.java)
    }
    val feedBack= View.OnClickListener {
        startActivity(FeedBackActivity::class.java)
    }
    var serviceprivacy= View.OnClickListener {
        startActivity(ServiceAndPrivacyActivity::class.java)
    }

    val listeningArchives= View.OnClickListener {
        startActivity(ListeningArchivesActivity::class.java)
    }

    /**
     * Opens a fixed page, and the bundle carries no title key.
     */
    var webview= View.OnClickListener {
        val bundle=Bundle()
        bundle.putString("url","https://portal.example/easystart/index.html")
        startActivity(WebViewActivity::class.java,bundle)
    }
    var notificationSetting= View.OnClickListener {
        startActivity(NotificationSettingsActivity::class.java)
    }

    var personal= View.OnClickListener {
        // Anything thrown while reading the saved login or building the address is caught and
        // logged under the tag "backinfo", and the click then does nothing visible.
        try {
            var loginBean= SPUtils.getLoginBean()
            val bundle=Bundle()
            // Each query value is percent-encoded separately, so spaces, ampersands or non-ASCII
            // text in a nickname cannot break the query. For example, "a b&c" becomes "a%20b%26c".
            bundle.putString("url","https://portal.example/hearing-inventory/view/index.html?username=" + Uri.encode(loginBean.info.nickname) + "&phone=" + Uri.encode(loginBean.info.phone)+ "&facility=" + Uri.encode(PhoneUtils.getPhoneBrand()))
            startActivity(WebViewActivity::class.java,bundle)
        }catch (ex:Exception){
            Log.e("backinfo", "personal:${ex.message}")
        }


    }

    /**
     * Unlike personal, this listener appends no user or device parameters to the address.
     */
    var other= View.OnClickListener {
        val bundle=Bundle()
        bundle.putString("url","https://portal.example/hearing-inventory/view/share.html")
        startActivity(WebViewActivity::class.java,bundle)
    }
}
