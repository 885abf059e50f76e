package app.data.api;

import java.util.List;

import app.domain.model.FiltersVerification;
import app.domain.model.VerificationInfo;

import t.i;
import t.l.d;

import x.b.a.l;

/**
 * Single and bulk approval both exist. Only rejection carries a comment, shared by all ids.
 */
public interface VerificationRepository {
	Object getVerificationStatus(d<? super FiltersVerification> continuation);
	
	Object saveFilters(FiltersVerification filtersVerification, d<? super i> continuation);
	
	Object getApprovers(d<? super List<String>> continuation);
	
	Object approveTime(int id, d<? super i> continuation);
	
	Object approveTimes(List<Integer> ids, d<? super i> continuation);
	
	Object rejectTimes(List<Integer> ids, String comment, d<? super i> continuation);
	
	Object getTotalHours(d<? super Double> continuation);
	
	Object getVerificationInfo(l date, d<? super VerificationInfo> continuation);
}
