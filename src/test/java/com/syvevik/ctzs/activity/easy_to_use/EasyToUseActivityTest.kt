package com.syvevik.ctzs.activity.easy_to_use

import android.Manifest
import android.app.Activity
import android.app.ActivityManager
import android.app.Service
import android.content.ComponentName
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import com.elrario.mvvmlibrary.net.utils.SPUtils
import com.syvevik.ctzs.App
import com.syvevik.ctzs.TestServer
import com.syvevik.ctzs.activity.MainActivity
import com.syvevik.ctzs.activity.easy_to_use.friends_list.FriendsListActivity
import com.syvevik.ctzs.activity.easy_to_use.friends_list.add_friend.AddFriendActivity
import com.syvevik.ctzs.find
import com.syvevik.ctzs.nextScreen
import com.syvevik.ctzs.signIn
import com.syvevik.ctzs.started
import com.syvevik.ctzs.waitUntil
import com.syvevik.ctzs.withText
import com.syvevik.hearing_plugin.DisplayService
import com.syvevik.hearing_plugin.FriendDisplayService
import com.syvevik.hearing_plugin.FriendScreenShareActivity
import com.syvevik.hearing_plugin.R
import com.syvevik.hearing_plugin.ScreenShareActivity
import com.syvevik.hearing_plugin.ShareActivity
import io.socket.client.IO
import io.socket.client.Socket
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.Calendar
import java.util.TimeZone

