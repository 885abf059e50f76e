/*
 * Adds headers to every outgoing request: it always sets content-type to application/json and,
 * when the LocalStore is ready and holds a key, sends that key as the cookie header.
 */
package app.network;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class AuthInterceptor implements Interceptor {
  public final AuthFacadeProvider facadeProvider;

  @Override
  public Response intercept(Interceptor.Chain chain) throws IOException {
    Request origin = chain.request();
    // header() replaces any earlier value, so a content-type or cookie already on the request is
    // overwritten.
    Request.Builder builder = origin.newBuilder();
    builder.header("content-type", "application/json");
    if (facadeProvider.authFacade.isReady()) {
      String cookie = facadeProvider.authFacade.getKey();
      if (cookie != null) {
        builder.header("cookie", cookie);
      }
    }

    return chain.proceed(builder.build());
  }

  public AuthInterceptor(AuthFacadeProvider facadeProvider) {
    this.facadeProvider = facadeProvider;
  }
}
