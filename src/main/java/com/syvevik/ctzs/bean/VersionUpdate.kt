package com.syvevik.ctzs.bean

/**
 * is_force is an Int while need_update is a Boolean; every field stays mutable.
 */
class VersionUpdate(
        var need_update: Boolean,//是否需要升级 true 更新 false不更新
        var app_version: String,//最新版本名称
        var app_url: String,//应用包(apk\wgt)下载地址
        var update_log: String,//更新日志
        var target_size: Float,//目标版本大小
        var is_force: Int//是否强制更新
)
