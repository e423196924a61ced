/*
 * Playback view callback for play state and start or end events. getPosition returns a long to its
 * caller.
 */
package app.callbacks;

public interface PlaybackView extends BaseView {
    void setPlaying(boolean playing);
    void onPlaybackStarted();
    void onPlaybackEnded();
    long getPosition();
}
