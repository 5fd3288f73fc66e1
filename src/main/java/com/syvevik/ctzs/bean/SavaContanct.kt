package com.syvevik.ctzs.bean

/**
 * One contact carries all its numbers in friend_phones; the type allows an empty list.
 */
class SavaContanct(
        val red_id: String,//上传的列表id
        val name: String,//联系人名称
        val friend_phones: List<FriendPhones>,//多个电话号码
        val remarks: String // 我是备注的欧！！！
)
