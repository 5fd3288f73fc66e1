/*
 * Token response carrying errcode and errmsg beside a Token with the same fields as
 * LoginBean.Token.
 */
package com.elrario.mvvmlibrary.net.bean

data class TokenBean(
    val errcode: String,
    val errmsg: String,
    val token: Token
) {
    data class Token(
        val access_token: String,
        val expires_in: Int,
        val expires_timestamp: Long,
        val refresh_token: String
    )
}
