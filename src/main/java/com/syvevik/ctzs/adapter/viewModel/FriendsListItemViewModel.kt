/*
 * Backs one friend row in a data-bound list: observable fields hold the row's text and the friend
 * record, and two click listeners act on that record. goAddFriend opens AddFriendActivity with the
 * friend as JSON. friendShareScreen first trades the stored refresh token for new tokens through
 * reauth. On success it saves both tokens and opens FriendScreenShareActivity; on failure it logs
 * out, finishes every activity and returns to LoginActivity. setInfo should be called before
 * either listener fires, since both read info.
 */
package com.syvevik.ctzs.adapter.viewModel

import android.content.Intent
import android.view.View

import androidx.databinding.ObservableField

import com.syvevik.ctzs.activity.easy_to_use.friends_list.add_friend.AddFriendActivity
import com.syvevik.ctzs.activity.login.LoginActivity
import com.syvevik.ctzs.api.SyvevikApi
import com.syvevik.ctzs.bean.FriendBeanList
import com.syvevik.ctzs.bean.RefreshToken
import com.syvevik.hearing_plugin.FriendScreenShareActivity
import com.google.gson.Gson
import com.elrario.mvvmlibrary.adapter.recyclerview.BaseRvCustomViewModel
import com.elrario.mvvmlibrary.net.RxHttpUtils
import com.elrario.mvvmlibrary.net.bean.LoginBean
import com.elrario.mvvmlibrary.net.interceptor.Transformer
import com.elrario.mvvmlibrary.net.observer.CommonObserver
import com.elrario.mvvmlibrary.net.utils.SPUtils
import com.elrario.mvvmlibrary.utils.ActivityUtils

class FriendsListItemViewModel : BaseRvCustomViewModel() {

    /**
     * 名字
     */
    var name: ObservableField<String> = ObservableField()
    var remarks: ObservableField<String> = ObservableField()
    var phone: ObservableField<String> = ObservableField()

    /**
     * 类型
     */
    var typeName: ObservableField<String> = ObservableField()

    /**
     * 好友信息
     */
    var info: ObservableField<FriendBeanList.Friend> = ObservableField()

    /**
     * Stores the friend record that both click listeners read; name, remarks, phone and typeName
     * are not filled from it here.
     */
    fun setInfo(minfo: FriendBeanList.Friend) {
        info.set(minfo)
    }

    /**
     * 打开好友信息页
     */
    var goAddFriend = View.OnClickListener {
        val intent = Intent(mCxt, AddFriendActivity::class.java)
        intent.putExtra("addFriend", false)
        // The whole friend record is passed as a JSON string made with Gson.
        intent.putExtra("friendInfo", Gson().toJson(info.get()))
        mCxt.startActivity(intent)
    }

    /**
     * 点击共享屏幕
     */
    var friendShareScreen = View.OnClickListener {
        // The share screen is opened only from the refresh's success callback, so it always
        // receives the access token just issued.
        refreshToken()
    }

    /**
     * 刷新Token
     */
    fun refreshToken() {
        RxHttpUtils
            .createApi(SyvevikApi::class.java)
            .reauth(
                getMap()
            )
            .compose(Transformer.switchSchedulers())
            .subscribe(object : CommonObserver<RefreshToken>() {

                // Any refresh failure ends the session: stored login data is cleared, all
                // activities are finished and the login screen is started.
                override fun onError(errorMsg: String?) {
                    SPUtils.Logout()
                    ActivityUtils.finishAll()
                    mCxt.startActivity(Intent(mCxt, LoginActivity::class.java))
                }

                override fun onSuccess(bean: RefreshToken) {
                    // Both tokens are saved before the intent is built, so the access token read
                    // back below is the new one.
                    SPUtils.setAccessToken(bean.token.access_token)
                    SPUtils.setRefreshToken(bean.token.refresh_token)
                    val intent =
                        Intent(mCxt, FriendScreenShareActivity::class.java)
                    intent.putExtra("token", SPUtils.getAccessToken())
                    intent.putExtra(
                        "socketUrl",
                        "https://socket.example/app_user"
                    )
                    // The current user's id is parsed from the login JSON kept in SPUtils.
                    val loginBean = Gson().fromJson<LoginBean>(SPUtils.getLogin(), LoginBean::class.java)
                    intent.putExtra("ct_uid", loginBean.info.id)
                    // The phone comes from the friend record, not from this row's phone field.
                    intent.putExtra("phone", info.get()?.phone)
                    intent.putExtra("friendInfo", Gson().toJson(info.get()))
                    mCxt.startActivity(intent)
                }
            })
    }

    /**
     * Request body for reauth: a single refresh_token entry, read from storage at call time.
     */
    fun getMap() :HashMap<String, String> {
        val map = HashMap<String, String>()
        map.put("refresh_token", SPUtils.getRefreshToken())
        return map
    }
}
