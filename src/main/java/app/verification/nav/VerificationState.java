/*
 * UI state that wraps a single VerificationWeek, which may be null. Equality and hash follow the
 * wrapped week, so two states holding equal weeks count as the same state.
 */
package app.verification.nav;

import app.domain.model.VerificationWeek;
import app.event.UiState;
import kotlin.jvm.internal.Intrinsics;

public final class VerificationState implements UiState {
	
	public final VerificationWeek verificationWeek;

	public VerificationState(VerificationWeek verificationWeek) {
		this.verificationWeek = verificationWeek;
	}

	public final boolean equals(Object obj) {
		if (this != obj) {
			if (obj instanceof VerificationState) {
				VerificationState other = (VerificationState)obj;
				// areEqual is also true when both weeks are null.
				if (Intrinsics.areEqual(this.verificationWeek, other.verificationWeek)) {
					return true;
				}
			}

			return false;
		} else {
			return true;
		}
	}

	public final int hashCode() {
		VerificationWeek week = this.verificationWeek;
		// A null week hashes to 0.
		return week != null ? week.hashCode() : 0;
	}

	public String toString() {
		return "VerificationState(verificationWeek=" + this.verificationWeek + ")";
	}

}
