package app.domain.model

/**
 * managers defaults to empty, so a project can exist without any.
 */
data class Project(
    val id:Int,
    val name:String,
    val managers:List<Manager> = emptyList()
)
