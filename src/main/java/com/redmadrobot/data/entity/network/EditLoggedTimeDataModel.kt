/*
 * Request body for editing a logged entry's minutes and description.
 */
package com.redmadrobot.data.entity.network

import com.squareup.moshi.Json

data class EditLoggedTimeDataModel(
    @Json(name = "minutes_spent") val minutes: Int,
    @Json(name = "description") val description: String
)
