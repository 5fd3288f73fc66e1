/*
 * Holds a token-refresh reply: error code, error message and the nested token fields.
 */
package com.syvevik.ctzs.bean

 class RefreshToken(
        val errcode: String,
        val errmsg: String,
        val token: TokenBean
) {

    /**
     * Unlike the outer class, this is a data class, so equality compares all four fields.
     */
    data class TokenBean(
            val access_token: String ,
            val expires_in: Int ,
            val expires_timestamp: String ,
            val refresh_token: String
    )
}
