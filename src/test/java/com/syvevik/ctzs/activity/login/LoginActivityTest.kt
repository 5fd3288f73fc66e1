package com.syvevik.ctzs.activity.login

import android.net.ConnectivityManager
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import com.elrario.mvvmlibrary.net.utils.SPUtils
import com.syvevik.ctzs.TestServer
import com.syvevik.ctzs.activity.MainActivity
import com.syvevik.ctzs.activity.WebViewActivity
import com.syvevik.ctzs.activity.login.verifyCode.VerifyCodeActivity
import com.syvevik.ctzs.nextScreen
import com.syvevik.ctzs.started
import com.syvevik.ctzs.waitUntil
import com.syvevik.ctzs.withText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** J3: sign in with phone and SMS code, against the local server. */
@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun server() {
            TestServer.server
        }
    }

    private fun askForCode(phone: String, agree: Boolean): LoginActivity {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.mBinding.phone.setText(phone)
        login.mBinding.selectAgree.isChecked = agree
        withText(login.window.decorView, "获取验证码").performClick()
        return login
    }

    private fun enterCode(verify: VerifyCodeActivity, code: String) {
        verify.mBinding.vVerificationCode.setText(code)
        verify.mBinding.login.performClick()
    }

    @Test
    fun signsInWithTheCodeTheServerSent() {
        val phone = "13800000011"
        val verifyIntent = nextScreen(askForCode(phone, true))
        assertEquals(VerifyCodeActivity::class.java.name, verifyIntent.component!!.className)
        val verify = Robolectric.buildActivity(VerifyCodeActivity::class.java, verifyIntent).setup().get()
        val code = TestServer.server.lastCode(phone)

        enterCode(verify, ((code.toInt() + 1) % 1000000).toString().padStart(6, '0'))
        waitUntil { verify.mViewModel.codeFail.value == false }
        assertEquals("", SPUtils.getAccessToken())

        enterCode(verify, code)
        val main = nextScreen(verify)
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        assertTrue(SPUtils.getAccessToken().isNotEmpty())
        assertEquals(phone, SPUtils.getLoginBean().info.phone)
        Robolectric.buildActivity(MainActivity::class.java, main).setup()
    }

    @Test
    fun aResentCodeSignsInEvenWhenPushRegistrationFails() {
        val phone = "13800000013"
        val verify = Robolectric.buildActivity(VerifyCodeActivity::class.java, nextScreen(askForCode(phone, true))).setup().get()
        val first = TestServer.server.lastCode(phone)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        verify.mBinding.getCode.performClick()
        waitUntil { TestServer.server.lastCode(phone) != first }
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setActiveNetworkInfo(null)
        enterCode(verify, TestServer.server.lastCode(phone))
        assertEquals(MainActivity::class.java.name, nextScreen(verify).component!!.className)
    }

    @Test
    fun noCodeWithoutAgreementOrForAMalformedNumber() {
        val unticked = askForCode("13800000012", false)
        Thread.sleep(300)
        assertTrue(started(unticked).isEmpty())
        assertNull(TestServer.server.lastCode("13800000012"))

        val malformed = askForCode("1380000", true)
        waitUntil { ShadowToast.getLatestToast() != null }
        assertTrue(started(malformed).isEmpty())
        assertNull(TestServer.server.lastCode("1380000"))
    }

    @Test
    fun protocolLinkOpensItsPage() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val text = login.mBinding.Privacy.text as Spanned
        text.getSpans(0, text.length, ClickableSpan::class.java).first().onClick(login.mBinding.Privacy)
        val page = nextScreen(login)
        assertEquals(WebViewActivity::class.java.name, page.component!!.className)
        val web = Robolectric.buildActivity(WebViewActivity::class.java, page).setup().get()
        withText(web.window.decorView, page.getStringExtra("title")!!)
    }
}
