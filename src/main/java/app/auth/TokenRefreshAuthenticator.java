/*
 * Handles OkHttp authentication challenges by flushing the LocalStore when it reports ready, then
 * returning null so OkHttp makes no retry and hands the failing response back to the caller.
 */
package app.auth;

import android.annotation.SuppressLint;

import app.store.LocalStore;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

public final class TokenRefreshAuthenticator implements Authenticator {
  public final LocalStore authFacade;

  public TokenRefreshAuthenticator(LocalStore authFacade) {
    this.authFacade = authFacade;
  }

  @Override
  @SuppressLint("CheckResult")
  public synchronized Request authenticate(Route route, Response response) {
    if (authFacade.isReady()) {
      authFacade.flush();
    }

    return null;
  }
}
