/*
 * Holds a detail result made of per-ear status codes, a final state and archive entries that carry
 * user identity fields and readings.
 */
package com.syvevik.ctzs.bean

data class AudiometricDetailBean(
    val finalState: Int,
    val leftEarStatus: Int,
    val listenArchiveInfo: List<ListenArchiveInfo>,
    val rightEarStatus: Int
) {
    /**
     * One archive entry, with a separate list of dbhl and hz string readings for each ear.
     */
    data class ListenArchiveInfo(
        val created_at: String,
        val is_use: Int,
        val left_data: List<LeftData>,
        val listenArchiveId: Int,
        val nickname: String,
        val phone: String,
        val right_data: List<RightData>,
        val userId: String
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
}
