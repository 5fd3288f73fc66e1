package com.syvevik.ctzs

import com.bumptech.glide.Glide
import org.robolectric.TestLifecycleApplication
import java.lang.reflect.Method

/**
 * The app as the tests host it (robolectric.properties): App itself, plus Glide's singleton cleared after each test,
 * since every test starts a new Application and Glide would keep the last one.
 */
class TestApp : App(), TestLifecycleApplication {
    override fun beforeTest(method: Method) {}

    override fun prepareTest(test: Any) {}

    override fun afterTest(method: Method) {
        Glide.tearDown()
    }
}
