/*
 * Binds one worker's time entry for review: worker name, hours, a date with a short weekday, a
 * Markdown description, a checkbox, and approve and reject buttons whose outline, text colour and
 * label follow the entry's status. The buttons go to VerificationActionListener and the checkbox,
 * row and description to VerificationClickListener, each built with a selector and this item, so
 * the stored callbacks and parentName travel with the item. List diffing identifies rows by entry
 * id and compares content by id, checkbox state and status.
 */
package app.ui.list.items;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.redmadrobot.watcher.R;
import com.xwray.groupie.kotlinandroidextensions.Item;
import com.xwray.groupie.kotlinandroidextensions.ViewHolder;

import io.noties.markwon.Markwon;
import io.noties.markwon.html.HtmlPlugin;

import org.joda.time.Hours;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.base.ViewIds;
import app.domain.model.VerificationTimeInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class VerificationItem extends Item {

    public final VerificationTimeInfo timeInfo;
    /**
     * Checkbox state to show; it is part of equals but not of isSameAs, so toggling it changes
     * content without changing identity.
     */
    public final boolean isChecked;
    /**
     * Not shown in the row; it is kept on the item alongside the callbacks.
     */
    public final String parentName;
    /**
     * None of the three callbacks is invoked in this class; they are reached through the item.
     */
    public final Function1<Integer, Unit> onApprove;
    public final Function1<Integer, Unit> onReject;
    public final Function3<Integer, String, Boolean, Unit> onVerificationChanged;

    @Override
    public void bind(@NotNull ViewHolder viewHolder, int position) {
        View itemView = viewHolder.itemView;
        TextView name_worker = itemView.findViewById(ViewIds.name_worker);
        name_worker.setText(this.timeInfo.user.displayName);

        // For example 150 minutes leaves 30, which is not below 30, so the label gets 2.5; 149
        // minutes gives 2.
        TextView hour = itemView.findViewById(ViewIds.hour);
        // whole hours, or a half more when 30 or more minutes remain
        hour.setText(itemView.getContext().getString(R.string.hour, new Object[]{this.timeInfo.minutes.getMinutes() % 60 < 30 ? String.valueOf(Hours.hours(this.timeInfo.minutes.getMinutes() / 60).getHours()) : String.valueOf(((double) (this.timeInfo.minutes.getMinutes() / 60)) + 0.5d)}));

        // The date label combines the day and month formatted as dd.MM with an entry from the
        // short_day_week array.
        TextView date = itemView.findViewById(ViewIds.date);
        // getDayOfWeek() minus one indexes short_day_week. It must run from 1 to the array
        // length, or this throws ArrayIndexOutOfBoundsException.
        date.setText(itemView.getContext().getString(R.string.date_with_day, this.timeInfo.date.toString("dd.MM"), itemView.getContext().getResources().getStringArray(R.array.short_day_week)[this.timeInfo.date.getDayOfWeek() - 1]));

        // A new Markwon with the HTML plugin is built on each bind to render the description, so
        // inline HTML tags in it are handled as well as Markdown.
        Markwon.Builder builder = Markwon.builder(itemView.getContext());
        builder.usePlugin(HtmlPlugin.create());
        Markwon markwon = builder.build();
        markwon.setMarkdown(itemView.findViewById(ViewIds.description), this.timeInfo.description);

        itemView.findViewById(ViewIds.button_approve).setOnClickListener(new VerificationActionListener(0, this));
        itemView.findViewById(ViewIds.button_reject).setOnClickListener(new VerificationActionListener(1, this));

        CheckBox checked_verification = itemView.findViewById(ViewIds.checked_verification);
        // Setting the checked state fires no click listener, so restoring isChecked here sends no
        // callback.
        checked_verification.setChecked(this.isChecked);
        // The checkbox, row and description each get their own listener, so a tap on the checkbox
        // or description is handled there and does not also count as a row tap.
        itemView.findViewById(ViewIds.checked_verification).setOnClickListener(new VerificationClickListener(0, itemView, this));
        itemView.setOnClickListener(new VerificationClickListener(1, itemView, this));
        itemView.findViewById(ViewIds.description).setOnClickListener(new VerificationClickListener(2, itemView, this));

        // status must be non-null; the switch calls hashCode on it.
        String status = this.timeInfo.status;

        // Each case confirms its string with equals, so a different status sharing a hash falls
        // through to a plain return. Each named case sets background, text colour and label on
        // both buttons, so a recycled row moving between those statuses is fully restyled; any
        // other status leaves both buttons as this view last showed them.
        switch (status.hashCode()) {
            case -682587753:
                // Pending: both buttons are active, approve outlined green and reject outlined
                // red, with their action labels.
                if (status.equals("pending")) {
                    Button button_approve = itemView.findViewById(ViewIds.button_approve);
                    button_approve.setBackground(ContextCompat.getDrawable(itemView.getContext(), R.drawable.outline_button_green));
                    ((Button) itemView.findViewById(ViewIds.button_approve)).setTextColor(itemView.getContext().getColor(R.color.green));
                    Button button_approve2 = itemView.findViewById(ViewIds.button_approve);
                    button_approve2.setText(itemView.getResources().getString(R.string.approve));

                    Button button_reject = itemView.findViewById(ViewIds.button_reject);
                    button_reject.setBackground(itemView.getContext().getDrawable(R.drawable.outline_button_red));
                    ((Button) itemView.findViewById(ViewIds.button_reject)).setTextColor(itemView.getContext().getColor(R.color.red));
                    Button button_reject2 = itemView.findViewById(ViewIds.button_reject);
                    button_reject2.setText(itemView.getResources().getString(R.string.reject));
                    return;
                }
                return;
            case -608496514:
                // Rejected: the reject button shows the rejected label in red and approve is
                // dimmed to the dark outline.
                if (status.equals("rejected")) {
                    Button button_reject3 = itemView.findViewById(ViewIds.button_reject);
                    button_reject3.setBackground(ContextCompat.getDrawable(itemView.getContext(), R.drawable.outline_reject_item_red));
                    ((Button) itemView.findViewById(ViewIds.button_reject)).setTextColor(itemView.getContext().getColor(R.color.red));
                    Button button_reject4 = itemView.findViewById(ViewIds.button_reject);
                    button_reject4.setText(itemView.getResources().getString(R.string.rejected));
                    Button button_approve3 = itemView.findViewById(ViewIds.button_approve);
                    button_approve3.setBackground(itemView.getContext().getDrawable(R.drawable.outline_item_dark));
                    ((Button) itemView.findViewById(ViewIds.button_approve)).setTextColor(itemView.getContext().getColor(R.color.main_dark));
                    Button button_approve4 = itemView.findViewById(ViewIds.button_approve);
                    button_approve4.setText(itemView.getResources().getString(R.string.approve));
                    return;
                }
                return;
            case 1185244855:
                // Approved: the mirror of the rejected case, with approve marked and reject
                // dimmed.
                if (status.equals("approved")) {
                    Button button_approve5 = itemView.findViewById(ViewIds.button_approve);
                    button_approve5.setBackground(ContextCompat.getDrawable(itemView.getContext(), R.drawable.outline_approve_item_green));
                    ((Button) itemView.findViewById(ViewIds.button_approve)).setTextColor(itemView.getContext().getColor(R.color.green));
                    Button button_approve6 = itemView.findViewById(ViewIds.button_approve);
                    button_approve6.setText(itemView.getResources().getString(R.string.approved));
                    Button button_reject5 = itemView.findViewById(ViewIds.button_reject);
                    button_reject5.setBackground(itemView.getContext().getDrawable(R.drawable.outline_item_dark));
                    ((Button) itemView.findViewById(ViewIds.button_reject)).setTextColor(itemView.getContext().getColor(R.color.main_dark));
                    Button button_reject6 = itemView.findViewById(ViewIds.button_reject);
                    button_reject6.setText(itemView.getResources().getString(R.string.reject));
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public int getLayout() {
        return R.layout.item_verification;
    }

    /**
     * parentName must be non-null.
     */
    public VerificationItem(VerificationTimeInfo timeInfo,
                            boolean isChecked,
                            @NotNull String parentName,
                            Function1<? super Integer, Unit> onApprove,
                            Function1<? super Integer, Unit> onReject,
                            Function3<? super Integer, ? super String, ? super Boolean, Unit> onVerificationChanged) {
        super();
        this.timeInfo = timeInfo;
        this.isChecked = isChecked;
        this.parentName = parentName;
        // Casts narrow the wildcard callback types so the fields can be invoked with concrete
        // arguments.
        this.onApprove = (Function1<Integer, Unit>) onApprove;
        this.onReject = (Function1<Integer, Unit>) onReject;
        this.onVerificationChanged = (Function3<Integer, String, Boolean, Unit>) onVerificationChanged;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // parentName, the user, date, minutes and description are not compared.
        if (!(other instanceof VerificationItem)) {
            return false;
        }
        return this.timeInfo.id == ((VerificationItem) other).timeInfo.id && this.isChecked == ((VerificationItem) other).isChecked &&
                Intrinsics.areEqual(this.timeInfo.status, ((VerificationItem) other).timeInfo.status);
    }

    @Override
    public boolean isSameAs(com.xwray.groupie.Item<?> other) {
        if (!(other instanceof VerificationItem)) {
            return false;
        }
        // Identity is the entry id only, so a row keeps its place in diffing while its status or
        // checkbox state changes.
        return this.timeInfo.id == ((VerificationItem) other).timeInfo.id;
    }

    @Override
    public int hashCode() {
        // 31-multiplier fold over what equals compares: the entry id, the checkbox state and the status.
        int result = (this.timeInfo.id * 31) + Boolean.hashCode(this.isChecked);
        // For example id 7 with isChecked true gives 7 * 31 + 1231 = 1448, since
        // Boolean.hashCode(true) is 1231; the status hash is then folded in as 1448 * 31 plus its
        // hash.
        return result * 31 + this.timeInfo.status.hashCode();
    }
}
