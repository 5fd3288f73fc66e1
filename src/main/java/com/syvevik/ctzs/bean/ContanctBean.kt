package com.syvevik.ctzs.bean

/**
 * 联系人详情
 */
class ContanctBean(
        val name: String,
        val phone_number: String,
        val remarks: String
)
