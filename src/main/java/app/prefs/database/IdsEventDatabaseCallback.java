package app.prefs.database;

import android.database.Cursor;

import com.redmadrobot.data.storage.database.DataBase_Impl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.TreeMap;

import androidx.room.RoomOpenHelper;
import androidx.room.RoomDatabase;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteDatabase;

public class IdsEventDatabaseCallback extends RoomOpenHelper.Delegate {
    public final DataBase_Impl database;

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        // IF NOT EXISTS keeps creation repeatable on a database that already has the tables.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ids_event` (`id` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps exactly one row with id 42, however often this runs.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '22ea1ae926089fb5fc461a1ae4d392e9')");
    }

    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {

        // Creating the HashMap object.
        HashMap expectedColumns = new HashMap(1);

        // Putting the id column of the ids_event table.
        expectedColumns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));

        // The HashSet for the foreign keys.
        HashSet<TableInfo.ForeignKey> expectedForeignKeys = new HashSet<>(0);

        // The HashSet for the indices.
        HashSet<TableInfo.Index> expectedIndices = new HashSet<>(0);

        // Creating the expected table info with
        // the table name, the HashMap, the foreign keys, and indices.
        TableInfo expected = new TableInfo("ids_event", expectedColumns, expectedForeignKeys, expectedIndices);

        // Creating the cursor for Table_info Pragma.
        Cursor cursor = db.query(new SimpleSQLiteQuery("PRAGMA table_info(`ids_event`)"));

        // Collecting the found columns in the HashMap format.
        HashMap foundColumns = new HashMap();

        // A missing table yields no rows, so foundColumns stays empty and the comparison fails.
        try {

            // Checking the column count > 0
            if (cursor.getColumnCount() > 0) {

                // Getting the column indexes for required information.
                int nameIndex = cursor.getColumnIndex("name");
                int typeIndex = cursor.getColumnIndex("type");
                int notNullIndex = cursor.getColumnIndex("notnull");
                int primaryKeyIndex = cursor.getColumnIndex("pk");
                int defaultValueIndex = cursor.getColumnIndex("dflt_value");

                // Iterating over the rows and putting them into the HashMap.
                while (cursor.moveToNext()) {

                    // Initializing the variables.
                    String name = cursor.getString(nameIndex);
                    String type = cursor.getString(typeIndex);
                    boolean notNull = cursor.getInt(notNullIndex) != 0;
                    int primaryKeyPosition = cursor.getInt(primaryKeyIndex);
                    String defaultValue = cursor.getString(defaultValueIndex);

                    // Creating the new object.
                    TableInfo.Column column;
                    column = new TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, TableInfo.CREATED_FROM_DATABASE);

                    // Putting the initialized object into the HashMap.
                    foundColumns.put(name, column);
                }
            }
        } finally {

            // Closing the cursor for Table_info Pragma.
            cursor.close();
        }

        // Each foreign key spans one row per column; rows sharing an id belong together.
        cursor = db.query(new SimpleSQLiteQuery("PRAGMA foreign_key_list(`ids_event`)"));

        // The HashSet for the foreign keys.
        HashSet<TableInfo.ForeignKey> foundForeignKeys = new HashSet();

        try {

            // Initializing the columnIndexes.
            int idIndex = cursor.getColumnIndex("id");
            int seqIndex = cursor.getColumnIndex("seq");
            int tableIndex = cursor.getColumnIndex("table");
            int onDeleteIndex = cursor.getColumnIndex("on_delete");
            int onUpdateIndex = cursor.getColumnIndex("on_update");

            // Reading the foreign key columns with their sequence numbers.
            List<ForeignKeyColumn> foreignKeyColumns;
            // Read once before the row loop, then filtered by key id for every key start.
            foreignKeyColumns = readForeignKeyFieldMappings(cursor);

            // Reading the row count.
            int count;
            count = cursor.getCount();

            // Iterating over the rows.
            for (int position = 0; position < count; ++position) {

                // Moving cursor to the current position.
                cursor.moveToPosition(position);

                // Only rows with seq equal to zero start a foreign key.
                if (cursor.getInt(seqIndex) != 0) {
                    continue;
                }

                // Storing the id of the foreign key.
                int foreignKeyId = cursor.getInt(idIndex);
                ArrayList columnNames = new ArrayList();
                ArrayList referenceColumnNames = new ArrayList();

                // Iterating over the foreign key columns.
                for (ForeignKeyColumn foreignKeyColumn : foreignKeyColumns) {
                    // Columns are added in list order, so names and referenced names stay paired.
                    if (foreignKeyColumn.id == foreignKeyId) {
                        // Adding the column name.
                        columnNames.add(foreignKeyColumn.from);

                        // Adding the referenced column name.
                        referenceColumnNames.add(foreignKeyColumn.to);
                    }
                }

                // Initializing the object and adding it into the HashSet.
                TableInfo.ForeignKey foreignKey = new TableInfo.ForeignKey(cursor.getString(tableIndex), cursor.getString(onDeleteIndex), cursor.getString(onUpdateIndex), columnNames, referenceColumnNames);

                foundForeignKeys.add(foreignKey);
            }
        } finally {
            // Closing the Cursor.
            cursor.close();
        }

        // Querying to get the index_list of the table
        cursor = db.query(new SimpleSQLiteQuery("PRAGMA index_list(`ids_event`)"));

        // HashSet for the found indices, null if they could not be read.
        HashSet<TableInfo.Index> foundIndices = null;

        try {
            int nameIndex = cursor.getColumnIndex("name");
            int originIndex = cursor.getColumnIndex("origin");
            int uniqueIndex = cursor.getColumnIndex("unique");

            // If index_list lacks any of these columns, foundIndices stays null.
            if (nameIndex != -1 && originIndex != -1 && uniqueIndex != -1) {
                HashSet<TableInfo.Index> indices;
                indices = new HashSet();

                while (true) {

                    // Moving to the next row, if any.
                    if (cursor.moveToNext()) {

                        // If origin is not c continue the loop.
                        if (!"c".equals(cursor.getString(originIndex))) {
                            continue;
                        }

                        // Reading the index.
                        TableInfo.Index index = readIndex(db, cursor.getString(nameIndex), cursor.getInt(uniqueIndex) == 1);

                        // If the index could not be read, the indices are unknown.
                        if (index == null) {
                            // One unreadable index makes the whole set unknown instead of a
                            // partial set.
                            indices = null;

                            // Breaking the loop.
                            break;
                        }

                        // Adding the index into the HashSet.
                        indices.add(index);

                        continue;
                    }

                    break;
                }

                foundIndices = indices;
            }
        } finally {
            // Closing the Cursor
            cursor.close();
        }

        // Creating the found table info.
        TableInfo found = new TableInfo("ids_event", foundColumns, foundForeignKeys, foundIndices);

        // If the found table info differs from the expected one
        if (!expected.equals(found)) {
            // The message holds both descriptions so a failed check shows exactly what differs.
            return new RoomOpenHelper.ValidationResult(false,
                    "ids_event(com.redmadrobot.data.entity.database.RejectedIdsEventsDBModel)." + "\n Expected:\n" + expected + "\n Found:\n" + found);
        } else {
            return new RoomOpenHelper.ValidationResult(true, null);
        }
    }

    public IdsEventDatabaseCallback(DataBase_Impl database, int version) {
        super(version);
        this.database = database;
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `ids_event`");
        List<RoomDatabase.Callback> callbacks = DataBase_Impl.getCallbacks(database);
        if (callbacks != null) {
            for (RoomDatabase.Callback callback : callbacks) {
                callback.onDestructiveMigration(db);
            }
        }
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
        List<RoomDatabase.Callback> callbacks = DataBase_Impl.getCallbacks(database);
        if (callbacks != null) {
            for (RoomDatabase.Callback callback : callbacks) {
                callback.onCreate(db);
            }
        }
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        DataBase_Impl.setDatabase(database, db);
        DataBase_Impl.initInvalidationTracker(database, db);
        List<RoomDatabase.Callback> callbacks = DataBase_Impl.getCallbacks(database);
        if (callbacks != null) {
            for (RoomDatabase.Callback callback : callbacks) {
                callback.onOpen(db);
            }
        }
    }

    /**
     * One column pair of a foreign key as PRAGMA foreign_key_list gives it; Room's own reader is
     * private.
     */
    static final class ForeignKeyColumn {
        final int id;
        final int sequence;
        final String from;
        final String to;

        ForeignKeyColumn(int id, int sequence, String from, String to) {
            this.id = id;
            this.sequence = sequence;
            this.from = from;
            this.to = to;
        }
    }

    private static List<ForeignKeyColumn> readForeignKeyFieldMappings(Cursor cursor) {
        List<ForeignKeyColumn> result = new ArrayList<>();
        for (int position = 0; position < cursor.getCount(); position++) {
            cursor.moveToPosition(position);
            result.add(new ForeignKeyColumn(cursor.getInt(cursor.getColumnIndex("id")), cursor.getInt(cursor.getColumnIndex("seq")),
                    cursor.getString(cursor.getColumnIndex("from")), cursor.getString(cursor.getColumnIndex("to"))));
        }
        Collections.sort(result, (a, b) -> a.id != b.id ? Integer.compare(a.id, b.id) : Integer.compare(a.sequence, b.sequence));
        return result;
    }

    /**
     * The columns of one index in order, or null when PRAGMA index_xinfo lacks a needed column.
     */
    private static TableInfo.Index readIndex(SupportSQLiteDatabase db, String name, boolean unique) {
        Cursor cursor = db.query("PRAGMA index_xinfo(`" + name + "`)");
        try {
            int seqnoIndex = cursor.getColumnIndex("seqno");
            int cidIndex = cursor.getColumnIndex("cid");
            int nameIndex = cursor.getColumnIndex("name");
            if (seqnoIndex == -1 || cidIndex == -1 || nameIndex == -1) {
                return null;
            }
            TreeMap<Integer, String> columns = new TreeMap<>();
            while (cursor.moveToNext()) {
                if (cursor.getInt(cidIndex) >= 0) {
                    columns.put(cursor.getInt(seqnoIndex), cursor.getString(nameIndex));
                }
            }
            return new TableInfo.Index(name, unique, new ArrayList<>(columns.values()));
        } finally {
            cursor.close();
        }
    }
}
