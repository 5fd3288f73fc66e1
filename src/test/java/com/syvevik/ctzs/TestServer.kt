package com.syvevik.ctzs

import android.os.Looper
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
