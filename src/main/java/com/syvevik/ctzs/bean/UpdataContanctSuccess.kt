package com.syvevik.ctzs.bean

/**
 * 更新联系人成功
 */
class UpdataContanctSuccess(
        val repeatTotal: Int,//上传手机号码中是重复提交的提交总数
        val successTotal: Int//上传手机号码中是成功提交的提交总数
)
