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

    fun subscribeToRecordsChange(): ReceiveChannel<Unit> = channel.openSubscription()

    suspend fun getFiltersInfo() = FiltersInfoFetch(this)()

    //на конкретное время.
    suspend fun getVerificationWeek(date: Interval): VerificationWeek = coroutineScope {
            // The four requests run concurrently. If any of them fails, coroutineScope cancels the
            // rest and rethrows, so no partial week is built.
            val pendingWeekDeferred =
                async { verificationRepository.getVerificationInfo(date)  }
            val responseHoursDeferred =
                async { verificationRepository.getHoursVerification() }
            val projectsDeferred = async { projectsRepository.getVerificationProjects() }
            val verifyFiguredDeferred =
                async { verificationRepository.getVerificationStatus() }

            val verificationWeek = pendingWeekDeferred.await()
            val hours = responseHoursDeferred.await()
            val projects = projectsDeferred.await()
            val veriDescription = verifyFiguredDeferred.await()

            val projectsWithLoggedTime = ArrayList<ProjectWithLoggedTime>()
            val packProject = ArrayList<Project>()
            for (packOnePerson in verificationWeek.loggedTime) {
                val oneEntry = projects.filter { it.id == packOnePerson.projectId }.firstOrNull()
                // Keeps each project once, in first-logged order. Entries whose projectId is
                // missing from the refreshed list are dropped.
                if (oneEntry != null && !packProject.contains(oneEntry)) {
                    packProject.add(oneEntry)
                }
            }

            for (projectOnePerson in packProject) {

                              // An empty projectChosen means every project passes.
                              if ((!veriDescription.projectChosen.isEmpty() && (!veriDescription.projectChosen.contains(projectOnePerson.name)))){//фильтруем проекты
                    continue
                    }
                val packTimeInfo = ArrayList<VerificationTimeInfo>()
                val idsTimeInfo = ArrayList<Int>()


                val mapOfLoggedTime = verificationWeek.loggedTime
                    .filter {
                        veriDescription.employeeChosen.isEmpty() || veriDescription.employeeChosen.contains(
                            it.user.displayName
                        )
                    }//фильтруем по выбранным employees
                    .filter { veriDescription.isShowAll || it.status == "pending" }//фильтруем pending
                    .filter { projectOnePerson.id == it.projectId }//фильтруем по проекту
                    .map {
                        // Both lists are filled together, so idsTimeInfo[i] is the id of
                        // packTimeInfo[i].
                        packTimeInfo.add(it)
                        idsTimeInfo.add(it.id)
                    }


                // Projects left with no entries after the employee, status and project filters are
                // omitted.
                if (packTimeInfo.isNotEmpty()) {
                    var names = " "
                    for (names1 in projectOnePerson.managers) {
                        names += " ${names1.name},"
                    }
                    // Drops only the trailing comma, so two managers A and B give "  A, B" with
                    // the leading spaces kept. With no managers, " " becomes "".
                    names = names.substring(0, names.lastIndex)
                    projectsWithLoggedTime.add(
                        ProjectWithLoggedTime(
                            projectOnePerson,
                            names, idsTimeInfo, packTimeInfo
                        )
                    )
                }

            }

            if (projectsWithLoggedTime.size>1) {
                if (projectsWithLoggedTime.size>1){
                    Collections.sort(projectsWithLoggedTime, ItemComparator())
                }
            }

            VerificationWeek(
                verificationWeek.dateWeek,
                hours.toString(), projectsWithLoggedTime
            )
        }
}
