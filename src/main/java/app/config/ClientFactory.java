package app.config;

import app.core.data.network.json.adapter.AdapterFactory;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import p.f.a.y_2;

public final class ClientFactory extends Lambda implements Function0 {
  public static final ClientFactory INSTANCE = new ClientFactory();

  /**
   * Each call builds a new instance with the adapter factory registered.
   */
  @Override
  public Object invoke() {
    y_2.a builder = new y_2.a();
    AdapterFactory interceptor = AdapterFactory.INSTANCE;

    builder.a.add(interceptor);
    return new y_2(builder);
  }

  public ClientFactory() {
    // Arity 0, matching Function0, whose invoke takes no arguments.
    super(0);
  }
}
