/*
 * Room database with one entity at version 1. idsEventDao is its only data access, and
 * ModuleFactories.provideDatabase builds it.
 */
package com.redmadrobot.data.storage.database

import androidx.room.Database
import androidx.room.RoomDatabase
import app.model.db.RejectedIdsEventsDBModel
import app.prefs.database.IdsEventDao

/**
 * The app's local database: the ids of rejected calendar events. DataBase_Impl implements it.
 */
@Database(entities = [RejectedIdsEventsDBModel::class], version = 1)
abstract class DataBase : RoomDatabase() {
    abstract fun idsEventDao(): IdsEventDao
}
