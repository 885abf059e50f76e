/*
 * List row for a holiday entry in the item_other_actions layout. bind sets the project name as the
 * title, renders the description as Markdown with HTML support, shows the holiday icon, and routes
 * a row click through ItemClickListener, which passes this item's action to onClick. The outline
 * background follows the action's status.
 */
package app.ui.list.items;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.base.ViewIds;
import app.domain.model.TimeInfo;

import androidx.core.content.ContextCompat;

import com.redmadrobot.watcher.R;
import com.xwray.groupie.kotlinandroidextensions.Item;
import com.xwray.groupie.kotlinandroidextensions.ViewHolder;

import io.noties.markwon.Markwon;
import io.noties.markwon.html.HtmlPlugin;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class HolidayActionItem extends Item {
	public final TimeInfo action;
	public final Function1<TimeInfo, Unit> onClick;
	
	public HolidayActionItem(TimeInfo timeInfo, Function1<? super TimeInfo, Unit> onClick) {
		this.action = timeInfo;
		this.onClick = (Function1<TimeInfo, Unit>) onClick;
	}
	
	@Override
	public int getLayout() {
		return R.layout.item_other_actions;
	}
	
	@Override
	public void bind(ViewHolder viewHolder, int position) {
		if (viewHolder != null) {
			View view = viewHolder.itemView;
			TextView titleView = view.findViewById(ViewIds.action_title);
			Intrinsics.checkNotNullExpressionValue(titleView, "action_title");
			titleView.setText(this.action.project.name);
			// A fresh Markwon instance with the HTML plugin is built on every bind.
			Markwon.Builder builder = Markwon.builder(view.getContext());
			builder.usePlugin(HtmlPlugin.create());
			Markwon markwon = builder.build();
			Intrinsics.checkNotNullExpressionValue(markwon, "Markwon\n                …\n                .build()");
			TextView descriptionView = view.findViewById(ViewIds.action_description);
			markwon.setMarkdown(descriptionView, this.action.description);
			((ImageView) view.findViewById(ViewIds.icon_type_action)).setImageResource(R.drawable.ic_holiday);
			view.setOnClickListener(new ItemClickListener(this));
			Context context = view.getContext();
			String status = this.action.status;
			// Calling hashCode directly means a null status throws here.
			int hashCode = status.hashCode();
			int backgroundId = R.drawable.outline_item_grey;
			// The hash only narrows the choice; equals then confirms "approved" for the green
			// outline or "rejected" for the red one, and every other status keeps grey.
			if (hashCode != -608496514) {
				if (hashCode == 1185244855 && status.equals("approved")) {
					backgroundId = R.drawable.outline_item_green;
				}
			} else if (status.equals("rejected")) {
				backgroundId = R.drawable.outline_item_red;
			}
			Drawable background = ContextCompat.getDrawable(context, backgroundId);
			view.setBackground(background);
		} else {
			// A null view holder fails the parameter check and throws.
			Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
			throw null;
		}
	}
}