/** J14: customer service by screen share; J16: friends and a friend's screen share — against the local server. */
@RunWith(RobolectricTestRunner::class)
class EasyToUseActivityTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun server() {
            TestServer.server
        }
    }

    private val zone = TimeZone.getDefault()
    private val services = mutableListOf<ServiceController<*>>()

    @After
    fun restore() {
        TimeZone.setDefault(zone)
        services.forEach { it.destroy() }
    }

    /** Puts the local clock the app formats at [hour]:xx (by the time zone). */
    private fun clockAt(hour: Int) {
        val utc = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY)
        val offset = (hour - utc + 24) % 24
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+03d:00", if (offset > 14) offset - 24 else offset)))
    }

    /** Plays Android for a share screen: runs the service it started, then the sheet, the mic and the capture consent. */
    private fun <S : Service> startShare(screen: Activity, kind: Class<S>) {
        val app = RuntimeEnvironment.getApplication()
        val start = generateSequence { shadowOf(app).nextStartedService }.first { it.component?.className == kind.name }
        services += Robolectric.buildService(kind, start).create().startCommand(0, 1)
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_confirm).performClick()
        val consent = shadowOf(screen).nextStartedActivityForResult
        shadowOf(screen).receiveResult(consent.intent, Activity.RESULT_OK, Intent())
        shadowOf(screen).nextStartedActivity // the consent again, among the started screens
    }

    /** Every text [view] shows from now on. */
    private fun shown(view: TextView) = mutableListOf<String>().also { texts ->
        view.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) { texts += s.toString() }
        })
    }

    @Test
    fun customerServiceQueuesServesAndHangsUpIntoARecordToRate() {
        val phone = "13800000091"
        signIn(phone)
        clockAt(12)
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        (home.mBinding.easyUseRl.parent as View).performClick()
        val easy = Robolectric.buildActivity(EasyToUseActivity::class.java, nextScreen(home)).setup().get()
        easy.mBinding.serviceLy.performClick()
        val screen = Robolectric.buildActivity(ScreenShareActivity::class.java, nextScreen(easy)).setup().get()
        val status = screen.findViewById<TextView>(R.id.tv_status)
        val texts = shown(status)
        startShare(screen, DisplayService::class.java)

        waitUntil { status.text.startsWith("工号") }
        val call = { TestServer.server.sockets().call(phone)!! }
        assertEquals(listOf("您当前排在第1位,请耐心等待。", "工号${call()["csno"]}为您服务中"), texts.distinct())
        screen.findViewById<View>(R.id.btn_mic).performClick()
        waitUntil { call()["audioSwitch"] == false }
        screen.findViewById<View>(R.id.btn_hang_up).performClick()
        waitUntil { call()["state"] == "CLOSED" }
        assertTrue(screen.isFinishing)

        val back = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil { back.mViewModel.showNomarkPop.value == call()["csno"] }
    }

    @Test
    fun outsideTheServiceHoursOnlyTheHoursAreShown() {
        signIn("13800000092")
        clockAt(3)
        val easy = Robolectric.buildActivity(EasyToUseActivity::class.java).setup().get()
        easy.mBinding.serviceLy.performClick()
        waitUntil { easy.commontPopWindow!!.isShowing }
        assertTrue(started(easy).isEmpty())
    }

    @Test
    fun addsAFriendSharesTheScreenAndTheFriendJoinsAndLeaves() {
        signIn("13800000093")
        val easy = Robolectric.buildActivity(EasyToUseActivity::class.java).setup().get()
        easy.mBinding.friendsLy.performClick()
        val list = Robolectric.buildActivity(FriendsListActivity::class.java, nextScreen(easy)).setup().get()
        waitUntil { list.mViewModel.isEmptyData.get() == true }
        withText(list.window.decorView, "添加亲友").performClick()
        val add = Robolectric.buildActivity(AddFriendActivity::class.java, nextScreen(list)).setup().get()
        add.mBinding.name.setText("小王")
        add.mBinding.phone.setText("13900009093")
        add.mBinding.savaInfo.performClick()
        waitUntil { add.isFinishing && list.mViewModel.isEmptyData.get() == false }

        var invite: View? = null
        waitUntil { invite = find(list.window.decorView) { it is TextView && it.text == "邀请注册" }; invite != null }
        invite!!.performClick()
        val screen = Robolectric.buildActivity(FriendScreenShareActivity::class.java, nextScreen(list)).setup().get()
        startShare(screen, FriendDisplayService::class.java)
        val card = nextScreen(screen)
        services.last().startCommand(0, 2) // started once more while sharing: the live stream stays in hand
        assertTrue(FriendDisplayService.INSTANCE!!.isStreaming())
        val wait = Robolectric.buildActivity(ShareActivity::class.java, card).setup().get()
        assertTrue(find(wait.window.decorView) { it is TextView && it.text.contains("【小王,139****9093】") } != null)
        wait.findViewById<View>(R.id.share).performClick()
        assertTrue(wait.isFinishing)

        // the friend opens the mini program's link of the card
        val link = listOf("sessionid", "fhs_user_id", "ct_uid").joinToString("&") { "$it=${card.getStringExtra(it)}" }
        val friend = IO.socket(App.url("https://socket.example/app_user"), IO.Options().apply { query = link }).connect()
        val status = screen.findViewById<TextView>(R.id.tv_status)
        waitUntil { status.text == "正在和小王共享屏幕…" }
        assertEquals("亲友已连接。", ShadowToast.getTextOfLatestToast())
        friend.disconnect()
        waitUntil { status.text == "亲友已离开…" }
        screen.findViewById<View>(R.id.btn_hang_up).performClick()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun aCallEndsTheFriendShareRestartsItsPullAndTakesAStateWithoutSwitches() {
        signIn("13800000095")
        val app = RuntimeEnvironment.getApplication()
        val friendShare = ActivityManager.RunningServiceInfo().apply { service = ComponentName(app, FriendDisplayService::class.java) }
        shadowOf(app.getSystemService(ActivityManager::class.java)).setServices(listOf(friendShare))
        val screen = Robolectric.buildActivity(ScreenShareActivity::class.java, Intent(app, ScreenShareActivity::class.java)
            .putExtra("token", SPUtils.getAccessToken()).putExtra("socketUrl", "https://appasr.example/cms_user")).setup().get()
        assertEquals(FriendDisplayService::class.java.name, shadowOf(screen).nextStoppedService.component!!.className)
        startShare(screen, DisplayService::class.java)
        val service = DisplayService.INSTANCE!!
        waitUntil { service.isPlaying() }
        services.last().startCommand(0, 2)
        assertTrue(service.isStreaming())
        service.release()
        service.startPull()
        waitUntil { service.isPlaying() }

        val socket = DisplayService::class.java.getDeclaredField("socket").apply { isAccessible = true }.get(service) as Socket
        socket.listeners("state").forEach { it.call("""{"state":"CLOSED"}""") } // names no switches
        assertTrue(screen.isFinishing)
    }

    @Test
    fun refusesTheUsersOwnNumberAndAShareWithSomeoneNotInTheList() {
        val phone = "13800000094"
        signIn(phone)
        val app = RuntimeEnvironment.getApplication()
        val add = Robolectric.buildActivity(AddFriendActivity::class.java,
            Intent(app, AddFriendActivity::class.java).putExtra("addFriend", true)).setup().get()
        add.mBinding.name.setText("我")
        add.mBinding.phone.setText(phone)
        add.mBinding.savaInfo.performClick()
        assertEquals("请勿添加自己为亲友", ShadowToast.getTextOfLatestToast())
        assertTrue(!add.isFinishing)

        val screen = Robolectric.buildActivity(FriendScreenShareActivity::class.java,
            Intent(app, FriendScreenShareActivity::class.java).putExtra("token", SPUtils.getAccessToken())
                .putExtra("socketUrl", "https://socket.example/app_user").putExtra("ct_uid", "").putExtra("phone", "13900009094"))
            .setup().get()
        startShare(screen, FriendDisplayService::class.java)
        waitUntil { screen.isFinishing }
        assertEquals("对方不在您的亲友列表中", ShadowToast.getTextOfLatestToast())
    }
}
