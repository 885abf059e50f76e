package app.store;

/**
 * String key store; clear, flush and readiness are left to implementations.
 */
public interface LocalStore {
	String getKey();

	void setKey(String id);

	void clear();

	void flush();

	boolean isReady();
}
