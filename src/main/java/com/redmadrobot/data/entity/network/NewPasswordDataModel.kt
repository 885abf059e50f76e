package com.redmadrobot.data.entity.network

import com.squareup.moshi.Json

/**
 * Sent to change-password: oldPassword carries the new password, newPassword the reset token.
 */
data class NewPasswordDataModel(
    @Json(name = "password") val oldPassword: String,
    @Json(name = "token") val newPassword: String
)
