package com.syvevik.ctzs.bean

/**
 * 京东广告请求
 */
class JdAdvertisement(
    var id: String = "",
    var version: String = "",
    var imp: List<Imp> = ArrayList(),
    var app: AppBean? = null,
    var device: Device? = null
)
