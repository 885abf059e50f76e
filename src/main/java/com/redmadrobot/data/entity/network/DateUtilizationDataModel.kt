package com.redmadrobot.data.entity.network

import com.squareup.moshi.Json

/**
 * from and to are ISO dates; to is null for the open period.
 */
data class DateUtilizationDataModel(
    @Json(name = "percents") @JvmField val percents: Int,
    @Json(name = "from") @JvmField val from: String,
    @Json(name = "to") @JvmField val to: String?
)
