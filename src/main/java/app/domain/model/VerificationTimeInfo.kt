/*
 * Describes a time entry awaiting verification, tied to a User and referring to its project only
 * by projectId.
 */
package app.domain.model

import org.joda.time.DateTime
import org.joda.time.Minutes

data class VerificationTimeInfo(
    @JvmField
    val id:Int=0,
    @JvmField
    val user:User,
    @JvmField
    val projectId:Int,
    @JvmField
    val description:String,
    @JvmField
    val minutes:Minutes,
    @JvmField
    val status:String,
    @JvmField
    val date: DateTime
)
