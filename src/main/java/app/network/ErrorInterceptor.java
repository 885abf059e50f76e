/*
 * Runs around the rest of the OkHttp chain on every call and replaces failures with the app's
 * exception types. All of those types extend IOException, so they pass through OkHttp and Retrofit
 * like any I/O error. A successful response is returned untouched, with its body unread.
 */
package app.network;

import com.redmadrobot.domain.exceptions.AuthException;
import com.redmadrobot.domain.exceptions.NetworkException;
import com.redmadrobot.domain.exceptions.ServerException;
import com.redmadrobot.domain.exceptions.TimeoutException;

import java.io.IOException;
import java.net.SocketTimeoutException;

import okhttp3.Interceptor;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Turns failed calls into the app's exceptions: 400, 401 and 403 into AuthException, any other
 * status outside 2xx into ServerException, a timeout into TimeoutException and any other I/O
 * failure into NetworkException. Each carries the message of the answer's body, {"error": ...},
 * where it has one.
 */
public final class ErrorInterceptor implements Interceptor {

  @Override
  public Response intercept(Interceptor.Chain chain) throws IOException {
    Response response;
    try {
      response = chain.proceed(chain.request());
    } catch (SocketTimeoutException e) {
      throw new TimeoutException();
    } catch (IOException e) {
      throw new NetworkException();
    }

    int code = response.code();
    // These three codes are tested before isSuccessful, so they never become ServerException.
    if (code == 400 || code == 401 || code == 403) {
      throw new AuthException(errorMessage(response));
    }
    if (!response.isSuccessful()) {
      String message = errorMessage(response);
      // When the body has no message, for example a 502 with an HTML page, the message is "HTTP
      // 502".
      throw new ServerException(message != null ? message : "HTTP " + code);
    }
    return response;
  }

  /** The error answer's own message, or null where its body has none; closes the answer. */
  private static String errorMessage(Response response) {
    try (Response answer = response) {
      // optString with a null fallback gives null when the key is absent, and an empty or non-JSON
      // body throws JSONException, which also yields null.
      return new JSONObject(answer.body().string()).optString("error", null);
    } catch (IOException | JSONException e) {
      return null;
    }
  }
}
