package com.syvevik.ctzs.bean

/**
 * Data class pairing an id with a csno string, both read-only.
 */
data class NomarkBean(
    val id: String,
    val csno: String
) {
}
