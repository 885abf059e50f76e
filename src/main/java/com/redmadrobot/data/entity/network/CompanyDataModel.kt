/*
 * JSON model of a user's company, identified by a string id.
 */
package com.redmadrobot.data.entity.network

import com.squareup.moshi.Json

data class CompanyDataModel(@Json(name = "id") @JvmField val id: String)
