/*
 * Access to the stored rejected event ids: a suspending insert and read-all, plus a table clear
 * that does not suspend.
 */
package app.prefs.database;

import app.model.db.RejectedIdsEventsDBModel

/**
 * The ids_event statements live in IdsEventDaoImpl.
 */
public interface IdsEventDao {
    suspend fun insert(model: RejectedIdsEventsDBModel)

    suspend fun getAll(): List<RejectedIdsEventsDBModel>

    fun clearTableAsync()
}
