/*
 * Immutable UI state wrapping one FiltersInfo, with value semantics: equality, hash code and
 * string form all derive from filtersInfo alone.
 */
package app.ui.filter.di;

import app.domain.model.FiltersInfo;

import app.event.UiState;

import kotlin.jvm.internal.Intrinsics;

public final class FiltersState implements UiState {
    public final FiltersInfo filtersInfo;

    public FiltersState(FiltersInfo filtersInfo) {
        // Null is rejected: checkNotNullParameter throws and names the parameter, and throw null
        // would raise NullPointerException if it returned.
        if (filtersInfo == null) {
            Intrinsics.checkNotNullParameter(filtersInfo, "filtersInfo");
            throw null;
        }
        this.filtersInfo = filtersInfo;
    }

    @Override
    public boolean equals(Object other) {
        // Identity returns true at once; otherwise only another FiltersState whose filtersInfo is
        // areEqual matches, so null or any other type gives false.
        if (this != other) {
            if (other instanceof FiltersState) {
                FiltersState state = (FiltersState) other;
                if (Intrinsics.areEqual(this.filtersInfo, state.filtersInfo)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        FiltersInfo info = this.filtersInfo;
        return info != null ? info.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "FiltersState(filtersInfo=" + this.filtersInfo + ")";
    }
}
