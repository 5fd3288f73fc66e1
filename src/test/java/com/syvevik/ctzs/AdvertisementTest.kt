package com.syvevik.ctzs

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.elrario.mvvmlibrary.net.utils.SPUtils
import com.syvevik.ctzs.activity.MainActivity
import com.syvevik.ctzs.activity.easy_listening.EasyListeningActivity
import com.syvevik.ctzs.activity.easy_to_use.EasyToUseActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J2: the ads (splash, home, Easy to use, Easy listening) and their reports, from the ad servers' stand-in. */
@RunWith(RobolectricTestRunner::class)
class AdvertisementTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun server() {
            TestServer.server
        }
    }

    private val ads get() = TestServer.server.ads()

    /** Starts the app for a signed-in [phone]; [before] runs just before the user grants the permissions. */
    private fun splash(phone: String, before: (SplashActivity) -> Unit = {}): SplashActivity {
        signIn(phone)
        SPUtils.put("agree", true)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        before(splash)
        grantRequested(splash)
        return splash
    }

    /** The next screen [activity] opened, also one named by its link alone. */
    private fun opened(activity: Activity): Intent {
        var next: Intent? = null
        waitUntil { next = shadowOf(activity).nextStartedActivity; next != null }
        return next!!
    }

    @Test
    fun theSplashShowsTheGdtAdItsClickOpensTheLandingPageAndSkipGoesOn() {
        val from = ads.calls().size
        val next = nextScreen(splash("13800000051"))
        assertEquals(AdvertisementActivity::class.java.name, next.component!!.className)
        val ad = Robolectric.buildActivity(AdvertisementActivity::class.java, next).setup().get()
        waitUntil { ad.mBinding.advertisementImg.drawable != null && "gdt/imp?ad=gdt-1" in ads.calls() }

        ad.mBinding.advertisementImg.performClick()
        val page = opened(ad)
        assertEquals(TestServer.server.url() + "ad/page/gdt-1", page.dataString)
        val screen = ad.resources.displayMetrics
        assertEquals(listOf("api/v3?pos=4044690575161402", "gdt/imp?ad=gdt-1",
            "gdt/click?ad=gdt-1&w=${screen.widthPixels}&h=${screen.heightPixels}&dx=0&dy=0&ux=0&uy=0&sld=0"),
            ads.calls().drop(from))

        ad.mBinding.timeTv.performClick()
        assertEquals(MainActivity::class.java.name, nextScreen(ad).component!!.className)
        assertTrue(ad.isFinishing)
    }

    @Test
    fun noFillAtTheSplashTriesJdSevenTimesThenGoesStraightOn() {
        val from = ads.calls().size
        val splash = splash("13800000052") { it.openAdId = 1L } // a GDT position the ad servers have no ad for
        assertEquals(MainActivity::class.java.name, nextScreen(splash).component!!.className)
        assertEquals(listOf("api/v3?pos=1") + List(7) { "adx/wochangyou?tagid=ctkp-001" }, ads.calls().drop(from))
    }

    @Test
    fun aHomeAdClickReportsToJdThenOpensItsLinkAndTheOtherScreensShowTheirAds() {
        signIn("13800000053")
        val from = ads.calls().size
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil { main.mBinding.urlImg1.drawable != null }
        withText(main.window.decorView, "老人手机大字大声")

        main.mBinding.jdImg.performClick()
        assertTrue(opened(main).dataString!!.startsWith("openapp.jdmobile://virtual?params="))
        assertEquals(listOf("api/v3?pos=7014295575369427", "adx/wochangyou?tagid=cthf-6001", "dsp/np?ad=jd-1",
            "dsp/nc?ad=jd-1"), ads.calls().drop(from))

        val easyToUse = Robolectric.buildActivity(EasyToUseActivity::class.java).setup().get()
        waitUntil { easyToUse.imgList.map { it.title } == listOf("老人手机大字大声") }
        assertTrue(easyToUse.mBinding.banner.isShown)
        val easyListening = Robolectric.buildActivity(EasyListeningActivity::class.java).setup().get()
        waitUntil { easyListening.videoPopWindow!!.isShowing }
        withText(easyListening.videoPopWindow!!.contentView, "降噪耳机限时优惠")
    }

    @Test
    fun easyToUseAsksGdtAsThisAppAndReportsTheImpression() {
        signIn("13800000055")
        val easyToUse = Robolectric.buildActivity(EasyToUseActivity::class.java).setup().get()
        waitUntil { easyToUse.imgList.isNotEmpty() }
        val from = ads.calls().size
        easyToUse.mViewModel.Aid = 4044690575161402 // a GDT position the ad servers have an ad for
        easyToUse.mViewModel.getAd()
        waitUntil { "gdt/imp?ad=gdt-1" in ads.calls().drop(from) }
        Thread.sleep(300) // the report's answer
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, easyToUse.mViewModel.showAdType.get())
    }

    @Test
    fun aPlanHolderGetsNoAds() {
        val from = ads.calls().size
        val splash = splash("13800000054") {
            SPUtils.putLogin(SPUtils.getLogin().replace("\"phoneType\":\"1\"", "\"phoneType\":\"2\""))
        }
        assertEquals(MainActivity::class.java.name, nextScreen(splash).component!!.className)
        Robolectric.buildActivity(MainActivity::class.java).setup()
        Robolectric.buildActivity(EasyToUseActivity::class.java).setup()
        Robolectric.buildActivity(EasyListeningActivity::class.java).setup()
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(emptyList<String>(), ads.calls().drop(from))
    }
}
