package com.redmadrobot.data.entity.network

import com.squareup.moshi.Json

/**
 * Envelope of every GET and login response; callers read only data.
 */
data class MiddleWareResponse<T>(@Json(name = "data") val data: T)
