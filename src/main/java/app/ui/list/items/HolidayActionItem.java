package app.ui.list.items;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.base.ViewIds;
import app.domain.model.TimeInfo;

import com.redmadrobot.watcher.R;

import t.i;
import t.n.b.l;
import t.n.c.h;

public final class HolidayActionItem extends p.h.a.l.a {
	public final TimeInfo action;
	public final l<TimeInfo, i> onClick;
	
	public HolidayActionItem(TimeInfo timeInfo, l<? super TimeInfo, i> lVar) {
		this.action = timeInfo;
		this.onClick = (l<TimeInfo, i>) lVar;
	}
	
	@Override
	public int f() {
		return R.layout.item_other_actions;
	}
	
	@Override
	public void e(p.h.a.k kVar, int i) {
		p.h.a.l.b bVar = (p.h.a.l.b) kVar;
		if (bVar != null) {
			// A null view holder skips binding and throws in the else branch.
			View view = bVar.itemView;
			TextView textView = (TextView) view.findViewById(ViewIds.action_title);
			h.b(textView, "action_title");
			textView.setText(this.action.project.name);
			r.a.a.e.a builder = r.a.a.e.a(view.getContext());
			r.a.a.x.d plugin = new r.a.a.x.d();
			r.a.a.f builderImpl = (r.a.a.f) builder;
			builderImpl.b.add(plugin);
			r.a.a.e build = builderImpl.a();
			h.b(build, "Markwon\n                …\n                .build()");
			TextView textView2 = (TextView) view.findViewById(ViewIds.action_description);
			build.b(textView2, this.action.description);
			((ImageView) view.findViewById(ViewIds.icon_type_action)).setImageResource(R.drawable.ic_holiday);
			// The listener keeps this item, so a click reports this row's action.
			view.setOnClickListener(new ItemClickListener(this));
			Context context = view.getContext();
			String str = this.action.status;
			// Approved gives a green outline, rejected gives red, and any other status stays grey.
			// The hash test only preselects and equals confirms the match. A null status throws
			// here.
			int hashCode = str.hashCode();
			int i2 = R.drawable.outline_item_grey;
			if (hashCode != -608496514) {
				if (hashCode == 1185244855 && str.equals("approved")) {
					i2 = R.drawable.outline_item_green;
				}
			} else if (str.equals("rejected")) {
				i2 = R.drawable.outline_item_red;
			}
			Drawable background = o.h.e.a.c(context, i2);
			view.setBackground(background);
		} else {
			h.f("viewHolder");
			throw null;
		}
	}
}
