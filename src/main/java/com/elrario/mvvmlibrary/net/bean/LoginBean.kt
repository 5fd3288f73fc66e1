/*
 * Holds a login response: user Info plus a Token with access, refresh and expiry fields.
 */
package com.elrario.mvvmlibrary.net.bean

import com.google.gson.annotations.SerializedName

data class LoginBean(
    var info: Info,
    @SerializedName(value = "token", alternate = ["nowToken"])
    var token: Token
) {
    data class Info(
        var id: String,
        var nickname: String,
        var phone: String,
        var phoneType: String
    )

    data class Token(
        var access_token: String,
        var expires_in: Int,
        var expires_timestamp: Long,
        var refresh_token: String
    )
}
