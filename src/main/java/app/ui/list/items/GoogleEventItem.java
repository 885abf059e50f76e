package app.ui.list.items;

import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.base.ViewIds;
import app.domain.model.GoogleEvent;

import com.redmadrobot.watcher.R;

import listeners.GoogleEventClickListener;

import t.i;
import t.n.b.l;
import t.n.c.h;

public final class GoogleEventItem extends p.h.a.l.a {
	public final GoogleEvent event;
	public final l<GoogleEvent, i> onApprove;
	public final l<GoogleEvent, i> onReject;
	
	/**
	 * A null event always throws. The two callbacks are stored without checks.
	 */
	public GoogleEventItem(GoogleEvent googleEvent, l<? super GoogleEvent, i> lVar, l<? super GoogleEvent, i> lVar2) {
		if (googleEvent != null) {
			this.event = googleEvent;
			this.onApprove = (l<GoogleEvent, i>) lVar;
			this.onReject = (l<GoogleEvent, i>) lVar2;
			return;
		}
		h.f("googleEvent");
		throw null;
	}
	
	/**
	 * Equality uses only the event id, not the callbacks.
	 */
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof GoogleEventItem)) {
			return false;
		}
		return h.a(this.event.id, ((GoogleEventItem) obj).event.id);
	}
	
	@Override
	public int f() {
		return R.layout.item_from_calendar;
	}
	
	/**
	 * Items match by event id alone. Changes to headline, minutes or description still count as
	 * the same item.
	 */
	@Override
	public boolean g(p.h.a.l.a<?> aVar) {
		if (!(aVar instanceof GoogleEventItem)) {
			return false;
		}
		return h.a(this.event.id, ((GoogleEventItem) aVar).event.id);
	}
	
	public int hashCode() {
		return this.onReject.hashCode() + ((this.onApprove.hashCode() + (this.event.hashCode() * 31)) * 31);
	}
	
	@Override
	public void e(p.h.a.k kVar, int i) {
		p.h.a.l.b bVar = (p.h.a.l.b) kVar;
		if (bVar != null) {
			final View view = bVar.itemView;
			TextView textView = (TextView) view.findViewById(ViewIds.task_project_name);
			h.b(textView, "task_project_name");
			textView.setText(event.headline);
			TextView textView2 = (TextView) view.findViewById(ViewIds.task_hour);
			h.b(textView2, "task_hour");
			Resources resources = view.getResources();
			Object[] objArr = new Object[1];
			
			// The headline is already set when a null minutes value throws below, so the row is
			// left half bound.
			x.b.a.y.f time = event.minutes;
			if (time != null) {
				// Example: time.e = 75 gives 75 % 60 = 15, so the whole-hour branch is used with
				// 75 / 60 = 1. time.e = 90 gives 30, which is not below 30, so the text is 90 / 60
				// + 0.5 = "1.5". Integer division drops the remainder before 0.5 is added.
				double d = 30;
				// Whole hours below a half hour, otherwise whole hours plus a half
				objArr[0] = time.e % 60 < d ? String.valueOf(x.b.a.j.j(time.e / 60).e) : String.valueOf(time.e / 60 + 0.5);
				textView2.setText(resources.getString(R.string.hour, objArr));
				// A new Markwon instance with one plugin is built on every bind, before the
				// description is rendered.
				r.a.a.e.a builder = r.a.a.e.a(view.getContext());
				r.a.a.x.d plugin = new r.a.a.x.d();
				r.a.a.f builderImpl = (r.a.a.f) builder;
				builderImpl.b.add(plugin);
				r.a.a.e markwon = builderImpl.a();
				h.b(markwon, "Markwon\n                …\n                .build()");
				TextView textView3 = (TextView) view.findViewById(ViewIds.task_description);
				markwon.b(textView3, event.description);
				((Button) view.findViewById(ViewIds.approve)).setOnClickListener(new GoogleEventClickListener(0, this));
				((Button) view.findViewById(ViewIds.reject)).setOnClickListener(new GoogleEventClickListener(1, this));
				return;
			}
			h.f("time");
			throw null;
		}
		h.f("viewHolder");
		throw null;
	}
}
