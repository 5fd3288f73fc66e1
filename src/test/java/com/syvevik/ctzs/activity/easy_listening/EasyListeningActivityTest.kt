package com.syvevik.ctzs.activity.easy_listening

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.media.AudioManager
import android.media.AudioTrack
import android.provider.Settings
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.syvevik.ctzs.R
import com.syvevik.ctzs.TestServer
import com.syvevik.ctzs.addArchive
import com.syvevik.ctzs.activity.MainActivity
import com.syvevik.ctzs.activity.WebViewActivity
import com.syvevik.ctzs.find
import com.syvevik.ctzs.nextScreen
import com.syvevik.ctzs.signIn
import com.syvevik.ctzs.started
import com.syvevik.ctzs.utlis.JniWrapSingleton
import com.syvevik.ctzs.waitUntil
import com.syvevik.ctzs.wigde.ratingbar.AndRatingBar
import com.syvevik.ctzs.withText
import com.syvevik.hearing_plugin.SyvevikAudioManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowAudioTrack
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.math.PI
import kotlin.math.sin
import kotlin.math.sqrt

/** J7, J8, J11: easy listening — the live hearing aid, its settings and feedback, and the caption trial check. */
@RunWith(RobolectricTestRunner::class)
class EasyListeningActivityTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun server() {
            TestServer.server
        }
    }

    private val app get() = RuntimeEnvironment.getApplication()
    private val played = CopyOnWriteArrayList<ByteArray>()
    private val tone = 1000.0 // the microphone hears a 1 kHz tone of this amplitude

    @After
    fun quiet() = JniWrapSingleton.getInstance().stop()

    /** Signs in, stores an archive in use with [left]/[right] dB HL at every frequency, puts a headset on. */
    private fun user(phone: String, left: Int, right: Int) {
        signIn(phone)
        addArchive(left, right)
        app.getSystemService(AudioManager::class.java).isWiredHeadsetOn = true
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
            override fun readInByteArray(b: ByteArray, offset: Int, size: Int, blocking: Boolean): Int {
                for (i in 0 until size / 2) {
                    val s = (tone * sin(2 * PI * 1000 * i / 16000)).toInt()
                    b[offset + 2 * i] = s.toByte()
                    b[offset + 2 * i + 1] = (s shr 8).toByte()
                }
                return size
            }
        })
        ShadowAudioTrack.addAudioDataListener { _, data, _ -> played.add(data) }
    }

    private fun open(intent: Intent? = null): EasyListeningActivity =
        Robolectric.buildActivity(EasyListeningActivity::class.java, intent).setup().get()

    private fun button(a: EasyListeningActivity, text: String): View =
        find(a.window.decorView) { it is TextView && it.text.toString() == text }!!

    /** The gain of what the headset plays now over what the microphone hears. */
    private fun gain(): Double {
        played.clear()
        waitUntil { played.size >= 3 }
        val pcm = played.last()
        val rms = sqrt((0 until pcm.size / 2).sumOf {
            val s = (pcm[2 * it].toInt() and 0xff) or (pcm[2 * it + 1].toInt() shl 8)
            s.toDouble() * s
        } / (pcm.size / 2))
        return rms / (tone / sqrt(2.0))
    }

    @Test
    fun j7_hearingAidPlaysTheMicrophoneWithTheArchiveGainAndPauses() {
        user("13800000071", 40, 40)
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        (withText(home.window.decorView, "轻松听").parent as View).performClick()
        val a = open(nextScreen(home))
        waitUntil { a.mViewModel.AudioSetting.value != null }
        button(a, "开始辅听").performClick()
        assertTrue(gain() > 5) // half of 40 dB HL = 20 dB at 1 kHz

        a.mBinding.clickstartOrStopListening.performClick()
        waitUntil { !a.isPlayListning }
        assertEquals("继续辅听", a.mViewModel.listeningTv.get())
        val frames = played.size
        Thread.sleep(100)
        assertEquals(frames, played.size)

        a.mBinding.clickstartOrStopListening.performClick()
        assertTrue(gain() > 5) // the archive's gain outlives the pause
    }

    @Test
    fun j7_aTrackThatFailsToStartIsMadeAgainForTheNextFrame() {
        val states = CopyOnWriteArrayList<Int>()
        ShadowAudioTrack.addAudioDataListener { track, _, _ -> states.add(track.playState) }
        val manager = SyvevikAudioManager::class.java.getDeclaredConstructor().apply { isAccessible = true }.newInstance()
        ShadowAudioTrack.enableIllegalStateOnPlay(true)
        manager.play(ByteArray(320))
        ShadowAudioTrack.enableIllegalStateOnPlay(false)
        manager.play(ByteArray(320))
        assertEquals(listOf(AudioTrack.PLAYSTATE_PLAYING), states)
    }

    @Test
    fun j7_headsetMessagesAndARefusedMicrophone() {
        signIn("13800000074")
        app.sendStickyBroadcast(Intent(Intent.ACTION_HEADSET_PLUG).putExtra("state", 0)) // the system's current state
        val a = open()
        for ((state, text) in listOf(1 to "耳机已连接", 0 to "耳机已断开")) {
            app.sendBroadcast(Intent(Intent.ACTION_HEADSET_PLUG).putExtra("state", state))
            waitUntil { ShadowToast.getTextOfLatestToast() == text }
        }
        button(a, "开始辅听").performClick()
        waitUntil { shadowOf(a).lastRequestedPermission.requestedPermissions.contains(Manifest.permission.RECORD_AUDIO) }
        val request = shadowOf(a).lastRequestedPermission
        a.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        assertTrue(a.permissionsPop!!.isShowing)
        withText(a.permissionsPop!!.contentView, "去开启").performClick()
        assertTrue(a.isFinishing)
        assertTrue(generateSequence { shadowOf(a).nextStartedActivity }.any { it.action == Settings.ACTION_APPLICATION_DETAILS_SETTINGS })
    }

    @Test
    fun j8_earAndFeedbackReachTheAidAndTheServerOnce() {
        val phone = "13800000072"
        user(phone, 40, 0)
        val a = open()
        waitUntil { a.mViewModel.AudioSetting.value != null && a.mViewModel.showFeedbackPop.get() == true }
        button(a, "开始辅听").performClick()
        button(a, "辅听设置").performClick()
        waitUntil { a.pop!!.isShowing }
        withText(a.pop!!.contentView, "右声道").performClick()
        assertEquals(1.0, gain(), 0.05) // the right ear hears normally
        withText(a.pop!!.contentView, "左声道").performClick()
        assertTrue(gain() > 5)

        a.onBackPressed()
        val pop = a.feedbackPop!!.contentView
        assertTrue(a.feedbackPop!!.isShowing)
        pop.findViewById<AndRatingBar>(R.id.voice_score).rating = 4f
        pop.findViewById<AndRatingBar>(R.id.people_voice_score).rating = 3f
        pop.findViewById<AndRatingBar>(R.id.Noise_score).rating = 5f
        pop.findViewById<EditText>(R.id.feedbackContent).setText("声音清楚")
        pop.findViewById<CheckBox>(R.id.notAgainUp).isChecked = true
        pop.findViewById<View>(R.id.submit).performClick()
        waitUntil { a.feedbackSuccessPop!!.isShowing }
        val stored = TestServer.server.listeningFeedback().last { it["phone"] == phone }
        assertEquals(listOf(0, 6, 8, 10, "声音清楚"), listOf("sw", "soundQuality", "audioGain", "noiseReduction", "content").map { stored[it] })
        a.feedbackSuccessPop!!.contentView.findViewById<View>(R.id.backHome).performClick()
        assertTrue(a.isFinishing)

        val again = open()
        waitUntil { again.mViewModel.showFeedbackPop.get() != null }
        again.onBackPressed()
        assertTrue(again.isFinishing)
        assertFalse(again.feedbackPop!!.isShowing)
    }

    @Test
    fun j11_captionFeaturesStayBehindTheTrialCheck() {
        signIn("13800000073")
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val a = open()
        waitUntil { a.mBinding.beoverdueImg.visibility == View.VISIBLE }
        button(a, "开始辅听").performClick()
        waitUntil { a.isPlayListning }
        for (feature in listOf("文字辅听", "画中画")) {
            val shown = ShadowToast.shownToastCount()
            button(a, feature).performClick()
            waitUntil { ShadowToast.shownToastCount() > shown }
            assertEquals("全屏文字辅听功能试用结束，购买畅听王卡解锁此功能", ShadowToast.getTextOfLatestToast())
        }
        assertTrue(started(a).isEmpty())
        a.mBinding.beoverdueImg.performClick()
        val page = nextScreen(a)
        assertEquals(WebViewActivity::class.java.name, page.component!!.className)
        assertTrue(page.getStringExtra("url")!!.contains("ai_wangka"))
    }
}
