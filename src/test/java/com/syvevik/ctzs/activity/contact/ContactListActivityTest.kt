package com.syvevik.ctzs.activity.contact

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.content.pm.PackageManager
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.elrario.mvvmlibrary.net.RxHttpUtils
import com.elrario.mvvmlibrary.net.utils.GsonUtils
import com.elrario.mvvmlibrary.net.utils.SPUtils
import com.syvevik.ctzs.R
import com.syvevik.ctzs.TestServer
import com.syvevik.ctzs.activity.MainActivity
import com.syvevik.ctzs.activity.WebViewActivity
import com.syvevik.ctzs.activity.contact.callPhone.CallPhoneActivity
import com.syvevik.ctzs.activity.contact.editContact.EditContactActivity
import com.syvevik.ctzs.activity.contact.syncContacts.SyncContanctsActivity
import com.syvevik.ctzs.activity.setting.accountSetting.AccountSettingsActivity
import com.syvevik.ctzs.api.SyvevikApi
import com.syvevik.ctzs.bean.Contanct
import com.syvevik.ctzs.bean.SortModel
import com.syvevik.ctzs.bean.UpdataContants
import com.syvevik.ctzs.find
import com.syvevik.ctzs.nextScreen
import com.syvevik.ctzs.signIn
import com.syvevik.ctzs.waitUntil
import com.syvevik.ctzs.withText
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
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import java.net.URLEncoder

