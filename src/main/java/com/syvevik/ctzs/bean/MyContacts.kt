package com.syvevik.ctzs.bean

/**
 * 手机通讯录联系人
 */
class MyContacts(
        var name: String = "",
        var number: String = ""
)
