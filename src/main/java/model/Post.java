/*
 * Read-only view of a post: its creation time, text and author.
 */
package model;

import java.util.Date;

public interface Post {

	Date getCreatedAt();

	String getText();

	User getUser();
}
