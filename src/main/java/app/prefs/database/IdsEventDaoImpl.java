package app.prefs.database;

import app.model.db.RejectedIdsEventsDBModel;

import o.s.i;
import o.s.m;

public final class IdsEventDaoImpl implements IdsEventDao {
    public final i database;

    public final o.s.d<RejectedIdsEventsDBModel> insertAdapter;

    public final m deleteStatement;

    public IdsEventDaoImpl(i database) {

        // Initializing the database.
        this.database = database;

        // Setting the InsertAdapter.
        insertAdapter = new o.s.d<RejectedIdsEventsDBModel>(database) {

            // Getting the Sql Query for Insert.
            @Override
            public String b() {
                // id is the primary key, so inserting an existing id aborts with a constraint
                // error.
                return "INSERT OR ABORT INTO `ids_event` (`id`) VALUES (?)";
            }
        };

        // Setting the DeleteStatement.
        deleteStatement = new m(database) {

            // Getting the Sql Query for Delete.
            @Override
            public String b() {
                // No WHERE clause: removes every stored id.
                return "DELETE FROM ids_event";
            }
        };
    }
}
