package com.syvevik.ctzs.activity.login

import android.widget.TextView
import com.syvevik.ctzs.R
import com.syvevik.ctzs.TestServer
import com.syvevik.ctzs.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** J5: the update check on the sign-in screen. */
@RunWith(RobolectricTestRunner::class)
class UpdateCheckTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun server() {
            TestServer.server
        }
    }

    @After
    fun noRelease() {
        TestServer.server.setRelease(null, null, null, false)
    }

    @Test
    fun aNewReleaseShowsItsTitleAndLog() {
        TestServer.server.setRelease("2.1.7", "http://127.0.0.1/ctzs-2.1.7.apk", "修复已知问题", false)
        Robolectric.buildActivity(LoginActivity::class.java).setup()
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("2.1.7版本更新", dialog.findViewById<TextView>(R.id.tv_update_title).text.toString())
        assertEquals("修复已知问题", dialog.findViewById<TextView>(R.id.tv_update_content).text.toString())
    }

    @Test
    fun noReleaseNoDialog() {
        Robolectric.buildActivity(LoginActivity::class.java).setup()
        Thread.sleep(500)
        waitUntil { true }
        assertNull(ShadowDialog.getLatestDialog())
    }
}
