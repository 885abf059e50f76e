package app.config;

import kotlin.Lazy;

import kotlin.LazyKt;

public final class MoshiHolder {
  /**
   * Lazily held Moshi, with MoshiFactory.INSTANCE as the value supplier.
   */
  public static final Lazy moshi = LazyKt.lazy(MoshiFactory.INSTANCE);
  public static final MoshiHolder INSTANCE = null;
}
