package app.prefs.database;

import java.util.concurrent.Callable;

import app.model.db.RejectedIdsEventsDBModel;

import o.s.i;
import o.s.m;
import o.v.a.f.f;

public class InsertIdsEventTask implements Callable<Object> {

    /* Stores an instance of IdsEventDaoImpl.*/
    public final IdsEventDaoImpl dao;

    /* Stores the entity to insert.*/
    public final RejectedIdsEventsDBModel entity;

    @Override
    public Object call() {
        i db = dao.database;

        // Preparing the database for the write.
        db.a();

        // Getting the writable data base.
        o.v.a.b openedDb = db.d.b();

        // Preparing the database for the write.
        db.e.g(openedDb);

        // BEGIN EXCLUSIVE TRANSACTION
        ((o.v.a.f.a) openedDb).e.beginTransaction();
        try {
            m adapter = dao.insertAdapter;
            RejectedIdsEventsDBModel entity = this.entity;
            f statement;

            // Acquiring the statement for the sql query specified in the method b().
            statement = adapter.a();

            try {
                // Binding the id argument.
                if (entity.id == null) {
                    // The id column is NOT NULL, so binding null makes executeInsert throw.
                    statement.e.bindNull(1);
                } else {
                    statement.e.bindString(1, entity.id);
                }
                // The statement to execute.
                statement.f.executeInsert();
            } catch (Throwable e) {
                // Releasing the statement before rethrowing.
                adapter.c(statement);
                throw e;
            }
            // Releasing the statement.
            if (statement == adapter.c) {
                adapter.a.set(false);
            }
            db = dao.database;

            // Getting the writable data base.
            o.v.a.b writableDB = db.d.b();

            // Marking the transaction successful.
            ((o.v.a.f.a) writableDB).e.setTransactionSuccessful();

            // Returning the final instance.
            return t.i.a;
        } finally {
            // Runs on success and failure alike, ending the transaction begun above.
            db = dao.database;

            // Finish transaction.
            db.d();
        }

    }

    public InsertIdsEventTask(IdsEventDaoImpl dao, RejectedIdsEventsDBModel entity) {
        this.dao = dao;
        this.entity = entity;
    }
}
