package com.syvevik.ctzs.bean

/**
 * 意见反馈
 */
class FeedBackBean(
        val content: String,
        val email: String
)
