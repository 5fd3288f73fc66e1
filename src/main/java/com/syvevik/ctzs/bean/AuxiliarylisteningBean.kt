package com.syvevik.ctzs.bean

/**
 * 当前使用的听力档案（辅听配置）
 */
data class AuxiliarylisteningBean(
    val created_at: String,
    val left_data: List<LeftData>,
    val right_data: List<RightData>
) {
    data class LeftData(
        val dbhl: String,
        val hz: String
    )

    data class RightData(
        val dbhl: String,
        val hz: String
    )
}
