package com.syvevik.ctzs.bean

/**
 * 删除联系人
 */
class DeleteContancts(
        val red_ids: List<String>//联系人id
)
