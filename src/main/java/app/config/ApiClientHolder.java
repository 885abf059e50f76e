package app.config;

import kotlin.Lazy;

import kotlin.LazyKt;

public final class ApiClientHolder {
  /**
   * Lazily held Moshi, with ClientFactory.INSTANCE as the value supplier.
   */
  public static final Lazy moshi = LazyKt.lazy(ClientFactory.INSTANCE);
  public static final ApiClientHolder INSTANCE = null;
}
