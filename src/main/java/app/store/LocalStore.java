/*
 * Declares a store with one string key plus clear, flush and readiness operations.
 */
package app.store;

public interface LocalStore {
	String getKey();

	void setKey(String key);

	void clear();

	void flush();

	boolean isReady();
}
