package app.config;

import kotlin.Lazy;

import p.c.a.c.e0.d;

public final class ApiClientHolder {
  /**
   * Lazily held client, with ClientFactory.INSTANCE as the value supplier.
   */
  public static final Lazy client$delegate = d.y0(ClientFactory.INSTANCE);
  public static final ApiClientHolder INSTANCE = null;
}