/** J17–J20: the cloud address book against the local server. */
@RunWith(RobolectricTestRunner::class)
class ContactListActivityTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun server() {
            TestServer.server
        }
    }

    /** The phone's contacts provider: holds the rows the test inserts and answers the projection asked for. */
    class PhoneBook : ContentProvider() {
        private val rows = mutableListOf<ContentValues>()
        override fun onCreate() = true
        override fun insert(uri: Uri, values: ContentValues?): Uri { rows.add(values!!); return uri }
        override fun query(uri: Uri, columns: Array<String>?, s: String?, a: Array<String>?, o: String?) =
            MatrixCursor(columns).apply { rows.forEach { r -> addRow(columns!!.map { r.get(it) }) } }
        override fun getType(uri: Uri): String? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    private val api get() = RxHttpUtils.createApi(SyvevikApi::class.java)
    private fun contacts(vararg c: String) = UpdataContants(c.map { Contanct(it.substringBefore(':'), it.substringAfter(':')) })
    private fun cloud() = api.contacts("9999", "").blockingFirst().data.map { it.name }.sorted()
    private fun names(list: ContactListActivity) = (0 until list.adapter!!.count).map { (list.adapter!!.getItem(it) as SortModel).name }
    private fun row(list: ContactListActivity, name: String, id: Int): View =
        list.adapter!!.getView(names(list).indexOf(name), null, list.mBinding.lvContact).findViewById(id)
    private fun popup() = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow

    /** Signs in with [cloudContacts] ("name:number") in the cloud, then Home → 通讯录. */
    private fun openList(phone: String, vararg cloudContacts: String): ContactListActivity {
        signIn(phone)
        if (cloudContacts.isNotEmpty()) api.add(contacts(*cloudContacts)).blockingFirst()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        (withText(main.window.decorView, "通讯录").parent.parent as View).performClick()
        val list = Robolectric.buildActivity(ContactListActivity::class.java, nextScreen(main)).setup().get()
        waitUntil { list.adapter!!.count == cloudContacts.size && list.mViewModel.Refresh.value == true }
        return list
    }

    /** 同步 → SyncContanctsActivity → 立即同步, with [phoneBook] ("name:number") on the phone. */
    private fun sync(list: ContactListActivity, vararg phoneBook: String): SyncContanctsActivity {
        val provider = Robolectric.buildContentProvider(PhoneBook::class.java).create(ContactsContract.AUTHORITY).get()
        phoneBook.forEach { provider.insert(Phone.CONTENT_URI, ContentValues().apply {
            put(Phone.DISPLAY_NAME, it.substringBefore(':')); put(Phone.NUMBER, it.substringAfter(':')) }) }
        withText(list.window.decorView, "同步").performClick()
        val sync = Robolectric.buildActivity(SyncContanctsActivity::class.java, nextScreen(list)).setup().get()
        withText(sync.window.decorView, "立即同步").performClick()
        return sync
    }

    private fun confirmSync(sync: SyncContanctsActivity, count: Int) {
        waitUntil { sync.getContanctsPop!!.isShowing }
        withText(sync.getContanctsPop!!.contentView, "您有${count}个联系人未同步，是否同步至云端？")
        withText(sync.getContanctsPop!!.contentView, "立即同步").performClick()
    }

    @Test
    fun listsByInitialWithItsIndexAndDeletesTheSelected() {
        val list = openList("13900000101", "张三:13900001001", "Alice:13900001002", "李四:13900001003", "123:13900001004",
            *(1..12).map { "Zoe$it:${13900001100 + it}" }.toTypedArray())
        assertEquals(listOf("Alice", "李四", "张三"), names(list).take(3))
        assertEquals("123", names(list).last())
        val root = list.window.decorView
        assertTrue(find(root) { it is TextView && it.text.startsWith("最后一次同步时间 20") } != null)

        val bar = list.mBinding.sidebar
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, bar.height * 25.5f / 27, 0))
        waitUntil { list.mBinding.lvContact.firstVisiblePosition == 2 }
        assertEquals("Z", list.mBinding.dialog.text.toString())

        withText(root, "选择").performClick()
        waitUntil { list.mViewModel.visibilitySelect.value == true }
        row(list, "李四", R.id.callPhoneLy).performClick()
        row(list, "123", R.id.callPhoneLy).performClick()
        waitUntil { find(root) { it is TextView && it.text == "删除(2)" && it.isShown } != null }
        withText(root, "删除(2)").performClick()
        withText(list.pop!!.contentView, "确认删除").performClick()
        waitUntil { list.adapter!!.count == 14 }
        assertFalse(names(list).contains("李四") || names(list).contains("123"))
        assertEquals(14, cloud().size)
    }

    @Test
    fun editsAndDeletesOneContactAndTheListFollows() {
        val list = openList("13900000102", "张三:13900002001", "李四:13900002002")
        row(list, "张三", R.id.lookCantact).performClick()
        val edit = Robolectric.buildActivity(EditContactActivity::class.java, nextScreen(list)).setup().get()
        waitUntil { edit.mBinding.contactPhone.text.toString() == "13900002001" }
        edit.mBinding.contactName.setText("")
        edit.mBinding.saveContact.performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "请输入联系人姓名" }
        edit.mBinding.contactName.setText("王五")
        edit.mBinding.contactPhone.setText("13900002009")
        edit.mBinding.contactRemarks.setText("邻居")
        edit.mBinding.saveContact.performClick()
        waitUntil { edit.isFinishing && names(list) == listOf("李四", "王五") }
        val saved = api.getContact(edit.id).blockingFirst()
        assertEquals(listOf("王五", "13900002009", "邻居"), listOf(saved.name, saved.phone_number, saved.remarks))

        row(list, "李四", R.id.lookCantact).performClick()
        val other = Robolectric.buildActivity(EditContactActivity::class.java, nextScreen(list)).setup().get()
        other.mBinding.deleteContact.performClick()
        waitUntil { other.isFinishing && names(list) == listOf("王五") }
        assertEquals(listOf("王五"), cloud())
    }

    @Test
    fun uploadsThePhoneBookOnceReadingIsAllowed() {
        val list = openList("13900000103")
        withText(list.window.decorView, "当前为云端通讯录 您尚未同步通讯录至云端")
        val sync = sync(list, "张三:139 0000 3001", "Bob:139-0000-3002")
        waitUntil { shadowOf(sync).lastRequestedPermission != null }
        val request = shadowOf(sync).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.READ_CONTACTS), request.requestedPermissions.toList())
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS)
        sync.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        confirmSync(sync, 2)
        waitUntil { sync.mViewModel.Synchronizationfinsh.get() == true && list.adapter!!.count == 2 }
        assertEquals(R.mipmap.icons_done, shadowOf(sync.mBinding.resultimg.drawable).createdFromResId)
        assertEquals(listOf("Bob", "张三"), names(list))
        assertEquals("13900003001", list.adapter!!.getView(1, null, list.mBinding.lvContact).findViewById<TextView>(R.id.phone).text.toString())
        waitUntil { find(list.window.decorView) { it is TextView && it.text.startsWith("最后一次同步时间 20") } != null }
    }

    @Test
    fun aSyncCountsWhatTheCloudHoldsAlreadyOnce() {
        val list = openList("13900000104", "张三:13900004001")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS)
        val sync = sync(list, "张三:13900004001", "李四:13900004002")
        confirmSync(sync, 2)
        waitUntil { sync.mViewModel.Synchronizationfinsh.get() == true && list.adapter!!.count == 2 }
        assertEquals(listOf("张三", "李四"), cloud())
    }

    @Test
    fun anEmptyPhoneBookUploadsNothing() {
        val list = openList("13900000105")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS)
        val sync = sync(list)
        confirmSync(sync, 0)
        Thread.sleep(300)
        assertEquals("null", GsonUtils.getNoteJsonString(api.timerubbing().blockingFirst(), "time_rubbing"))
        assertTrue(cloud().isEmpty())
    }

    /** The pad's key showing [key] (not the number field). */
    private fun key(root: View, key: String) = find(root) { it !is EditText && it is TextView && it.text == key && it.isShown }!!

    @Test
    fun callsAreForPlanHoldersOnlyAndOthersAreOfferedThePlan() {
        val list = openList("13900000106", "张三:13900006001")
        row(list, "张三", R.id.callPhoneLy).performClick()
        withText(popup().contentView, "张三  13900006001")
        withText(popup().contentView, "确定呼出").performClick()
        val offer = popup()
        assertTrue(offer.isShowing)
        val text = offer.contentView.findViewById<TextView>(R.id.content).text as Spanned
        assertTrue(text.toString().startsWith("您当前号码139****0106不是畅听王卡"))
        text.getSpans(0, text.length, ClickableSpan::class.java).single().onClick(offer.contentView)
        assertTrue(nextScreen(list).getStringExtra("url")!!.contains("ai_wangka"))

        list.mBinding.floatButton.performClick()
        val pad = Robolectric.buildActivity(CallPhoneActivity::class.java, nextScreen(list)).setup().get()
        val root = pad.window.decorView
        withText(root, "拨打电话").performClick()
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast())
        "13900006001".forEach { key(root, it.toString()).performClick() }
        waitUntil { pad.mBinding.phoneNumber.text.toString() == "13900006001" }
        withText(root, "拨打电话").performClick()
        withText(popup().contentView, "更换号码").performClick()
        assertEquals(AccountSettingsActivity::class.java.name, nextScreen(pad).component!!.className)
        assertFalse(ShadowLog.getLogs().any { it.msg.startsWith("path:") })
    }

    @Test
    fun aPlanHoldersCallGoesToTheMiniProgram() {
        signIn("13900000107")
        val login = SPUtils.getLoginBean().apply { info.phoneType = "2" }
        SPUtils.putLogin(GsonUtils.toJson(login))
        val pad = Robolectric.buildActivity(CallPhoneActivity::class.java).setup().get()
        pad.mBinding.phoneNumber.setText("13900007001")
        withText(pad.window.decorView, "拨打电话").performClick()
        val token = SPUtils.getAccessToken()
        assertTrue(ShadowLog.getLogs().any { it.msg == "path:pages/start/start?p=%2Fpkgcall%2Fpages%2Fcalling%2Fcalling" +
            "%3FphoneNumber%3D13900007001%26callType%3D1&appToken=${URLEncoder.encode(token, "UTF-8")}" })
        assertTrue(ShadowLog.getLogs().any { it.msg.contains("sendReq failed") })
        assertTrue(popup() == null || !popup().isShowing)
    }
}
