package app.domain.model

import org.joda.time.DateTime
import org.joda.time.Minutes

/**
 * id defaults to 0; comment and googleId may stay null.
 */
data class TimeInfo(
    val id: Int=0,
    val project: Project,
    val description: String,
    val minutes: Minutes,
    val status: String,
    val date: DateTime,
    val comment: String? = null,
    val googleId:String?=null
)
