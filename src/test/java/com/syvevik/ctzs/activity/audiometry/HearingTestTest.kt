package com.syvevik.ctzs.activity.audiometry

import android.Manifest
import android.content.Context
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.os.Looper
import android.view.View
import com.elrario.mvvmlibrary.net.RxHttpUtils
import com.syvevik.ctzs.TestServer
import com.syvevik.ctzs.activity.MainActivity
import com.syvevik.ctzs.activity.audiometry.preparation.PreparationBeforeActivity
import com.syvevik.ctzs.activity.audiometry.preparation.listening.ListeningActivity
import com.syvevik.ctzs.activity.audiometry.preparation.listeningResults.ListeningResultsActivity
import com.syvevik.ctzs.api.SyvevikApi
import com.syvevik.ctzs.bean.AddArchivesBean
import com.syvevik.ctzs.nextScreen
import com.syvevik.ctzs.signIn
import com.syvevik.ctzs.waitUntil
import com.syvevik.ctzs.withText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.AudioDeviceInfoBuilder
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.io.File

/** J12: the pure-tone hearing test, from Home to the server's graded report. */
@RunWith(RobolectricTestRunner::class)
class HearingTestTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun server() {
            TestServer.server
        }
    }

    private val tones = mutableListOf<DataSource>()

    /** A wired headset, the music volume at its maximum, the microphone granted; every tone file the app plays is noted. */
    @Before
    fun device() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val am = app.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        shadowOf(am).setOutputDevices(listOf(AudioDeviceInfoBuilder.newBuilder().setType(AudioDeviceInfo.TYPE_WIRED_HEADSET).build()))
        am.setStreamVolume(AudioManager.STREAM_MUSIC, am.getStreamMaxVolume(AudioManager.STREAM_MUSIC), 0)
        ShadowMediaPlayer.setMediaInfoProvider { source -> synchronized(tones) { tones.add(source) }; ShadowMediaPlayer.MediaInfo(1000, 0) }
    }

    /** A noisy room: the microphone hears a loud hum (Robolectric's microphone otherwise hears silence). */
    private fun noise() = ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
        override fun readInByteArray(data: ByteArray, offset: Int, size: Int, isBlocking: Boolean): Int {
            data.fill(0x10, offset, offset + size)
            return size
        }
    })

    /** Home → 听力测试 → 开始新测试. */
    private fun preparation(): PreparationBeforeActivity {
        signIn("13800000061")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        (withText(main.window.decorView, "听力测试").parent.parent as View).performClick()
        val audiometry = Robolectric.buildActivity(AudiometryActivity::class.java, nextScreen(main)).setup().get()
        withText(audiometry.window.decorView, "开始新测试").performClick()
        return Robolectric.buildActivity(PreparationBeforeActivity::class.java, nextScreen(audiometry)).setup().get()
    }

    /** Whether the app played the tone file JniWrap.generatePureTone wrote for [name]. */
    private fun played(name: String) = File(RuntimeEnvironment.getApplication().filesDir, "wav_out/puretone_$name.wav")
        .let { it.length() > 44 && synchronized(tones) { DataSource.toDataSource(it.absolutePath) in tones } }

    /**
     * A listener who hears every tone at [thresholds] dB or louder answers the app, one ear after the other
     * (a button takes one tap per half second: preventRepeatedClick).
     */
    private fun listen(screen: ListeningActivity, thresholds: List<Int>) {
        val vm = screen.mViewModel
        val tapped = HashMap<View, Long>()
        for (threshold in thresholds) {
            val hz = vm.mcurrentHz
            val ear = vm.leftAndRight.value
            while (vm.mcurrentHz == hz && vm.leftAndRight.value == ear && !screen.isFinishing) {
                val button = if (vm.mcurrentdB >= threshold) screen.mBinding.hearClick else screen.mBinding.noHearClick
                Thread.sleep(maxOf(0L, (tapped[button] ?: 0L) + 510 - System.currentTimeMillis()))
                button.performClick()
                tapped[button] = System.currentTimeMillis()
                shadowOf(Looper.getMainLooper()).idle()
            }
        }
    }

    @Test
    fun aRetestInAQuietRoomLeadsThroughBothEarsToTheGradedReport() {
        noise()
        val preparation = preparation()
        waitUntil { preparation.mViewModel.preparationTv.get() == "重新检测" }
        assertEquals(false, preparation.mViewModel.bequite.get())
        ShadowAudioRecord.clearSource()
        preparation.mBinding.testingTv.performClick()
        waitUntil { preparation.mViewModel.preparationTv.get() == "准备就绪" }
        preparation.mBinding.testingTv.performClick()
        val listening = Robolectric.buildActivity(ListeningActivity::class.java, nextScreen(preparation)).setup().get()
        listen(listening, listOf(40, 45, 50, 40, 45, 50) + listOf(30, 25, 20, 25, 30, 20))
        waitUntil { played("Right_8000Hz_20dB") }
        assertTrue(played("Left_250Hz_40dB") && played("Left_250Hz_30dB") && played("Left_250Hz_35dB"))

        val report = Robolectric.buildActivity(ListeningResultsActivity::class.java, nextScreen(listening)).setup().get()
        waitUntil { report.mBinding.leftEar.text == "中度" }   // left: average 45 dB HL
        assertEquals("正常", report.mBinding.rightEar.text)    // right: average 25 dB HL
        withText(report.window.decorView, "您好，经过测试您的听力出现下降")
        val web = shadowOf(report.mBinding.webview)
        assertEquals("file:///android_asset/index.html", web.lastLoadedUrl)
        web.webViewClient.onPageFinished(report.mBinding.webview, web.lastLoadedUrl)
        assertEquals("javascript:setChartsData({\"left\":[\"40\",\"45\",\"50\",\"40\",\"45\",\"50\"]," +
            "\"right\":[\"30\",\"25\",\"20\",\"25\",\"30\",\"20\"]})", web.lastLoadedUrl)
    }

    @Test
    fun skippingTheLeftEarMidwayStartsTheRightEarAt250HzAnd40dB() {
        val preparation = preparation()
        waitUntil { preparation.mViewModel.preparationTv.get() == "准备就绪" }
        preparation.mBinding.testingTv.performClick()
        val listening = Robolectric.buildActivity(ListeningActivity::class.java, nextScreen(preparation)).setup().get()
        listen(listening, listOf(50))   // the left ear's 250 Hz is measured; 500 Hz plays at 40 dB
        withText(listening.window.decorView, "跳过").performClick()
        shadowOf(Looper.getMainLooper()).idle()
        listen(listening, listOf(30))
        assertEquals(listOf("30", ""), listening.mViewModel.rightListenArchInfoList.take(2).map { it.dbhl })
    }

    @Test
    fun theServerGradesEachEarByTheAverageOfItsMeasuredThresholds() {
        signIn("13800000062")
        fun ear(vararg db: String) = ArrayList(listOf("250", "500", "1000", "2000", "4000", "8000").mapIndexed { i, hz ->
            AddArchivesBean.ArchivesData(hz, if (db.size == 1) db[0] else db[i]) })
        fun grades(left: ArrayList<AddArchivesBean.ArchivesData>, right: ArrayList<AddArchivesBean.ArchivesData>) =
            RxHttpUtils.createApi(SyvevikApi::class.java).addlistenarchive(AddArchivesBean(left, right)).blockingFirst()
                .let { listOf(it.leftEarStatus, it.rightEarStatus, it.finalState) }
        // the bands' edges: ≤25 normal, 26–40 mild, 41–60 moderate, 61–80 severe, above 80 profound; the worse ear decides
        assertEquals(listOf(1, 2, 2), grades(ear("25"), ear("26")))
        assertEquals(listOf(2, 3, 3), grades(ear("40"), ear("41")))
        assertEquals(listOf(3, 4, 4), grades(ear("60"), ear("61")))
        assertEquals(listOf(4, 5, 5), grades(ear("80"), ear("81")))
        // unmeasured points do not count; an ear with none is skipped, and so is the test when both are
        assertEquals(listOf(2, 0, 2), grades(ear("30", "", "", "", "", "50"), ear("")))
        assertEquals(listOf(0, 1, 1), grades(ear(""), ear("", "", "10", "", "", "")))
        assertEquals(listOf(0, 0, 0), grades(ear(""), ear("")))
    }

}
