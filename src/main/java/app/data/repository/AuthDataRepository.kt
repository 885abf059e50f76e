/*
 * Authenticates users against the remote API and keeps the session key in a LocalStore. Both login
 * paths, password and Google token, pass the Retrofit response to toUser, which saves the session
 * cookie as the key and maps the user model. A missing body, data or user model throws
 * ResponseIsEmptyException. Password change and logout clear the stored key after the remote call
 * returns.
 */
package app.data.repository

import app.data.api.AuthRepository
import app.domain.model.User
import app.mapper.UserMapper
import app.network.ApiService
import app.store.LocalStore
import com.redmadrobot.data.entity.network.DataModels
import com.redmadrobot.data.entity.network.GoogleAuthTokenDataModel
import com.redmadrobot.data.entity.network.MiddleWareResponse
import com.redmadrobot.data.entity.network.NewPasswordDataModel
import com.redmadrobot.domain.exceptions.ResponseIsEmptyException
import retrofit2.Response

class AuthDataRepository(private val remoteApi: ApiService, private val tokenStorage: LocalStore) : AuthRepository {

    override suspend fun changePassword(
        password: String,
        token: String,
    ) {
        val newPasswordDataModel = NewPasswordDataModel(password = password, token = token)
        remoteApi.changePassword(newPasswordDataModel)
        // The key is cleared only after the remote call returns; if changePassword throws, the
        // stored key stays.
        tokenStorage.clear()
    }

    override suspend fun authentication(
      login: String,
      password: String
    ): User {
        val response = remoteApi.login(password, login)
        return response.toUser(tokenStorage)
    }

    override suspend fun logout() {
        remoteApi.logout()
        tokenStorage.clear()
    }

    override suspend fun authenticationGoogle(token: String): User {
        val loginData = GoogleAuthTokenDataModel(token)
        val response = remoteApi.googleLogin(loginData)
        return response.toUser(tokenStorage)
    }

    override suspend fun requestPasswordReset(login: String) {
        remoteApi.sendPasswordResetLink(login)
    }

}

// Stores the session cookie of the response and maps the returned user.
private fun Response<MiddleWareResponse<DataModels>>.toUser(
    storage: LocalStore
): User =  body()?.data?.userDataModel
    ?.also {
        // Keeps only the text before the first semicolon, so "sid=abc; Path=/" stores "sid=abc".
        val cookie = raw().headers["set-cookie"]?.split(";")?.get(0).toString()
        storage.setKey(cookie)
    }?.let(UserMapper.instance::toDomain) ?: throw ResponseIsEmptyException()
