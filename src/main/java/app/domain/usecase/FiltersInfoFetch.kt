/*
 * Builds a FiltersInfo by fetching verification project names, filters and approvers concurrently
 * through the use case's repositories.
 */
package app.domain.usecase

import app.domain.model.FiltersInfo
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class FiltersInfoFetch(
    private val useCase: VerificationUseCase
) {
    suspend operator fun invoke(): FiltersInfo = coroutineScope {
        val projects = async { useCase.projectsRepository.getVerificationProjects().map { it.name } }
        val filters = async { useCase.verificationRepository.getVerificationFilters() }
        val employeeList = async { useCase.verificationRepository.getApprovers() }

        // Arguments go as projects, approvers, filters, not launch order; coroutineScope makes any
        // failed fetch cancel the others and rethrow.
        FiltersInfo(
            projects.await(),
            employeeList.await(),
            filters.await()
        )
    }
}
