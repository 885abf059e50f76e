package com.redmadrobot.data.entity.network

import com.squareup.moshi.Json

/**
 * ids are joined with commas, e.g. "3,7,9".
 */
data class LoggedTimeIdsDataModel(
    @Json(name = "ids") val ids: String,
    @Json(name = "comment") val comment: String?
)
