package com.syvevik.ctzs.activity.setting

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import com.syvevik.ctzs.TestServer
import com.syvevik.ctzs.activity.WebViewActivity
import com.syvevik.ctzs.activity.setting.accountSetting.AccountSettingsActivity
import com.syvevik.ctzs.activity.setting.feedback.FeedBackActivity
import com.syvevik.ctzs.activity.setting.listeningArchives.ListeningArchivesActivity
import com.syvevik.ctzs.activity.setting.notificationSettings.NotificationSettingsActivity
import com.syvevik.ctzs.activity.setting.notificationSettings.vivosetting.SettingNotificationActivity
import com.syvevik.ctzs.activity.setting.serviceAndprivacy.ServiceAndPrivacyActivity
import com.syvevik.ctzs.nextScreen
import com.syvevik.ctzs.signIn
import com.syvevik.ctzs.waitUntil
import com.syvevik.ctzs.withText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** J24, J25: the settings screen, its info pages and notification guides, and feedback. */
@RunWith(RobolectricTestRunner::class)
class SettingActivityTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun server() {
            TestServer.server
        }
    }

    private fun <T : Activity> open(cls: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(cls, intent).setup().get()

    /** Taps the row showing [text] and returns the screen it opens. */
    private fun tap(screen: Activity, text: String): Intent {
        (withText(screen.window.decorView, text).parent as View).performClick()
        return nextScreen(screen)
    }

    private fun Intent.screen() = component!!.className

    @Test
    fun opensTheInfoPagesAndTheNotificationGuides() {
        signIn("13900100011")
        val setting = open(SettingActivity::class.java)
        withText(setting.window.decorView, "设置")
        withText(setting.window.decorView, "V2.1.6")
        assertEquals(AccountSettingsActivity::class.java.name, tap(setting, "账号设置").screen())
        assertEquals(ListeningArchivesActivity::class.java.name, tap(setting, "听力档案").screen())
        assertEquals("https://portal.example/easystart/index.html", tap(setting, "新手指南").getStringExtra("url"))
        assertEquals("https://portal.example/hearing-inventory/view/share.html",
            tap(setting, "第三方信息共享清单").getStringExtra("url"))
        val inventory = tap(setting, "个人信息收集清单")
        assertEquals(WebViewActivity::class.java.name, inventory.screen())
        val query = Uri.parse(inventory.getStringExtra("url"))
        assertEquals(listOf("用户0011", "13900100011", Build.BRAND),
            listOf("username", "phone", "facility").map { query.getQueryParameter(it) })

        val privacy = open(ServiceAndPrivacyActivity::class.java, tap(setting, "服务协议与隐私政策"))
        withText(privacy.window.decorView, "服务与隐私协议")
        assertEquals("用户服务协议", tap(privacy, "用户服务协议").getStringExtra("title"))
        assertEquals("https://docs.example/protocol/ctzs-app-privacy-protocol.html",
            tap(privacy, "隐私政策").getStringExtra("url"))

        val notification = open(NotificationSettingsActivity::class.java, tap(setting, "通知设置"))
        withText(notification.window.decorView, "您当前的机型为：" + Build.BRAND)
        listOf("苹果（iPhone）" to "apple", "vivo" to "vivo", "OPPO" to "oppo", "华为" to "huawei", "小米" to "xiaomi")
            .forEach { (row, brand) ->
                val guide = open(SettingNotificationActivity::class.java, tap(notification, row))
                withText(guide.window.decorView, brand + "通知设置")
                assertNotNull(guide.mBinding.notificationImg.drawable)
            }

        setting.mAppBarBinding.commonAppBarBackBtnId.performClick()
        assertTrue(setting.isFinishing)
    }

    @Test
    fun sendsFeedbackButNotWithoutContent() {
        signIn("13900100012")
        val feedback = open(FeedBackActivity::class.java, tap(open(SettingActivity::class.java), "意见反馈"))
        withText(feedback.window.decorView, "意见反馈")
        feedback.mBinding.email.setText("me@mail.example")
        feedback.mBinding.submitFeedback.performClick()
        assertEquals("请输入描述您遇到的问题", ShadowToast.getTextOfLatestToast())

        feedback.mBinding.content.setText("  字幕太小  ")
        feedback.mBinding.submitFeedback.performClick()
        waitUntil { feedback.isFinishing }
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast())
        val sent = TestServer.server.feedback().filter { it["phone"] == "13900100012" }
        assertEquals(listOf("字幕太小" to "me@mail.example"), sent.map { it["content"] to it["email"] })
    }
}
