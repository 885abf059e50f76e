/*
 * Room database implementation with a single table, ids_event. It builds the SQLite open helper,
 * tracks changes to that table, empties it on request and hands out one shared DAO. The three
 * static methods give outside code direct access to the callback list, the database handle and the
 * invalidation-tracker setup inherited from the Room base class.
 */
package com.redmadrobot.data.storage.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.prefs.database.IdsEventDao;
import app.prefs.database.IdsEventDaoImpl;
import app.prefs.database.IdsEventDatabaseCallback;

import java.util.List;

public final class DataBase_Impl extends DataBase {
    public volatile IdsEventDao idsEventDao;

    // Static accessors for the database state inherited from the Room base class
    public static List getCallbacks(DataBase_Impl impl) {
        return impl.mCallbacks;
    }

    public static SupportSQLiteDatabase setDatabase(DataBase_Impl impl, SupportSQLiteDatabase database) {
        impl.mDatabase = database;
        return database;
    }

    public static void initInvalidationTracker(DataBase_Impl impl, SupportSQLiteDatabase database) {
        impl.internalInitInvalidationTracker(database);
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Room compares this identity hash with the one stored in the opened database as its
        // schema check.
        RoomOpenHelper callback = new RoomOpenHelper(configuration, new IdsEventDatabaseCallback(this, 1), "22ea1ae926089fb5fc461a1ae4d392e9");
        return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name).callback(callback).build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, "ids_event");
    }

    @Override
    public void clearAllTables() {
        assertNotMainThread();
        // If the delete throws, endTransaction runs without setTransactionSuccessful having been
        // called, so the delete is rolled back.
        beginTransaction();
        try {
            getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `ids_event`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    @Override
    public IdsEventDao idsEventDao() {
        // Double-checked locking. The volatile field lets the unlocked read see a fully built DAO,
        // and the second null check inside the lock stops two threads from each creating one.
        if (idsEventDao != null) {
            return idsEventDao;
        }
        synchronized (this) {
            if (idsEventDao == null) {
                idsEventDao = new IdsEventDaoImpl(this);
            }
            return idsEventDao;
        }
    }
}
