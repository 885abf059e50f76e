/*
 * Declares the backend HTTP API for Retrofit: each method maps one endpoint, resolved relative to
 * the configured base URL, and ends with a Continuation parameter, the form a Kotlin suspend
 * function takes, so it is called from coroutines. Read endpoints return a MiddleWareResponse of
 * DataModels, write endpoints return Unit, and only the two login calls wrap the result in
 * retrofit2.Response. When the body type is returned, Retrofit throws on a non-2xx status; the
 * Response-wrapped logins instead let the caller check the status and headers itself.
 */
package app.network;

import com.redmadrobot.data.entity.network.DataModels;
import com.redmadrobot.data.entity.network.EditLoggedTimeDataModel;
import com.redmadrobot.data.entity.network.GoogleAuthTokenDataModel;
import com.redmadrobot.data.entity.network.LoggedTimeIdsDataModel;
import com.redmadrobot.data.entity.network.MiddleWareResponse;
import com.redmadrobot.data.entity.network.NewLoggedTimeDataModel;
import com.redmadrobot.data.entity.network.NewPasswordDataModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import retrofit2.http.PATCH;

public interface ApiService {
  @GET("auth/profile/")
  Object getProfile(Continuation<? super MiddleWareResponse<DataModels>> cont);

  /**
   * from and to are sent as raw strings, so the caller sets their date format.
   */
  @GET("days/")
  Object getDays(
          @Query("from") String from,
          @Query("to") String to,
          Continuation<? super MiddleWareResponse<DataModels>> cont);

  /**
   * The query parameters are fixed in the relative URL, so every call sends my_projects=true and
   * limit=all.
   */
  @GET("projects/?my_projects=true&limit=all")
  Object getProjects(Continuation<? super MiddleWareResponse<DataModels>> cont);

  @GET("utilization-projects/?limit=all")
  Object getUtilizationProjects(Continuation<? super MiddleWareResponse<DataModels>> cont);

  @GET("instructions/")
  Object getInstructions(
          @Query("type") String type, Continuation<? super MiddleWareResponse<DataModels>> cont);

  /**
   * FormUrlEncoded sends each Field as a form parameter rather than as a JSON body.
   */
  @FormUrlEncoded
  @POST("auth/send-password-reset-link/")
  Object sendPasswordResetLink(@Field("email") String email, Continuation<? super Unit> cont);

  @POST("auth/change-password/")
  Object changePassword(
          @Body NewPasswordDataModel passwordDataModel, Continuation<? super Unit> cont);

  @FormUrlEncoded @POST("auth/login/")
  Object login(
          @Field("password") String password,
          @Field("email") String email,
          Continuation<? super Response<MiddleWareResponse<DataModels>>> cont);

  @POST("auth/logout/")
  Object logout(Continuation<? super Unit> cont);

  @POST("auth/google-login/")
  Object googleLogin(
          @Body GoogleAuthTokenDataModel authTokenDataModel,
          Continuation<? super Response<MiddleWareResponse<DataModels>>> cont);

  @POST("logged-time/")
  Object createLoggedTime(
          @Body NewLoggedTimeDataModel newLoggedTimeDataModel, Continuation<? super Unit> cont);

  /**
   * Path substitutes the int id into the URL, so id 42 targets logged-time/42/.
   */
  @PATCH("logged-time/{logged_time_id}/")
  Object editLoggedTime(
          @Path("logged_time_id") int id,
          @Body EditLoggedTimeDataModel editLoggedTimeDataModel,
          Continuation<? super Unit> cont);

  @DELETE("logged-time/{logged_time_id}/")
  Object deleteLoggedTime(@Path("logged_time_id") int id, Continuation<? super Unit> cont);

  @POST("logged-time/{logged_time_id}/approve/")
  Object approveLoggedTime(@Path("logged_time_id") int id, Continuation<? super Unit> cont);

  @POST("logged-time/bulk/approve")
  Object approveLoggedTimeBulk(
          @Body LoggedTimeIdsDataModel loggedTimeIdsDataModel, Continuation<? super Unit> cont);

  @POST("logged-time/bulk/reject")
  Object rejectLoggedTimeBulk(
          @Body LoggedTimeIdsDataModel loggedTimeIdsDataModel, Continuation<? super Unit> cont);

  /**
   * Retrofit renders the boolean as true or false in the managed query parameter.
   */
  @GET("logged-time/")
  Object getLoggedTime(
          @Query("from") String from,
          @Query("to") String to,
          @Query("managed") boolean isManager,
          Continuation<? super MiddleWareResponse<DataModels>> cont);

  @GET("logged-time/waiting-for-approval/")
  Object getWaitingForApproval(Continuation<? super MiddleWareResponse<DataModels>> cont);

  @GET("logged-time/debts/")
  Object getDebts(Continuation<? super MiddleWareResponse<DataModels>> cont);

  /**
   * maxResults goes out as the max_results query value next to the from and to range.
   */
  @GET("google-calendar/events/")
  Object getGoogleCalendarEvents(
          @Query("from") String from,
          @Query("to") String to,
          @Query("max_results") int maxResults,
          Continuation<? super MiddleWareResponse<DataModels>> cont);
}
