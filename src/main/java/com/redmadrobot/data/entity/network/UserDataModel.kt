/*
 * JSON model of the profile the API returns, which UserMapper converts to the domain User. The
 * company, the managed projects and the utilization periods are nullable, so any of them may be
 * missing from the answer.
 */
package com.redmadrobot.data.entity.network

import com.squareup.moshi.Json

data class UserDataModel(
    @Json(name = "id") @JvmField val id: Int,
    @Json(name = "display_name") @JvmField val displayName: String,
    @Json(name = "email") @JvmField val email: String,
    @Json(name = "company") @JvmField val companyDataModel: CompanyDataModel?,
    @Json(name = "display_role") @JvmField val displayRole: String,
    @Json(name = "manages_projects") @JvmField val managesProjectDataModels: List<ProjectDataModel>?,
    @Json(name = "commercial_utilization") @JvmField val commercialUtilizationDataModel: List<DateUtilizationDataModel>?
)
