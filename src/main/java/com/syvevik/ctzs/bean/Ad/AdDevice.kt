package com.syvevik.ctzs.bean.Ad

/**
 * 广点通设备信息
 */
class AdDevice(
    var os: String = "",
    var os_version: String = "",
    var model: String = "",
    var manufacturer: String = "",
    var device_type: Int = 0,//1 手机
    var orientation: Int = 0,//0 竖屏
    var oaid: String? = null
)
