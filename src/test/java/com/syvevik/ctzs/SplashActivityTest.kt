package com.syvevik.ctzs

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import com.elrario.mvvmlibrary.net.utils.SPUtils
import com.syvevik.ctzs.activity.MainActivity
import com.syvevik.ctzs.activity.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** J1: the start — permissions, privacy terms, then Login. */
@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun server() {
            TestServer.server
        }
    }

    /** Starts the app at its launcher; the user grants the storage and phone-state permissions it asks for. */
    private fun start(): SplashActivity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertTrue(shadowOf(splash).lastRequestedPermission.requestedPermissions.contains(Manifest.permission.READ_PHONE_STATE))
        grantRequested(splash)
        return splash
    }

    @Test
    fun agreeingToTheTermsOpensLoginAndIsRemembered() {
        val splash = start()
        waitUntil { splash.pop!!.isShowing }
        splash.pop!!.contentView.findViewById<View>(R.id.agree).performClick()
        assertTrue(splash.isFinishing)
        val next = started(splash).single()
        assertEquals(LoginActivity::class.java.name, next.component!!.className)
        val login = Robolectric.buildActivity(LoginActivity::class.java, next).setup().get()
        assertTrue(login.findViewById<View>(R.id.phone) is EditText)

        val again = start()
        waitUntil { again.isFinishing }
        assertFalse(again.pop!!.isShowing)
        assertEquals(LoginActivity::class.java.name, started(again).single().component!!.className)
    }

    @Test
    fun aSignedInUserGoesToTheHomeScreen() {
        SPUtils.put("agree", true)
        signIn("13800000031")
        val splash = start()
        // the splash ad comes first (J2): when its 5 s countdown ends it goes on to the home screen
        val ad = nextScreen(splash)
        assertEquals(AdvertisementActivity::class.java.name, ad.component!!.className)
        val screen = Robolectric.buildActivity(AdvertisementActivity::class.java, ad).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertEquals(MainActivity::class.java.name, nextScreen(screen).component!!.className)
    }

    @Test
    fun disagreeingClosesTheApp() {
        val splash = start()
        waitUntil { splash.pop!!.isShowing }
        splash.pop!!.contentView.findViewById<View>(R.id.disAgree).performClick()
        assertTrue(splash.isFinishing)
        assertEquals(emptyList<Intent>(), started(splash))
    }
}
