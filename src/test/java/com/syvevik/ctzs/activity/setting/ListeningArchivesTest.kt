package com.syvevik.ctzs.activity.setting

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.syvevik.ctzs.TestServer
import com.syvevik.ctzs.addArchive
import com.syvevik.ctzs.activity.audiometry.AudiometryActivity
import com.syvevik.ctzs.activity.setting.listeningArchives.ListeningArchivesActivity
import com.syvevik.ctzs.activity.setting.listeningArchives.audiometricResults.AudiometricResultsActivity
import com.syvevik.ctzs.activity.setting.listeningArchives.manualFiling.ManualFilingActivity
import com.syvevik.ctzs.find
import com.syvevik.ctzs.nextScreen
import com.syvevik.ctzs.signIn
import com.syvevik.ctzs.waitUntil
import com.syvevik.ctzs.withText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** J13 and J13b: the hearing archives under Settings, and an audiogram entered by hand. */
@RunWith(RobolectricTestRunner::class)
class ListeningArchivesTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun server() {
            TestServer.server
        }
    }

    /** Settings → 听力档案, once the list shows [count] archives. */
    private fun archives(count: Int): ListeningArchivesActivity {
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        (withText(settings.window.decorView, "听力档案").parent as View).performClick()
        val archives = Robolectric.buildActivity(ListeningArchivesActivity::class.java, nextScreen(settings)).setup().get()
        waitFor(archives, count)
        return archives
    }

    /** Waits until the list holds [count] archives and shows them. */
    private fun waitFor(archives: ListeningArchivesActivity, count: Int, inUse: List<Int>? = null) = waitUntil {
        val rows = archives.mBinding.swipeList
        archives.mViewModel.list.size == count && (inUse == null || inUse(archives) == inUse) &&
            !rows.hasPendingAdapterUpdates() && rows.childCount == count
    }

    private fun row(archives: ListeningArchivesActivity, i: Int) = archives.mBinding.swipeList.getChildAt(i)
    private fun deleteMenu(row: View) = find(row) { it is TextView && it.text.toString() == "删除" }
    private fun inUse(archives: ListeningArchivesActivity) = archives.mViewModel.list.map { it.is_use }

    @Test
    fun listViewUseAndDeleteArchives() {
        signIn("13800000081")
        addArchive(20, 20)   // the first archive is the one in use
        addArchive(50, 30)
        val archives = archives(2)
        assertEquals(listOf(0, 1), inUse(archives))   // newest first
        withText(row(archives, 0), "左：中度")
        withText(row(archives, 0), "右：轻度")
        withText(row(archives, 1), "当前档案 查看详情")

        withText(row(archives, 0), "查看详情").performClick()
        val details = Robolectric.buildActivity(AudiometricResultsActivity::class.java, nextScreen(archives)).setup().get()
        val web = shadowOf(details.mBinding.webview)
        web.webViewClient.onPageFinished(details.mBinding.webview, web.lastLoadedUrl)
        waitUntil { details.mViewModel.leftEarText.get() == "中度" && details.mViewModel.rightEarText.get() == "轻度" }
        waitUntil { web.lastLoadedUrl.startsWith("javascript:") }
        assertEquals("javascript:setChartsData({\"left\":[\"50\",\"50\",\"50\",\"50\",\"50\",\"50\"]," +
            "\"right\":[\"30\",\"30\",\"30\",\"30\",\"30\",\"30\"]})", web.lastLoadedUrl)

        (withText(row(archives, 0), "左：中度").parent.parent as View).performClick()   // the row: use this archive
        waitFor(archives, 2, listOf(1, 0))
        (deleteMenu(row(archives, 1))!!.parent as View).performClick()   // the swipe menu's item
        waitFor(archives, 1)
        withText(row(archives, 0), "左：中度")

        withText(archives.window.decorView, "新测试").performClick()
        assertEquals(AudiometryActivity::class.java.name, nextScreen(archives).component!!.className)
    }

    @Test
    fun theArchiveInUseCannotBeDeleted() {
        signIn("13800000082")
        addArchive(30, 30)
        val archives = archives(1)
        assertNull(deleteMenu(row(archives, 0)))   // no delete on the row in use
        archives.mViewModel.Delete(0)              // and the server refuses it
        waitUntil { ShadowToast.getTextOfLatestToast() == "正在使用的档案不能删除" }
        archives.mViewModel.getListeningData(false)
        waitFor(archives, 1)
    }

    @Test
    fun anAudiogramEnteredByHandIsChartedAndFiled() {
        signIn("13800000079")
        val archives = archives(0)
        withText(archives.window.decorView, "手动建档").performClick()
        val filing = Robolectric.buildActivity(ManualFilingActivity::class.java, nextScreen(archives)).setup().get()
        val fields = with(filing.mBinding) {
            listOf<EditText>(leftOne, leftTwo, leftThree, leftFour, leftFive, leftSix, rightOne, rightTwo, rightThree, rightFour, rightFive, rightSix)
        }
        val values = listOf("10", "15", "20", "25", "30", "35", "60", "65", "70", "75", "80", "90")
        fields.zip(values).forEach { (field, value) -> field.setText(value) }
        assertEquals("javascript:setChartsData({\"left\":[\"10\",\"15\",\"20\",\"25\",\"30\",\"35\"]," +
            "\"right\":[\"60\",\"65\",\"70\",\"75\",\"80\",\"90\"]})", shadowOf(filing.mBinding.webview).lastLoadedUrl)

        filing.mBinding.Submit.performClick()
        waitUntil { filing.isFinishing }
        waitFor(archives, 1)
        withText(row(archives, 0), "左：正常")
        withText(row(archives, 0), "右：重度")
    }
}
