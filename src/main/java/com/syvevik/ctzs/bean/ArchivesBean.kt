/*
 * Holds a response made of an error code, a message and a list of records, each with left and
 * right readings.
 */
package com.syvevik.ctzs.bean

import java.util.ArrayList

data class ArchivesBean(
    val errcode: String,
    val errmsg: String,
    val list: ArrayList<ArchivesList>
) {
    /**
     * One record, with a separate list of readings for each ear.
     */
    data class ArchivesList(
        val created_at: String,
        val id: Int,
        val is_use: Int,
        val leftEarStatus: Int,
        val left_data: List<LeftData>,
        val rightEarStatus: Int,
        val right_data: List<RightData>,
        val show: Boolean,
        val uid: String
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
