package com.syvevik.ctzs.bean

/**
 * 文字辅听是否可用
 */
class ExpiredBean(
        val isWangaKa: Boolean,//是否畅听王卡用户
        val isAvailable: Boolean//是否可用
)
