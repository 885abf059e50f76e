/*
 * JSON model of a project manager: a numeric id and a name.
 */
package com.redmadrobot.data.entity.network

import com.squareup.moshi.Json

data class ManagerDataModel(
    @Json(name = "id") @JvmField val id: Int,
    @Json(name = "name") @JvmField val name: String
)
