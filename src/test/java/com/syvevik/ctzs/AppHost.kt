package com.syvevik.ctzs

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The start (not a test): runs the app from its launcher, SplashActivity, in its host, Robolectric, with the
 * local server running and the setting pointing at it, and prints each screen it reaches.
 * Run: mvn -q test-compile exec:exec@start
 */
@RunWith(RobolectricTestRunner::class)
class AppHost {
    @Test
    fun host() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val request = shadowOf(splash).lastRequestedPermission
        println("${splash.javaClass.simpleName} asks for: ${request.requestedPermissions.joinToString()} (granted)")
        grantRequested(splash)
        waitUntil { splash.isFinishing || splash.pop!!.isShowing }
        if (!splash.isFinishing) {
            print(splash, splash.pop!!.contentView)
            println("-> 同意 (agree)")
            splash.pop!!.contentView.findViewById<View>(R.id.agree).performClick()
        }
        val next = generateSequence { shadowOf(splash).nextStartedActivity }.first { it.component != null }
        val activity = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<out Activity>, next).setup().get()
        print(activity, activity.window.decorView)
    }

    private fun print(activity: Activity, root: View) {
        println("== ${activity.javaClass.simpleName}")
        texts(root)
    }

    private fun texts(v: View) {
        if (v.visibility != View.VISIBLE) return
        if (v is TextView && v.text.isNotBlank()) println("  " + v.text.toString().replace("\n", " "))
        if (v is ViewGroup) for (i in 0 until v.childCount) texts(v.getChildAt(i))
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            println("local server: " + TestServer.server.url())
            val result = JUnitCore.runClasses(AppHost::class.java)
            result.failures.forEach { println(it.trace) }
            TestServer.server.stop()
            System.exit(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
