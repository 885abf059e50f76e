/*
 * Records time spent on a project: description, duration in Joda minutes, status and date, with
 * optional comment and googleId defaulting to null.
 */
package app.domain.model

import org.joda.time.DateTime
import org.joda.time.Minutes

data class TimeInfo(
    @JvmField
    val id: Int=0,
    @JvmField
    val project: Project,
    @JvmField
    val description: String,
    @JvmField
    val minutes: Minutes,
    @JvmField
    val status: String,
    @JvmField
    val date: DateTime,
    @JvmField
    val comment: String? = null,
    @JvmField
    val googleId:String?=null
)
