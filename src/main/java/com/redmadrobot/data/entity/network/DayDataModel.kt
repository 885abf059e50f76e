/*
 * JSON model of one calendar day; the working flag and the logged records may be absent.
 */
package com.redmadrobot.data.entity.network

import com.squareup.moshi.Json

data class DayDataModel(
    @Json(name = "date") val date: String,
    @Json(name = "is_working") val isWorking: Boolean?,
    @Json(name = "logged_time") val loggedTimeRecords: List<LoggedTimeRecordsDataModel>?
)
