package app.prefs.database;

/**
 * Empty; the ids_event statements live in IdsEventDaoImpl.
 */
public interface IdsEventDao {
}
