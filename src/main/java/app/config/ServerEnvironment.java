/*
 * Lists the selectable backend servers, each with a lowercase label, a URL scheme and a host with
 * its API path prefix.
 */
package app.config;

import java.util.List;

import kotlin.collections.EmptyList;

import kotlin.collections.CollectionsKt;

public enum ServerEnvironment {

  PROD(
    "prod",
    "https",
    "service.example/api/v2",
    CollectionsKt.listOf("sha256/q9SdIY3HQC+9IpnUje60U38S0r8uuJcVFOwrSTRrmy4=")
  ),
  TEST(
    "test",
    "https",
    "dev.service.example/api/v2",
    EmptyList.INSTANCE
  );

  public final String name;
  public final String scheme;
  public final String host;

  /**
   * toString returns the label rather than the constant name, so PROD prints as prod and TEST as
   * test.
   */
  @Override
  public String toString() {
    return name;
  }

  // The key hashes are accepted but not kept.
  ServerEnvironment(String name, String scheme, String host, List publicKeyHashes) {
    this.name = name;
    this.scheme = scheme;
    this.host = host;
  }
}
