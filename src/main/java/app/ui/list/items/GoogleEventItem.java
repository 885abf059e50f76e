/*
 * List row for a calendar event offered for approval. bind fills the item_from_calendar layout
 * with the headline, a duration in hours, a Markdown description with HTML support, and approve
 * and reject buttons whose listeners hold this item. Identity is the event id alone, used by
 * equals, hashCode and isSameAs alike, so two items for the same event id compare equal even when
 * the rest of the event differs.
 */
package app.ui.list.items;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import app.base.ViewIds;
import app.domain.model.GoogleEvent;

import com.redmadrobot.watcher.R;
import com.xwray.groupie.kotlinandroidextensions.Item;
import com.xwray.groupie.kotlinandroidextensions.ViewHolder;

import io.noties.markwon.Markwon;
import io.noties.markwon.html.HtmlPlugin;

import org.joda.time.Hours;
import org.joda.time.Minutes;

import listeners.GoogleEventClickListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GoogleEventItem extends Item {
	public final GoogleEvent event;
	public final Function1<GoogleEvent, Unit> onApprove;
	public final Function1<GoogleEvent, Unit> onReject;
	
	/**
	 * A null event fails the parameter check and throws; the two callbacks are stored without any
	 * check.
	 */
	public GoogleEventItem(GoogleEvent googleEvent, Function1<? super GoogleEvent, Unit> onApprove, Function1<? super GoogleEvent, Unit> onReject) {
		if (googleEvent != null) {
			this.event = googleEvent;
			this.onApprove = (Function1<GoogleEvent, Unit>) onApprove;
			this.onReject = (Function1<GoogleEvent, Unit>) onReject;
			return;
		}
		Intrinsics.checkNotNullParameter(googleEvent, "googleEvent");
		throw null;
	}
	
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof GoogleEventItem)) {
			return false;
		}
		return Intrinsics.areEqual(this.event.id, ((GoogleEventItem) obj).event.id);
	}
	
	@Override
	public int getLayout() {
		return R.layout.item_from_calendar;
	}
	
	@Override
	public boolean isSameAs(com.xwray.groupie.Item<?> other) {
		if (!(other instanceof GoogleEventItem)) {
			return false;
		}
		return Intrinsics.areEqual(this.event.id, ((GoogleEventItem) other).event.id);
	}
	
	public int hashCode() {
		// A null id hashes to 0, which matches areEqual treating two null ids as equal.
		return this.event.id == null ? 0 : this.event.id.hashCode();
	}
	
	@Override
	public void bind(ViewHolder viewHolder, int position) {
		if (viewHolder != null) {
			final View view = viewHolder.itemView;
			TextView headlineView = view.findViewById(ViewIds.task_project_name);
			Intrinsics.checkNotNullExpressionValue(headlineView, "task_project_name");
			headlineView.setText(event.headline);
			TextView hourView = view.findViewById(ViewIds.task_hour);
			Intrinsics.checkNotNullExpressionValue(hourView, "task_hour");
			Resources resources = view.getResources();
			// The single format argument fills the R.string.hour template and is set below from
			// the event's minutes.
			Object[] formatArgs = new Object[1];
			
			Minutes time = event.minutes;
			if (time != null) {
				// Example: 75 minutes give 75 % 60 = 15, so the whole-hour branch is used with
				// 75 / 60 = 1. 90 minutes give 30, which is not below 30, so the text is 90 / 60
				// + 0.5 = "1.5". Integer division drops the remainder before 0.5 is added.
				// Whole hours below a half hour, otherwise whole hours plus a half
				formatArgs[0] = time.getMinutes() % 60 < 30 ? String.valueOf(Hours.hours(time.getMinutes() / 60).getHours()) : String.valueOf(time.getMinutes() / 60 + 0.5);
				hourView.setText(resources.getString(R.string.hour, formatArgs));
				Markwon.Builder builder = Markwon.builder(view.getContext());
				builder.usePlugin(HtmlPlugin.create());
				Markwon markwon = builder.build();
				Intrinsics.checkNotNullExpressionValue(markwon, "Markwon\n                …\n                .build()");
				TextView descriptionView = view.findViewById(ViewIds.task_description);
				markwon.setMarkdown(descriptionView, event.description);
				// Both buttons get a GoogleEventClickListener holding this item, told apart by the
				// integer 0 or 1.
				view.findViewById(ViewIds.approve).setOnClickListener(new GoogleEventClickListener(0, this));
				view.findViewById(ViewIds.reject).setOnClickListener(new GoogleEventClickListener(1, this));
				return;
			}
			// A null duration fails this check and throws, after the headline has already been
			// set.
			Intrinsics.checkNotNullParameter(time, "time");
			throw null;
		}
		// A null view holder throws before any view is touched.
		Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
		throw null;
	}
}
