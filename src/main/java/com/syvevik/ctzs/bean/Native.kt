package com.syvevik.ctzs.bean

/**
 * 京东原生广告要求
 */
class Native(
    var w: Int = 0,
    var h: Int = 0,
    var count: Int = 0,
    var imgnum: Int = 0,
    var minduration: Int = 0,
    var maxduration: Int = 0,
    var startdelay: Int = 0
)
