package app.callbacks;

/**
 * Screen that shows a badge count (the notification bell); link handlers update it.
 */
public interface BadgeCountCallback {
}
