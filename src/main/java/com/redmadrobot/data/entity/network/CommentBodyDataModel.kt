/*
 * Holder class whose only content is the nested comment JSON model.
 */
package com.redmadrobot.data.entity.network

import com.squareup.moshi.Json

class CommentBodyDataModel {

    /**
     * One manager comment on a logged time record.
     */
    data class CommentDataModel(@Json(name = "text") val text: String)
}
