package com.syvevik.ctzs.activity.setting

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.elrario.mvvmlibrary.net.utils.SPUtils
import com.syvevik.ctzs.R
import com.syvevik.ctzs.TestServer
import com.syvevik.ctzs.activity.login.LoginActivity
import com.syvevik.ctzs.activity.setting.accountSetting.AccountSettingsActivity
import com.syvevik.ctzs.find
import com.syvevik.ctzs.nextScreen
import com.syvevik.ctzs.signIn
import com.syvevik.ctzs.waitUntil
import com.syvevik.ctzs.withText
import com.tencent.android.tpush.XGPushManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.net.URL

/** J21–J23: nickname, phone number and log out on the account screen, against the local server. */
@RunWith(RobolectricTestRunner::class)
class AccountSettingsActivityTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun server() {
            TestServer.server
        }
    }

    private fun open(phone: String): AccountSettingsActivity {
        signIn(phone)
        return Robolectric.buildActivity(AccountSettingsActivity::class.java).setup().get()
    }

    private fun tapRow(screen: AccountSettingsActivity, text: String) =
        (withText(screen.window.decorView, text).parent as View).performClick()

    /** The HTTP status the server answers a signed-in call made with [token]. */
    private fun status(token: String) =
        (URL(TestServer.server.url() + "api/app/v1/listenconf/feedback").openConnection() as HttpURLConnection)
            .apply { setRequestProperty("Authorization", "Bearer $token") }.responseCode

    private fun shows(screen: AccountSettingsActivity, text: String) =
        find(screen.window.decorView) { it is TextView && it.text.toString() == text } != null

    private fun refused(message: String) = waitUntil { ShadowToast.getTextOfLatestToast() == message }

    @Test
    fun changesTheNicknameButNotToAnEmptyOne() {
        val screen = open("13900100001")
        withText(screen.window.decorView, "账号设置")
        val pop = screen.mViewModel.pop!!
        val name = pop.contentView.findViewById<EditText>(R.id.nickName)

        tapRow(screen, "昵称")
        name.setText("")
        withText(pop.contentView, "确定").performClick()
        refused("昵称不能为空")
        assertEquals("用户0001", SPUtils.getLoginBean().info.nickname)

        tapRow(screen, "昵称")
        name.setText("小明")
        withText(pop.contentView, "确定").performClick()
        waitUntil { shows(screen, "小明") }
        assertEquals("小明", SPUtils.getLoginBean().info.nickname)
    }

    @Test
    fun changesThePhoneWithTheCodeTheServerSent() {
        val screen = open("13900100002")
        val old = SPUtils.getAccessToken()
        val pop = screen.mViewModel.changPhonePop!!.contentView
        val phone = pop.findViewById<EditText>(R.id.newPhone)
        val code = pop.findViewById<EditText>(R.id.code)

        tapRow(screen, "手机号")
        phone.setText("13900100092")
        pop.findViewById<View>(R.id.getCode).performClick()
        waitUntil { TestServer.server.lastCode("13900100092") != null }
        val sent = TestServer.server.lastCode("13900100092")
        code.setText(((sent.toInt() + 1) % 1000000).toString().padStart(6, '0'))
        withText(pop, "确定").performClick()
        refused("验证码错误")

        tapRow(screen, "手机号")
        phone.setText("1390010")
        code.setText(sent)
        withText(pop, "确定").performClick()
        refused("请输入正确的手机号")
        assertEquals("13900100002", SPUtils.getLoginBean().info.phone)
        assertEquals(old, SPUtils.getAccessToken())

        tapRow(screen, "手机号")
        phone.setText("13900100092")
        withText(pop, "确定").performClick()
        waitUntil { shows(screen, "13900100092") }
        assertEquals("13900100092", SPUtils.getLoginBean().info.phone)
        assertNotEquals(old, SPUtils.getAccessToken())
        assertEquals(200, status(SPUtils.getAccessToken()))
        assertEquals(401, status(old))
    }

    @Test
    fun logsOutAfterConfirming() {
        val screen = open("13900100003")
        val token = SPUtils.getAccessToken()
        XGPushManager.registerPush(screen, null)
        withText(screen.window.decorView, "退出登录").performClick()
        waitUntil { screen.pop!!.isShowing }
        withText(screen.pop!!.contentView, "确定").performClick()

        assertEquals(LoginActivity::class.java.name, nextScreen(screen).component!!.className)
        assertFalse(screen.getSharedPreferences("tpns", 0).contains("token"))
        waitUntil { SPUtils.getLogin() == "" && SPUtils.getAccessToken() == "" }
        assertEquals(401, status(token))
    }
}
