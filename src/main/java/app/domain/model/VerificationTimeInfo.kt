package app.domain.model

import org.joda.time.DateTime
import org.joda.time.Minutes

/**
 * Points to its project only through projectId, not a Project object.
 */
data class VerificationTimeInfo(
    val id:Int=0,
    val user:User,
    val projectId:Int,
    val description:String,
    val minutes:Minutes,
    val status:String,
    val date: DateTime
)
