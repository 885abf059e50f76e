/*
 * Orders items by their project name, casting each to ProjectWithLoggedTime, so other element
 * types throw ClassCastException.
 */
package app.domain.usecase;

import java.util.Comparator;

import app.domain.model.ProjectWithLoggedTime;

public final class ItemComparator<T> implements Comparator<T> {
	@Override
	public final int compare(T first, T second) {
		return kotlin.comparisons.ComparisonsKt.compareValues(((ProjectWithLoggedTime) first).project.name, ((ProjectWithLoggedTime) second).project.name);
	}
}
