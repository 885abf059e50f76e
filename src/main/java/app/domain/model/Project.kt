/*
 * Holds a project's numeric id, name and managers, empty by default.
 */
package app.domain.model

data class Project(
    @JvmField
    val id:Int,
    @JvmField
    val name:String,
    @JvmField
    val managers:List<Manager> = emptyList()
)
