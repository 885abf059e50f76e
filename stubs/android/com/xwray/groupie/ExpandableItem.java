// Stand-in for the Groupie library's com.xwray.groupie.ExpandableItem: the parent row of an
// ExpandableGroup, told which group it opens and closes.
package com.xwray.groupie;

public interface ExpandableItem {

    void setExpandableGroup(ExpandableGroup onToggleListener);
}
