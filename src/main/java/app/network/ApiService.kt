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

/**
 * Suspend-style Retrofit endpoints, each taking a Continuation as its last parameter. Paths have
 * no leading slash, so Retrofit resolves them under the base URL's path instead of the host root.
 */
public interface ApiService {
  @GET("auth/profile/")
  suspend fun getProfile(): MiddleWareResponse<DataModels>

  @GET("days/")
  suspend fun getDays(
          @Query("from") from: String,
          @Query("to") to: String,
  ): MiddleWareResponse<DataModels>

  /**
   * The fixed query parameters are part of the path string, so they are sent on every call.
   */
  @GET("projects/?my_projects=true&limit=all")
  suspend fun getProjects(): MiddleWareResponse<DataModels>

  @GET("utilization-projects/?limit=all")
  suspend fun getUtilizationProjects(): MiddleWareResponse<DataModels>

  @GET("instructions/")
  suspend fun getInstructions(
          @Query("type") type: String): MiddleWareResponse<DataModels>

  /**
   * Form-encoded, so the email goes in the body as a form field, not as JSON.
   */
  @FormUrlEncoded
  @POST("auth/send-password-reset-link/")
  suspend fun sendPasswordResetLink(@Field("email") email: String)

  /**
   * Returns Unit, so any response body is discarded.
   */
  @POST("auth/change-password/")
  suspend fun changePassword(
          @Body passwordDataModel: NewPasswordDataModel)

  /**
   * Wrapped in Response, so the caller can read the status and headers as well as the body.
   */
  @FormUrlEncoded @POST("auth/login/")
  suspend fun login(
          @Field("password") password: String,
          @Field("email") email: String,
  ): Response<MiddleWareResponse<DataModels>>

  @POST("auth/logout/")
  suspend fun logout()

  @POST("auth/google-login/")
  suspend fun googleLogin(
          @Body authTokenDataModel: GoogleAuthTokenDataModel,
  ): Response<MiddleWareResponse<DataModels>>

  @POST("logged-time/")
  suspend fun createLoggedTime(
          @Body newLoggedTimeDataModel: NewLoggedTimeDataModel)

  /**
   * The id fills {logged_time_id} in the path.
   */
  @PATCH("logged-time/{logged_time_id}/")
  suspend fun editLoggedTime(
          @Path("logged_time_id") id: Int,
          @Body editLoggedTimeDataModel: EditLoggedTimeDataModel,
  )

  @DELETE("logged-time/{logged_time_id}/")
  suspend fun deleteLoggedTime(@Path("logged_time_id") id: Int)

  @POST("logged-time/{logged_time_id}/approve/")
  suspend fun approveLoggedTime(@Path("logged_time_id") id: Int)

  /**
   * Unlike the single-item routes, the bulk paths have no trailing slash.
   */
  @POST("logged-time/bulk/approve")
  suspend fun approveLoggedTimeBulk(
          @Body loggedTimeIdsDataModel: LoggedTimeIdsDataModel)

  @POST("logged-time/bulk/reject")
  suspend fun rejectLoggedTimeBulk(
          @Body loggedTimeIdsDataModel: LoggedTimeIdsDataModel)

  /**
   * managed is sent as the text "true" or "false".
   */
  @GET("logged-time/")
  suspend fun getLoggedTime(
          @Query("from") from: String,
          @Query("to") to: String,
          @Query("managed") isManager: Boolean,
  ): MiddleWareResponse<DataModels>

  @GET("logged-time/waiting-for-approval/")
  suspend fun getWaitingForApproval(): MiddleWareResponse<DataModels>

  @GET("logged-time/debts/")
  suspend fun getDebts(): MiddleWareResponse<DataModels>

  @GET("google-calendar/events/")
  suspend fun getGoogleCalendarEvents(
          @Query("from") from: String,
          @Query("to") to: String,
          @Query("max_results") maxResult: Int,
  ): MiddleWareResponse<DataModels>
}
