package model;

/**
 * A Post that also carries an image URL as a string.
 */
public interface ImagePost extends Post{

	/** nimmt nichts entgegen und gibt einen String. */
	String getImageUrl();
}
