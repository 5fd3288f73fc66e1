package com.syvevik.ctzs.bean

/**
 * 京东广告请求的设备信息
 */
class Device(
    var os: String = "",
    var osv: String = "",
    var osupdatetime: String = "",
    var oid: String? = null,//oaid
    var ip: String = "",
    var ua: String = "",
    var connectiontype: Int = 0,
    var make: String = "",
    var model: String = "",
    var hwmodel: String = "",
    var hwv: String = "",
    var hwname: String = "",
    var hwmachine: String = "",
    var carrier: String = "",
    var screenwidth: Int = 0,
    var screenheight: Int = 0,
    var ppi: Int = 0,
    var geo: Geo? = null,
    var countrycode: String = "",
    var sysmemory: String = "",
    var sysdisksize: String = "",
    var jailbreak: String = "",
    var machinetype: String = ""
)
