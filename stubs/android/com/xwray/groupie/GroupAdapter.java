// Stand-in for the Groupie library's com.xwray.groupie.GroupAdapter (2.7-era names): a
// RecyclerView adapter over a list of groups, each flattened into its rows; a row's view type is
// its item's layout.
package com.xwray.groupie;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class GroupAdapter<VH extends ViewHolder> extends RecyclerView.Adapter<VH> implements GroupDataObserver {

    private final List<Group> groups = new ArrayList<>();
    private Item<?> lastItemForViewType;

    public void add(Group group) {
        add(groups.size(), group);
    }

    /** Inserts the group at this index among the groups (not among the rows). */
    public void add(int index, Group group) {
        int start = 0;
        for (int i = 0; i < index; i++) {
            start += groups.get(i).getItemCount();
        }
        group.registerGroupDataObserver(this);
        groups.add(index, group);
        notifyItemRangeInserted(start, group.getItemCount());
    }

    public void addAll(Collection<? extends Group> newGroups) {
        int start = getItemCount();
        for (Group group : newGroups) {
            group.registerGroupDataObserver(this);
            groups.add(group);
        }
        notifyItemRangeInserted(start, getItemCount() - start);
    }

    public void remove(Group group) {
        int index = groups.indexOf(group);
        if (index < 0) {
            return;
        }
        int start = 0;
        for (int i = 0; i < index; i++) {
            start += groups.get(i).getItemCount();
        }
        // Unlike the library, which unregisters the removed group, here the group keeps the
        // adapter as its observer.
        groups.remove(index);
        notifyItemRangeRemoved(start, group.getItemCount());
    }

    public void clear() {
        groups.clear();
        notifyDataSetChanged();
    }

    /**
     * Replaces all groups with these, telling the RecyclerView only what differs: rows match by
     * isSameAs, and a matched row is bound again unless it equals the old one.
     */
    public void update(Collection<? extends Group> newGroups) {
        final List<Item<?>> oldItems = rows(groups);
        final List<Item<?>> newItems = rows(newGroups);
        DiffUtil.DiffResult diff = DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return oldItems.size();
            }

            @Override
            public int getNewListSize() {
                return newItems.size();
            }

            @Override
            public boolean areItemsTheSame(int oldPosition, int newPosition) {
                return oldItems.get(oldPosition).isSameAs(newItems.get(newPosition));
            }

            @Override
            public boolean areContentsTheSame(int oldPosition, int newPosition) {
                return oldItems.get(oldPosition).equals(newItems.get(newPosition));
            }
        });
        groups.clear();
        for (Group group : newGroups) {
            group.registerGroupDataObserver(this);
            groups.add(group);
        }
        diff.dispatchUpdatesTo(this);
    }

    /** The item shown at this adapter position. */
    public Item<?> getItem(int position) {
        int rest = position;
        for (Group group : groups) {
            if (rest < group.getItemCount()) {
                return group.getItem(rest);
            }
            rest -= group.getItemCount();
        }
        throw new IndexOutOfBoundsException("No row " + position + " in the adapter");
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (Group group : groups) {
            count += group.getItemCount();
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        lastItemForViewType = getItem(position);
        return lastItemForViewType.getLayout();
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Item<?> item = lastItemForViewType;
        // RecyclerView asks for the view type right before it creates a holder; look further
        // only if it asked about another row in between
        for (int i = 0; item == null || item.getLayout() != viewType; i++) {
            item = getItem(i);
        }
        View itemView = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return (VH) item.createViewHolder(itemView);
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void onBindViewHolder(@NonNull VH holder, int position) {
        ((Item) getItem(position)).bind(holder, position);
    }

    /** A group's rows changed (an expandable group was toggled or given a child). */
    @Override
    public void onChanged(Group group) {
        // Redraws every row for any change in any group, where the library notifies only the
        // changed group's range.
        notifyDataSetChanged();
    }

    private static List<Item<?>> rows(Collection<? extends Group> groups) {
        List<Item<?>> rows = new ArrayList<>();
        for (Group group : groups) {
            for (int i = 0; i < group.getItemCount(); i++) {
                rows.add(group.getItem(i));
            }
        }
        return rows;
    }
}
