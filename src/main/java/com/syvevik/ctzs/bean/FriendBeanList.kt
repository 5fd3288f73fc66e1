package com.syvevik.ctzs.bean

/**
 * 亲友列表
 */
class FriendBeanList(
    val list: ArrayList<Friend>
) {
    data class Friend(
        val id: String?,
        val name: String?,
        val phone: String?,
        val remark: String?,
        val openid: String?//为空时未注册小程序
    )
}
