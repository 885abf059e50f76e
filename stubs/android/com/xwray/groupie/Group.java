// Stand-in for the Groupie library's com.xwray.groupie.Group (2.7-era names): an item, or a group
// of items that the adapter flattens into rows.
package com.xwray.groupie;

/**
 * Lacks the library's getPosition and unregisterGroupDataObserver.
 */
public interface Group {

    /** Rows this group shows now (an item is one row; a collapsed expandable group only its parent). */
    int getItemCount();

    /** The row at this position within the group. */
    Item<?> getItem(int position);

    /** The adapter registers itself here to hear of changes in the group's rows. */
    void registerGroupDataObserver(GroupDataObserver observer);
}
