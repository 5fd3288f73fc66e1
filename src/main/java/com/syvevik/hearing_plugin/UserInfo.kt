/*
 * Bundles a user's profile fields and token fields in one mutable data class, with Info and Token
 * nested as separately replaceable parts.
 */
package com.syvevik.hearing_plugin

data class UserInfo(
    var info: Info,
    var token: Token,
) {
    data class Info(
        var id: String,
        var nickname: String,
        var phone: String,
        var phoneType: String,
    )

    data class Token(
        var access_token: String,
        var expires_in: Int,
        var expires_timestamp: Long,
        var refresh_token: String,
    )
}
