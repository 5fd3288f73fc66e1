package com.syvevik.ctzs.bean

/**
 * 删除听力档案
 */
class DeleteArchives(
        val ids: List<String>//档案id
)
