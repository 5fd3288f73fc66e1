/*
 * Response holding an error code and message, plus integer final and per-ear statuses.
 */
package com.syvevik.ctzs.bean

data class AddListening(
    val errcode: String,
    val errmsg: String,
    val finalState: Int,
    val leftEarStatus: Int,
    val rightEarStatus: Int
)
