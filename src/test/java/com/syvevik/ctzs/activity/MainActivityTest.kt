package com.syvevik.ctzs.activity

import android.app.ActivityManager
import android.content.ComponentName
import android.view.View
import android.widget.EditText
import com.syvevik.ctzs.R
import com.syvevik.ctzs.TestServer
import com.syvevik.ctzs.activity.audiometry.AudiometryActivity
import com.syvevik.ctzs.activity.contact.ContactListActivity
import com.syvevik.ctzs.activity.easy_listening.EasyListeningActivity
import com.syvevik.ctzs.activity.easy_to_use.EasyToUseActivity
import com.syvevik.ctzs.activity.setting.SettingActivity
import com.syvevik.ctzs.find
import com.syvevik.ctzs.nextScreen
import com.syvevik.ctzs.signIn
import com.syvevik.ctzs.started
import com.syvevik.ctzs.waitUntil
import com.syvevik.ctzs.withText
import com.syvevik.hearing_plugin.DisplayService
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J6: the home hub (with the push-token upkeep of J4); J15: rating the last customer service. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun server() {
            TestServer.server
        }
    }

    /** The tile showing [text] (its click listener is on the card around the text). */
    private fun tile(main: MainActivity, text: String): View {
        var v = withText(main.window.decorView, text)
        while (!v.hasOnClickListeners()) v = v.parent as View
        return v
    }

    @Test
    fun eachTileOpensItsScreenAndThePushTokenIsSent() {
        val phone = "13800000041"
        signIn(phone)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(main.mBinding.time.text.matches(Regex("\\d\\d:\\d\\d")))
        assertTrue(main.mBinding.timeDate.text.isNotEmpty())
        val tiles = listOf(
            tile(main, "听力测试") to AudiometryActivity::class.java, tile(main, "轻松听") to EasyListeningActivity::class.java,
            tile(main, "通讯录") to ContactListActivity::class.java, tile(main, "轻松用") to EasyToUseActivity::class.java,
            find(main.window.decorView) { it.contentDescription == "设置" }!! to SettingActivity::class.java)
        for ((view, screen) in tiles) {
            view.performClick()
            assertEquals(screen.name, nextScreen(main).component!!.className)
        }
        // push-token upkeep: no token stored → the push stand-in registers → the token goes to the server
        waitUntil { MMKV.defaultMMKV().decodeString("tpnsToken", "")!!.isNotEmpty() }
        waitUntil { TestServer.server.deviceId(phone) == MMKV.defaultMMKV().decodeString("tpnsToken", "") }

        main.onBackPressed()
        assertTrue(main.isFinishing)
    }

    @Test
    fun aScreenOpenedBeforeARotationIsNotOpenedAgain() {
        signIn("13800000044")
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        tile(controller.get(), "听力测试").performClick()
        assertEquals(AudiometryActivity::class.java.name, nextScreen(controller.get()).component!!.className)
        controller.recreate()
        waitUntil { true }
        assertTrue(started(controller.get()).isEmpty())
    }

    @Test
    fun aRunningScreenShareBlocksEasyListeningUntilClosed() {
        signIn("13800000042")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val running = ActivityManager.RunningServiceInfo().apply { service = ComponentName(main, DisplayService::class.java) }
        shadowOf(main.getSystemService(ActivityManager::class.java)).setServices(listOf(running))
        tile(main, "轻松听").performClick()
        waitUntil { main.pop!!.isShowing }
        assertTrue(started(main).isEmpty())
        withText(main.pop!!.contentView, "关闭轻松用").performClick()
        assertFalse(main.pop!!.isShowing)
        assertEquals(DisplayService::class.java.name, shadowOf(main).nextStoppedService.component!!.className)
    }

    @Test
    fun theLastServiceIsRatedOnceAndNotAskedAgain() {
        val phone = "13800000043"
        signIn(phone)
        val id = TestServer.server.addServiceRecord(phone, "CS007")
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        waitUntil { main.nomarkPopWindow!!.isShowing }
        val pop = main.nomarkPopWindow!!.contentView
        withText(pop, "邀请您对CS007客服（轻松用）的服务进行评价")
        pop.findViewById<View>(R.id.worthSure).performClick()
        pop.findViewById<EditText>(R.id.evaluationContent).setText("很耐心")
        pop.findViewById<View>(R.id.rightBtn).performClick()
        waitUntil { TestServer.server.serviceRecord(id)["rated"] == true }
        assertEquals(4, TestServer.server.serviceRecord(id)["score"])
        assertEquals("很耐心", TestServer.server.serviceRecord(id)["content"])

        // back on the home screen: nothing left to rate → no popup
        controller.pause().resume()
        Thread.sleep(500)
        waitUntil { true }
        assertFalse(main.nomarkPopWindow!!.isShowing)
    }
}
