package app.ui.list.items;

public final class AdapterFactory extends t.n.c.i implements t.n.b.a<p.h.a.e<p.h.a.l.b>> {
	/**
	 * Stateless shared instance. Each invoke returns a new adapter.
	 */
	public static final AdapterFactory INSTANCE = new AdapterFactory();
	
	public AdapterFactory() {
		super(0);
	}

	@Override
	public p.h.a.e<p.h.a.l.b> invoke() {
		return new p.h.a.e<>();
	}
}
