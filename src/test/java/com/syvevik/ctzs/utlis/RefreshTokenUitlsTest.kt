package com.syvevik.ctzs.utlis

import android.app.Activity
import com.elrario.mvvmlibrary.net.utils.SPUtils
import com.syvevik.ctzs.TestServer
import com.syvevik.ctzs.activity.MainActivity
import com.syvevik.ctzs.activity.login.LoginActivity
import com.syvevik.ctzs.callback.RefreshTokenCallback
import com.syvevik.ctzs.nextScreen
import com.syvevik.ctzs.signIn
import com.syvevik.ctzs.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** J4: the session is renewed through reauth, and ended when the server refuses it. */
@RunWith(RobolectricTestRunner::class)
class RefreshTokenUitlsTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun server() {
            TestServer.server
        }
    }

    private var result = ""
    private val screen = Robolectric.buildActivity(Activity::class.java).setup().get()

    private fun refresh() {
        result = ""
        RefreshTokenUitls.get().RefreshToken(screen, true, object : RefreshTokenCallback {
            override fun refreshSuccess() {
                result = "success"
            }

            override fun refreshFail() {
                result = "fail"
            }
        })
        waitUntil { result.isNotEmpty() }
    }

    @Test
    fun renewsTheTokensThenSignsOutWhenRefused() {
        signIn("13800000021")
        val old = SPUtils.getAccessToken()
        refresh()
        assertEquals("success", result)
        assertNotEquals(old, SPUtils.getAccessToken())

        SPUtils.setRefreshToken("no-such-token")
        refresh()
        assertEquals("fail", result)
        assertEquals("", SPUtils.getAccessToken())
        assertEquals(LoginActivity::class.java.name, nextScreen(screen).component!!.className)
    }

    @Test
    fun aRefusedTokenSignsOutOfTheHomeScreen() {
        signIn("13800000022")
        SPUtils.setAccessToken("expired-token")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals(LoginActivity::class.java.name, nextScreen(main).component!!.className)
        assertEquals("", SPUtils.getRefreshToken())
    }
}
