package com.syvevik.ctzs.bean.Ad

/**
 * 广点通网络信息
 */
class Network(
    var carrier: Int = 0,//运营商 0未知 1移动 2联通 3电信
    var connect_type: Int = 0,//联网方式
    var ip: String = "",
    var ua: String = ""
)
