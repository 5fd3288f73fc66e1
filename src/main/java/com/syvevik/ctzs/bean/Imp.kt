package com.syvevik.ctzs.bean

/**
 * 京东广告位
 */
class Imp(
    var id: String = "",
    var tagid: String = "",//广告位id
    var isdeeplink: Boolean = false,//是否支持deeplink
    var isul: Boolean = false,//是否支持universal link
    var nat: Native? = null
)
