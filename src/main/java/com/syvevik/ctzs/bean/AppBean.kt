package com.syvevik.ctzs.bean

/**
 * 京东广告请求的应用信息
 */
class AppBean(
    var bundle: String = ""//包名
)
