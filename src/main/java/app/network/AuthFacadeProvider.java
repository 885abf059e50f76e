/*
 * Wraps the LocalStore so AuthInterceptor can reach it.
 */
package app.network;

import app.store.LocalStore;

public final class AuthFacadeProvider {
  public final LocalStore authFacade;

  public AuthFacadeProvider(LocalStore authFacade) {
    this.authFacade = authFacade;
  }
}
