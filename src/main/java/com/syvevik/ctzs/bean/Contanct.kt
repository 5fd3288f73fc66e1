package com.syvevik.ctzs.bean

/**
 * 上传的联系人
 */
class Contanct(
        val name: String,//联系人名称
        val phone_number: String//电话号码
)
