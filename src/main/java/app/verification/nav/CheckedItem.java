/*
 * Action value holding a count of chosen items; two instances are equal exactly when their counts
 * match.
 */
package app.verification.nav;

import app.event.Action;

public final class CheckedItem implements Action {
    public int chooseCount;

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (! (other instanceof CheckedItem)) return false;
        return ((CheckedItem) other).chooseCount == chooseCount;
    }

    @Override
    public int hashCode() {
        // Every instance shares this hash, which stays consistent with equals for any count.
        return 0;
    }

    @Override
    public String toString() {
        return "CheckedItem(chooseCount=" + chooseCount + ')';
    }
}
