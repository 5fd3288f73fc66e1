package com.syvevik.ctzs.bean

/**
 * 页面刷新事件（EventBus）
 */
class EventBean(
        var name: String = "",//接收页面
        var type: Int = 0
)
