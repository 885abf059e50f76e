package com.redmadrobot.data.entity.network

import com.squareup.moshi.Json

/**
 * Sent to change-password: the new password and the reset token.
 */
data class NewPasswordDataModel(
    @Json(name = "password") val password: String,
    @Json(name = "token") val token: String
)
