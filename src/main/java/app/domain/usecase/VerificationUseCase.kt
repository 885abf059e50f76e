/*
 * Assembles one week's verification view: it fetches the week's logged entries, hours, projects
 * and filters concurrently, then groups the entries under the projects they were logged against.
 * The chosen project, employee and status filters are applied, and the remaining groups are sorted
 * into a VerificationWeek. A conflated broadcast channel lets subscribers hear about changes to
 * entries or filters.
 */
package app.domain.usecase

import app.domain.model.Project
import app.domain.model.ProjectWithLoggedTime
import app.domain.model.VerificationTimeInfo
import app.domain.model.VerificationWeek
import app.data.api.ProjectsRepository
import app.data.api.VerificationRepository
import java.util.Collections
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.coroutineScope
import org.joda.time.Interval

class VerificationUseCase(
    val verificationRepository: VerificationRepository,
    val projectsRepository: ProjectsRepository
) {

    /**
     * Signals that entries or filters changed; a subscriber gets the latest signal and each later one.
     */
    val channel = ConflatedBroadcastChannel<Unit>()

    /**
     * Each call opens a separate subscription, which first receives the current signal if one has
     * been sent.
     */
    fun subscribeToRecordsChange(): ReceiveChannel<Unit> = channel.openSubscription()

    suspend fun getFiltersInfo() = FiltersInfoFetch(this)()

    //на конкретное время.
    suspend fun getVerificationWeek(week: Interval): VerificationWeek = coroutineScope {
            // All four requests start at once inside coroutineScope. If one fails, the others are
            // cancelled and the exception propagates to the caller.
            val verificationInfoDeferred =
                async { verificationRepository.getVerificationInfo(week)  }
            val hoursDeferred =
                async { verificationRepository.getHoursVerification() }
            val projectsDeferred = async { projectsRepository.getVerificationProjects() }
            val filtersDeferred =
                async { verificationRepository.getVerificationFilters() }

            val verificationInfo = verificationInfoDeferred.await()
            val hours = hoursDeferred.await()
            val projects = projectsDeferred.await()
            val filters = filtersDeferred.await()

            val projectsWithLoggedTime = ArrayList<ProjectWithLoggedTime>()
            val loggedProjects = ArrayList<Project>()
            // Collects each distinct project in order of first appearance. Entries whose projectId
            // matches no known project are dropped here.
            for (timeInfo in verificationInfo.loggedTime) {
                val loggedProject = projects.firstOrNull { it.id == timeInfo.projectId }
                if (loggedProject != null && !loggedProjects.contains(loggedProject)) {
                    loggedProjects.add(loggedProject)
                }
            }

            for (project in loggedProjects) {

                              // An empty projectChosen keeps every project; otherwise projects are
                              // matched by name.
                              if ((!filters.projectChosen.isEmpty() && (!filters.projectChosen.contains(project.name)))){//фильтруем проекты
                    continue
                    }
                val verificationTimesInfo = ArrayList<VerificationTimeInfo>()
                val idsTimeInfo = ArrayList<Int>()


                verificationInfo.loggedTime
                    .filter {
                        // An empty employeeChosen keeps everyone. Unless isShowAll is set, only
                        // entries with status "pending" remain.
                        filters.employeeChosen.isEmpty() || filters.employeeChosen.contains(
                            it.user.displayName
                        )
                    }//фильтруем по выбранным employees
                    .filter { filters.isShowAll || it.status == "pending" }//фильтруем pending
                    .filter { project.id == it.projectId }//фильтруем по проекту
                    .forEach {
                        // Both lists are filled together, so idsTimeInfo[i] is the id of
                        // verificationTimesInfo[i].
                        verificationTimesInfo.add(it)
                        idsTimeInfo.add(it.id)
                    }


                // A project left with no entries after filtering is omitted entirely.
                if (verificationTimesInfo.isNotEmpty()) {
                    var names = " "
                    for (manager in project.managers) {
                        names += " ${manager.name},"
                    }
                    // Removes the trailing comma: managers A and B give "  A, B," and then "  A,
                    // B". With no managers, " " becomes an empty string.
                    names = names.substring(0, names.lastIndex)
                    projectsWithLoggedTime.add(
                        ProjectWithLoggedTime(
                            project,
                            names, idsTimeInfo, verificationTimesInfo
                        )
                    )
                }

            }

            // Ordering is decided by ItemComparator; a single item needs no sort.
            if (projectsWithLoggedTime.size>1) {
                Collections.sort(projectsWithLoggedTime, ItemComparator())
            }

            // hours is passed on as its toString() text.
            VerificationWeek(
                verificationInfo.dateWeek,
                hours.toString(), projectsWithLoggedTime
            )
        }
}
