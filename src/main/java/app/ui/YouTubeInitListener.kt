/*
 * Starts one video once the YouTube player API finishes initialising for
 * FolderCourseDetailFragment. On success it loads and plays videoId and sets a listener holding
 * the player on the fragment's back button. It also attaches a PlaybackListener tied to the
 * fragment. Initialisation failures are ignored.
 */
package app.ui

import android.widget.ImageButton
import app.listeners.YouTubePlayerClickListener
import com.google.android.youtube.player.YouTubeInitializationResult
import com.google.android.youtube.player.YouTubePlayer
import com.google.android.youtube.player.internal.s_2

class YouTubeInitListener(
    private val videoId: String,
    private val fragment: FolderCourseDetailFragment
) : YouTubePlayer.OnInitializedListener {

    override fun onInitializationSuccess(
        provider: YouTubePlayer.Provider,
        youTubePlayer: YouTubePlayer
    ) {
        // The player must be of this concrete class, or the cast throws before the video loads.
        val player = youTubePlayer as s_2
        player.loadVideo(videoId)
        player.play()

        // The fragment's binding must already exist, since its back button is read here.
        val backButton = fragment.binding.backButton as ImageButton
        backButton.setOnClickListener(
            YouTubePlayerClickListener(youTubePlayer, 1)
        )

        player.setPlaybackEventListener(PlaybackListener(fragment))
    }

    override fun onInitializationFailure(
        provider: YouTubePlayer.Provider,
        errorReason: YouTubeInitializationResult
    ) {
    }
}
