/*
 * Acts as the header row of an expandable group: it shows a project and manager name and a
 * three-state checkbox drawn from verified, and routes taps on the row and on the checkbox to
 * TitleVerificationClickListener instances given the bound position, view and this item. An
 * ExpandableGroup hands itself over through setExpandableGroup. Identity for list diffing is the
 * project name alone, while equals and hashCode also cover verified and ids, so a header whose
 * state or ids change stays the same row with new content.
 */
package app.ui.list.items;

import android.view.View;
import android.widget.TextView;

import com.buildware.widget.indeterm.IndeterminateCheckBox;
import com.redmadrobot.watcher.R;
import com.xwray.groupie.ExpandableGroup;
import com.xwray.groupie.ExpandableItem;
import com.xwray.groupie.kotlinandroidextensions.Item;
import com.xwray.groupie.kotlinandroidextensions.ViewHolder;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.base.ViewIds;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class TitleVerificationItem extends Item implements ExpandableItem {
    /**
     * Stays null until setExpandableGroup runs, and bind does not read it.
     */
    public ExpandableGroup expandableGroup;

    public final String projectName;
    public final String managerName;
    /**
     * Not invoked here; the click listeners receive this item and can reach it.
     */
    public final Function4<String, List<Integer>, Boolean, Integer, Unit> onCheckedChange;
    public final List<Integer> ids;
    /**
     * Null selects the indeterminate checkbox state in bind; true or false sets it checked or
     * unchecked.
     */
    public final Boolean verified;

    public TitleVerificationItem(@NotNull String projectName,
                                 String managerName,
                                 Function4<? super String, ? super List<Integer>,
                                         ? super Boolean, ? super Integer, Unit> onCheckedChange,
                                 @NotNull List<Integer> ids,
                                 Boolean verified) {
        super();
        this.projectName = projectName;
        this.managerName = managerName;
        // The raw cast narrows the wildcard Function4 so the field can be invoked with concrete
        // argument types.
        this.onCheckedChange = (Function4<String, List<Integer>, Boolean, Integer, Unit>) (Function4) onCheckedChange;
        this.ids = ids;
        this.verified = verified;
    }

    @Override
    public void bind(@NotNull ViewHolder viewHolder, int position) {
        final View itemView = viewHolder.itemView;
        TextView name_project = itemView.findViewById(ViewIds.name_project);
        name_project.setText(projectName);
        TextView name_manager = itemView.findViewById(ViewIds.name_manager);
        name_manager.setText(managerName);
        if (verified!=null) {
            IndeterminateCheckBox checkBox = itemView.findViewById(ViewIds.checked_verification_project);
            checkBox.setChecked(verified);
        } else {
            IndeterminateCheckBox checkBox = itemView.findViewById(ViewIds.checked_verification_project);
            checkBox.setIndeterminate(true);
        }

        // The listeners get the adapter position from this bind, not a value looked up at click
        // time.
        itemView.setOnClickListener(new TitleVerificationClickListener(0, position, itemView, this));
        itemView.findViewById(ViewIds.checked_verification_project)
                .setOnClickListener(new TitleVerificationClickListener(1, position, itemView, this));
    }

    @Override
    public void setExpandableGroup(ExpandableGroup group) {
        // The group is kept here; equals and hashCode do not read it.
        this.expandableGroup = group;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // managerName and onCheckedChange are not compared, so two headers differing only in those
        // are equal.
        if (!(other instanceof TitleVerificationItem)) {
            return false;
        }
        return Intrinsics.areEqual(this.projectName, ((TitleVerificationItem) other).projectName) &&
                Intrinsics.areEqual(this.verified, ((TitleVerificationItem) other).verified) &&
                Intrinsics.areEqual(this.ids, ((TitleVerificationItem) other).ids);
    }

    @Override
    public int getLayout() {
        return R.layout.item_title_verification;
    }

    @Override
    public boolean isSameAs(com.xwray.groupie.Item<?> other) {
        if (!(other instanceof TitleVerificationItem)) {
            return false;
        }
        return Intrinsics.areEqual(this.projectName, ((TitleVerificationItem) other).projectName);
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier fold over the fields equals compares. Only verified is null-checked
        // and adds 0 when null, so projectName and ids must be non-null when this runs.
        int result = projectName.hashCode() * 31;
        result = result * 31 * 31;
        result = (ids.hashCode() + result) * 31;
        int verifiedHash;
        if (verified != null) {
            verifiedHash = verified.hashCode();
        } else {
            verifiedHash = 0;
        }
        return (verifiedHash + result) * 31;
    }
}
