package com.syvevik.ctzs

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.elrario.mvvmlibrary.net.RxHttpUtils
import com.elrario.mvvmlibrary.net.utils.GsonUtils
import com.elrario.mvvmlibrary.net.utils.SPUtils
import com.syvevik.ctzs.api.SyvevikApi
import com.syvevik.ctzs.bean.AddArchivesBean
import com.syvevik.ctzs.utlis.MD5Util
import localserver.LocalServer
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf

/**
 * The local server of stubs/server, started once per test JVM; the setting ctzs.server points the app at it.
 * Call [server] in @BeforeClass, before the app starts.
 */
object TestServer {
    @JvmStatic
    val server: LocalServer = LocalServer.start(0).also { System.setProperty("ctzs.server", it.url()) }
}

/** Runs the paused main looper until [done] holds (the app's calls go to the server on other threads). */
fun waitUntil(timeoutMs: Long = 10000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        if (System.currentTimeMillis() > end) fail("timed out")
        Thread.sleep(20)
    }
}

/** The visible view under [root] showing [text]. */
fun withText(root: View, text: String): View =
    find(root) { it is TextView && it.text.toString() == text && it.isShown } ?: throw AssertionError("no view shows $text")

fun find(v: View, match: (View) -> Boolean): View? {
    if (match(v)) return v
    if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), match)?.let { return it }
    return null
}

/** The screens [activity] started (the permission dialog left out). */
fun started(activity: Activity): List<Intent> =
    generateSequence { shadowOf(activity).nextStartedActivity }.filter { it.component != null }.toList()

/** Waits for the next screen [activity] starts. */
fun nextScreen(activity: Activity): Intent {
    var next: Intent? = null
    waitUntil { next = started(activity).firstOrNull(); next != null }
    return next!!
}

/** Signs [phone] in through the app's own API calls, storing the session as the sign-in screen does. */
fun signIn(phone: String) {
    val api = RxHttpUtils.createApi(SyvevikApi::class.java)
    val time = System.currentTimeMillis() / 1000
    api.sms(mapOf("phone_number" to phone, "hash" to MD5Util.getMD5String("$phone+ctapp-$time"), "time" to "$time"))
        .blockingFirst()
    val bean = api.login(mapOf("phone_number" to phone, "captcha" to TestServer.server.lastCode(phone), "device_id" to "test"))
        .blockingFirst()
    SPUtils.setAccessToken(bean.token.access_token)
    SPUtils.setRefreshToken(bean.token.refresh_token)
    SPUtils.putLogin(GsonUtils.toJson(bean))
}

/** Stores a hearing archive through the app's API: the same threshold (dB HL) at every frequency of each ear. */
fun addArchive(left: Int, right: Int) {
    fun ear(db: Int) = ArrayList(listOf("250", "500", "1000", "2000", "4000", "8000").map { AddArchivesBean.ArchivesData(it, "$db") })
    RxHttpUtils.createApi(SyvevikApi::class.java).addlistenarchive(AddArchivesBean(ear(left), ear(right))).blockingFirst()
}

/** The user grants every permission [activity] last asked for. */
fun grantRequested(activity: Activity) {
    val request = shadowOf(activity).lastRequestedPermission
    activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
        IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
}
