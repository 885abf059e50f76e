/*
 * Implements VerificationRepository by calling ApiService for logged time and approvals, and by
 * using KeyValueStore for filters and employee names. getVerificationInfo stores the distinct
 * display names of the entries it loads, and getApprovers reads them back. The approvers therefore
 * reflect the last interval loaded. Bulk approve and reject send their ids as one comma-separated
 * string.
 */
package app.data.repository

import app.data.api.VerificationRepository
import app.domain.model.FiltersVerification
import app.domain.model.VerificationInfo
import app.domain.model.VerificationTimeInfo
import app.mapper.UserMapper
import app.network.ApiService
import app.prefs.EmployeeKey
import app.prefs.FilterKey
import app.prefs.KeyValueStore
import com.redmadrobot.data.entity.network.LoggedTimeIdsDataModel
import com.redmadrobot.domain.exceptions.ResponseIsEmptyException
import org.joda.time.DateTime
import org.joda.time.Interval
import org.joda.time.Minutes

/**
 * Репозиторий для верификации
 */
class VerificationDataRepository(
  private val remoteApi: ApiService,
  private val localStore: KeyValueStore
) : VerificationRepository {

  /**
   * Throws ResponseIsEmptyException when the response carries no hours value.
   */
  override suspend fun getHoursVerification(): Double {
    return remoteApi.getWaitingForApproval()
      .data.allVerificationHours
      ?: throw ResponseIsEmptyException()
  }

  override suspend fun saveFilters(filters: FiltersVerification) {
    localStore.put(FilterKey.INSTANCE, filters)
  }

  override suspend fun getApprovers(): List<String> {
    return localStore.get(EmployeeKey.INSTANCE)
  }

  override suspend fun approveTimes(ids: List<Int>) {
    val joinedIds = ids.joinIds()
    // Null fills the place that rejectTimes fills with the rejection comment.
    val loggedTimeIds = LoggedTimeIdsDataModel(joinedIds, null)
    remoteApi.approveLoggedTimeBulk(loggedTimeIds)
  }

  override suspend fun getVerificationFilters(): FiltersVerification {
    val defaultFilters = FiltersVerification(
      emptyList(),
      emptyList(),
      false,
    )
    // The defaults are returned but not saved until saveFilters runs.
    return if (localStore.contains(FilterKey.INSTANCE)) {
      localStore.get(FilterKey.INSTANCE)
    } else {
      defaultFilters
    }
  }

  override suspend fun approveTime(id: Int) {
    remoteApi.approveLoggedTime(id)
  }

  override suspend fun rejectTimes(ids: List<Int>, comment: String) {
    val joinedIds = ids.joinIds()
    val loggedTimeIds = LoggedTimeIdsDataModel(joinedIds, comment)
    remoteApi.rejectLoggedTimeBulk(loggedTimeIds)
  }

  override suspend fun getVerificationInfo(
    interval: Interval,
  ): VerificationInfo {
    val from = interval.start.toString("YYYY-MM-dd")
    val to = interval.end.toString("YYYY-MM-dd")

    // A null logged-time list in the response throws ResponseIsEmptyException, while an empty list
    // yields a VerificationInfo with no entries.
    val verificationInfo = remoteApi.getLoggedTime(from, to, true)
      .data.verificationTimeDataModel
      ?.map {
        VerificationTimeInfo(
          id = it.id,
          user = UserMapper.instance.toDomain(it.userDataModel),
          projectId = it.projectId,
          description = it.description,
          minutes = Minutes.minutes(it.minutesSpent),
          status = it.status,
          date = DateTime(it.date)
        )
      }
      ?.let {
        VerificationInfo(interval, it)
      }
      ?: throw ResponseIsEmptyException()

    // Collects display names in first-seen order without duplicates: entries by A, B, A give [A,
    // B]. Storing the list overwrites the value that getApprovers returns.
    val employeeList = mutableListOf<String>()
    verificationInfo.loggedTime.forEach {
      if (!employeeList.contains(it.user.displayName)) {
        employeeList.add(it.user.displayName)
      }
    }
    localStore.put(EmployeeKey.INSTANCE, employeeList)
    return verificationInfo
  }

  /**
   * Appends each id followed by a comma, then drops the final character. For [3, 7] it builds
   * "3,7,", whose lastIndex is 3, so substring(0, 3) gives "3,7".
   */
  fun List<Int>.joinIds(): String {
    val buffer: StringBuilder = StringBuilder()
    this.forEach { buffer.append("$it,") }
    return buffer.substring(0, buffer.lastIndex)
  }
}
