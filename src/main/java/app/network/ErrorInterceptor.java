package app.network;

import com.redmadrobot.domain.exceptions.AuthException;
import com.redmadrobot.domain.exceptions.NetworkException;
import com.redmadrobot.domain.exceptions.ServerException;
import com.redmadrobot.domain.exceptions.TimeoutException;

import java.io.IOException;
import java.net.SocketTimeoutException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Turns failed calls into the app's exceptions: 400, 401 and 403 into AuthException, any other
 * status outside 2xx into ServerException, a timeout into TimeoutException and any other I/O
 * failure into NetworkException.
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
    if (code == 400 || code == 401 || code == 403) {
      response.close();
      throw new AuthException(null);
    }
    if (!response.isSuccessful()) {
      response.close();
      throw new ServerException("HTTP " + code);
    }
    return response;
  }
}
