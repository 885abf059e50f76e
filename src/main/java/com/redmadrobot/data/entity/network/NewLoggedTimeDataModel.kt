package com.redmadrobot.data.entity.network

import com.squareup.moshi.Json

/**
 * externalEvents is left out of the JSON when null.
 */
data class NewLoggedTimeDataModel(
    @Json(name = "project_id") val projectId: Int,
    @Json(name = "minutes_spent") val minutes: Int,
    @Json(name = "date") val date: String,
    @Json(name = "description") val description: String,
    @Json(name = "external_event") val externalEvents: ExternalEventsDataModel? = null
)
