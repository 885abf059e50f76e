package app.prefs.database;

import java.util.concurrent.Callable;

import app.model.db.RejectedIdsEventsDBModel;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteDatabase;

public class InsertIdsEventTask implements Callable<Object> {

    /* Stores an instance of IdsEventDaoImpl.*/
    public final IdsEventDaoImpl dao;

    /* Stores the entity to insert.*/
    public final RejectedIdsEventsDBModel entity;

    @Override
    public Object call() {
        RoomDatabase db = dao.database;

        // Refusing to run on the main thread.
        db.assertNotMainThread();

        // Getting the writable data base.
        db.getOpenHelper().getWritableDatabase();

        // BEGIN EXCLUSIVE TRANSACTION
        db.beginTransaction();
        try {
            SharedSQLiteStatement adapter = dao.insertAdapter;
            SupportSQLiteStatement statement;

            // Acquiring the statement for the sql query specified in the adapter's createQuery().
            statement = adapter.acquire();

            try {
                // Binding the id argument.
                if (entity.id == null) {
                    // The id column is NOT NULL, so binding null makes executeInsert throw.
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.id);
                }
                // The statement to execute.
                statement.executeInsert();
            } catch (Throwable e) {
                // Releasing the statement before rethrowing.
                adapter.release(statement);
                throw e;
            }
            // Releasing the statement.
            adapter.release(statement);
            db = dao.database;

            // Getting the writable data base.
            SupportSQLiteDatabase writableDB = db.getOpenHelper().getWritableDatabase();

            // Marking the transaction successful.
            writableDB.setTransactionSuccessful();

            // Returning Unit.
            return kotlin.Unit.INSTANCE;
        } finally {
            // Runs on success and failure alike, ending the transaction begun above.
            db = dao.database;

            // Finish transaction.
            db.endTransaction();
        }

    }

    public InsertIdsEventTask(IdsEventDaoImpl dao, RejectedIdsEventsDBModel entity) {
        this.dao = dao;
        this.entity = entity;
    }
}
