/*
 * Runs the prepared ids_event SELECT and turns each row into a RejectedIdsEventsDBModel, in cursor
 * order. Both the cursor and the RoomSQLiteQuery are released when it finishes, even on failure,
 * so one task serves one call.
 */
package app.prefs.database;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.model.db.RejectedIdsEventsDBModel;

import androidx.room.RoomSQLiteQuery;

public class QueryIdsEventsTask implements Callable<List<RejectedIdsEventsDBModel>> {

    public final RoomSQLiteQuery statement;

    public final IdsEventDaoImpl dao;

    @Override
    public List<RejectedIdsEventsDBModel> call() {

        // Fetching the list of ids.
        Cursor cursor;
        cursor = dao.database.query(statement,null);

        ArrayList ids;

        try {

            int idIndex;

            // Getting the id index.
            idIndex = cursor.getColumnIndex("id");

            // Falls back to the backtick-quoted name; getColumnIndexOrThrow throws if that is
            // missing too.
            if (idIndex < 0) {

                idIndex = cursor.getColumnIndexOrThrow("`id`");

            }

            // Sized to the row count; an empty table yields an empty list.
            ids = new ArrayList(cursor.getCount());

            while (true) {

                if (!cursor.moveToNext()) {

                    break;

                }


                String id = cursor.getString(idIndex);

                ids.add(new RejectedIdsEventsDBModel(id));

            }
        } finally {


            cursor.close();


            // Returns the query to Room's pool, so statement must not be reused.
            statement.release();

        }

        return ids;
    }

    public QueryIdsEventsTask(IdsEventDaoImpl dao, RoomSQLiteQuery statement) {
        // Setting the dao.
        this.dao = dao;

        // Setting the statement.
        this.statement = statement;
    }
}
