/*
 * Gives suspend and background access to the ids_event table: insert and getAll wrap
 * InsertIdsEventTask and QueryIdsEventsTask in withContext on the IO dispatcher, while
 * clearTableAsync posts a delete to Room's query executor. The insert adapter and delete statement
 * are built once per DAO and reused; each use acquires a compiled statement and releases it
 * afterwards.
 */
package app.prefs.database;

import app.model.db.RejectedIdsEventsDBModel;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

public final class IdsEventDaoImpl implements IdsEventDao {
    public final RoomDatabase database;

    public final EntityInsertionAdapter<RejectedIdsEventsDBModel> insertAdapter;

    public final SharedSQLiteStatement deleteStatement;

    public IdsEventDaoImpl(RoomDatabase database) {

        // Initializing the database.
        this.database = database;

        // Setting the InsertAdapter.
        insertAdapter = new EntityInsertionAdapter<RejectedIdsEventsDBModel>(database) {

            // Getting the Sql Query for Insert.
            @Override
            public String createQuery() {
                // OR ABORT makes an insert whose id already exists fail rather than replace the
                // stored row.
                return "INSERT OR ABORT INTO `ids_event` (`id`) VALUES (?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, RejectedIdsEventsDBModel entity) {
                // Index 1 is the only ? placeholder; a null id is bound as SQL NULL.
                if (entity.id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.id);
                }
            }
        };

        // Setting the DeleteStatement.
        deleteStatement = new SharedSQLiteStatement(database) {

            // Getting the Sql Query for Delete.
            @Override
            public String createQuery() {
                return "DELETE FROM ids_event";
            }
        };
    }

    @Override
    public Object insert(RejectedIdsEventsDBModel model, Continuation<? super Unit> continuation) {
        // The IO dispatcher runs the insert while the caller suspends; the returned Object is
        // either Unit or the suspended marker.
        return BuildersKt.withContext(Dispatchers.getIO(), (scope, cont) -> new InsertIdsEventTask(this, model).call(), continuation);
    }

    @Override
    public Object getAll(Continuation<? super List<RejectedIdsEventsDBModel>> continuation) {
        // Zero bind arguments; QueryIdsEventsTask releases this query in its finally block, so
        // every getAll acquires a new one.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM ids_event", 0);
        return BuildersKt.withContext(Dispatchers.getIO(), (scope, cont) -> new QueryIdsEventsTask(this, statement).call(), continuation);
    }

    /**
     * Returns at once; the delete runs on Room's query executor.
     */
    @Override
    public void clearTableAsync() {
        // endTransaction and release sit in finally, so a failed delete rolls back and still
        // returns the statement.
        database.getQueryExecutor().execute(() -> {
            SupportSQLiteStatement statement = deleteStatement.acquire();
            database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
                deleteStatement.release(statement);
            }
        });
    }
}
