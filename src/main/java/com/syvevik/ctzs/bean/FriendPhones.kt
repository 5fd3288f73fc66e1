package com.syvevik.ctzs.bean

/**
 * 联系人电话
 */
class FriendPhones(
        val phone: String,
        val phoneType: Int
)
