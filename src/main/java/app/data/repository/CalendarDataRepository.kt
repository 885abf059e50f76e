/*
 * Implements CalendarRepository over the remote API and a key-value store. Instructions are always
 * fetched, with the argument "mobile", and copied field by field into Instruction. The profile is
 * read from the store first; it is fetched and mapped through UserMapper only when the store has
 * no entry. After that, every later call returns the stored user as is.
 */
package app.data.repository

import app.data.api.CalendarRepository
import app.domain.model.Instruction
import app.domain.model.User
import app.mapper.UserMapper
import app.network.ApiService
import app.prefs.KeyValueStore
import app.prefs.UserKey
import com.redmadrobot.domain.exceptions.ResponseIsEmptyException

class CalendarDataRepository(
  private val remoteApi: ApiService,
  private val localStore: KeyValueStore
) : CalendarRepository {

  override suspend fun getInstructions(): List<Instruction> {
    val instructionList =
      remoteApi.getInstructions("mobile")
        .data.instructionDataModels?.map {
          // Instruction takes tag, name and text in that order.
          Instruction(it.tag, it.name, it.text)
        }
    // A missing instruction list yields an empty list.
    return instructionList ?: emptyList()
  }

  override suspend fun getUser(): User {

    // A stored user is returned without a network call. Only a fetched non-null profile is stored.
    if (localStore.contains(UserKey.INSTANCE)) {
      return localStore.get(UserKey.INSTANCE)
    } else {
      val user = remoteApi.getProfile()
        .data.userDataModel
        ?.let(UserMapper.instance::toDomain)

      return if (user != null) {
        localStore.put(UserKey.INSTANCE, user)
        user
      } else {
        // A profile without user data stores nothing and throws.
        throw ResponseIsEmptyException()
      }
    }
  }

  companion object;
}
