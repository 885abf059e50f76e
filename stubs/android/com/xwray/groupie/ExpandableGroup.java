// Stand-in for the Groupie library's com.xwray.groupie.ExpandableGroup: a parent row followed by
// child groups that are shown only while the group is expanded.
package com.xwray.groupie;

import java.util.ArrayList;
import java.util.List;

public class ExpandableGroup implements Group {

    private final Group parent;
    private final List<Group> children = new ArrayList<>();
    private boolean expanded;
    private GroupDataObserver observer;

    public ExpandableGroup(Group expandableItem) {
        this(expandableItem, false);
    }

    public ExpandableGroup(Group expandableItem, boolean isExpanded) {
        this.parent = expandableItem;
        this.expanded = isExpanded;
        if (expandableItem instanceof ExpandableItem) {
            ((ExpandableItem) expandableItem).setExpandableGroup(this);
        }
    }

    public void add(Group group) {
        children.add(group);
        group.registerGroupDataObserver(observer);
        if (expanded) {
            notifyChanged();
        }
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void onToggleExpanded() {
        expanded = !expanded;
        // Here and in add, the whole group is reported as changed; Groupie's own group reports the
        // children's rows as an inserted or removed range instead.
        notifyChanged();
    }

    @Override
    public int getItemCount() {
        int count = parent.getItemCount();
        if (expanded) {
            for (Group child : children) {
                count += child.getItemCount();
            }
        }
        return count;
    }

    @Override
    public Item<?> getItem(int position) {
        int rest = position - parent.getItemCount();
        if (rest < 0) {
            return parent.getItem(position);
        }
        for (Group child : children) {
            if (rest < child.getItemCount()) {
                return child.getItem(rest);
            }
            rest -= child.getItemCount();
        }
        throw new IndexOutOfBoundsException("No row " + position + " in the group");
    }

    @Override
    public void registerGroupDataObserver(GroupDataObserver observer) {
        this.observer = observer;
        parent.registerGroupDataObserver(observer);
        for (Group child : children) {
            child.registerGroupDataObserver(observer);
        }
    }

    private void notifyChanged() {
        if (observer != null) {
            observer.onChanged(this);
        }
    }
}
