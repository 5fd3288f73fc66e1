package com.syvevik.ctzs.bean

/**
 * 上传列表
 */
class UpdataContants(
        val friends: List<Contanct>
)
