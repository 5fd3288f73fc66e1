package com.syvevik.ctzs.bean.Ad

/**
 * 广点通广告位信息
 */
class Pos(
    var id: Long = 0,//广告位id
    var ad_count: Int = 0,//请求广告数
    var support_quick_app: Boolean = false//是否支持快应用
)
