package com.syvevik.ctzs.bean.Ad

/**
 * 广点通媒体信息
 */
class Media(
    var app_id: String = "",
    var app_bundle_id: String = ""
)
