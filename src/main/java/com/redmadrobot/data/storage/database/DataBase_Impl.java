package com.redmadrobot.data.storage.database;

import androidx.sqlite.db.SupportSQLiteDatabase;

import app.prefs.database.IdsEventDao;
import app.prefs.database.IdsEventDaoImpl;

import java.util.List;

public final class DataBase_Impl extends DataBase {
    /**
     * volatile, so the unlocked read below sees a fully constructed DAO that another thread
     * published.
     */
    public volatile IdsEventDao idsEventDao;

    // Static accessors for the database state inherited from the Room base class
    public static List getCallbacks(DataBase_Impl impl) {
        return impl.h;
    }

    public static List getCallbackList(DataBase_Impl impl) {
        return impl.h;
    }

    public static SupportSQLiteDatabase setDatabase(DataBase_Impl impl, SupportSQLiteDatabase database) {
        impl.a_5 = database;
        return database;
    }

    @Override
    public IdsEventDao idsEventDao() {
        if (idsEventDao != null) {
            return idsEventDao;
        }
        // Checked again under the lock, so callers that race here create only one IdsEventDaoImpl
        // per database instance.
        synchronized (this) {
            if (idsEventDao == null) {
                idsEventDao = new IdsEventDaoImpl(this);
            }
            return idsEventDao;
        }
    }
}
