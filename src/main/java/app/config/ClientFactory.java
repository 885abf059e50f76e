/*
 * Builds the Moshi instance that ApiClientHolder.moshi creates lazily: invoke makes a new builder,
 * registers AdapterFactory.INSTANCE and returns the built Moshi as an Object.
 */
package app.config;

import app.core.data.network.json.adapter.AdapterFactory;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.squareup.moshi.Moshi;

public final class ClientFactory extends Lambda implements Function0 {
  public static final ClientFactory INSTANCE = new ClientFactory();

  @Override
  public Object invoke() {
    Moshi.Builder builder = new Moshi.Builder();

    builder.add(AdapterFactory.INSTANCE);
    return builder.build();
  }

  public ClientFactory() {
    super(0);
  }
}
