/*
 * JSON model of one instruction, copied field for field into Instruction.
 */
package com.redmadrobot.data.entity.network

import com.squareup.moshi.Json

data class InstructionDataModel(
    @Json(name = "tag") val tag: String,
    @Json(name = "name") val name: String,
    @Json(name = "text") val text: String
)
