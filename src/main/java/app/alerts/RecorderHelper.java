package app.alerts;

import android.content.Context;
import android.media.MediaRecorder;

import java.io.IOException;

/** Records a voice message from the microphone into a 3GP (AMR) file. */
public final class RecorderHelper {
    public final Context context;
    public MediaRecorder recorder;

    public RecorderHelper(Context context) {
        this.context = context;
    }

    /** Starts recording into the file at path; a recording already running is stopped first. */
    public final void start(String path) throws IOException {
        stop();
        MediaRecorder mediaRecorder = new MediaRecorder();
        mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
        mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
        mediaRecorder.setOutputFile(path);
        try {
            mediaRecorder.prepare();
            mediaRecorder.start();
        } catch (IOException | RuntimeException e) {
            mediaRecorder.release();
            throw e;
        }
        this.recorder = mediaRecorder;
    }

    /** Stops and releases the recorder; a recording too short to hold data leaves its file empty. */
    public final void stop() {
        MediaRecorder mediaRecorder = this.recorder;
        if (mediaRecorder == null) {
            return;
        }
        this.recorder = null;
        try {
            mediaRecorder.stop();
        } catch (RuntimeException e) {
            // stop() right after start() has no data to write
        }
        mediaRecorder.release();
    }
}
