/*
 * Suspending contract for a manager's verification screen: stored filters, approver names,
 * approval and rejection of logged-time ids, an hours total as a Double, and the entries within a
 * Joda interval.
 */
package app.data.api;

import kotlin.collections.List;

import app.domain.model.FiltersVerification;
import app.domain.model.VerificationInfo;

import org.joda.time.Interval;

/**
 * Single and bulk approval both exist. Only rejection carries a comment, shared by all ids.
 */
public interface VerificationRepository {
	suspend fun getVerificationFilters(): FiltersVerification
	
	suspend fun saveFilters(filters: FiltersVerification)
	
	suspend fun getApprovers(): List<String>
	
	suspend fun approveTime(id: Int)
	
	suspend fun approveTimes(ids: List<Int>)
	
	suspend fun rejectTimes(ids: List<Int>, comment: String)
	
	suspend fun getHoursVerification(): Double
	
	suspend fun getVerificationInfo(interval: Interval): VerificationInfo
}
