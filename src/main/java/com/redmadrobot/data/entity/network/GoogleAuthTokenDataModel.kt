/*
 * JSON body that carries a Google sign-in token under the key "token".
 */
package com.redmadrobot.data.entity.network

import com.squareup.moshi.Json

data class GoogleAuthTokenDataModel(@Json(name = "token") val token: String)
