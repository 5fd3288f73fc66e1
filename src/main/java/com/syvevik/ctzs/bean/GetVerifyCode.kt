/*
 * Data class holding one phoneType string, with value-based equality and copy.
 */
package com.syvevik.ctzs.bean

data class GetVerifyCode(
    val phoneType: String,
  )
