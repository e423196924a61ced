package model;

/**
 * An author, identified by id, with an avatar string.
 */
public interface User {

	/** nimmt nichts entgegen und liefert einen String. */
	String getAvatar();

	String getId();
}
