/*
 * Reads a whole file into a byte array on AsyncTask's background thread. It then hands the bytes
 * to a BytesApplier, which runs on the Activity's UI thread, sets them on the seekbar and redraws
 * it.
 */
package voice;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

import me.jagar.chatvoiceplayerlibrary.PlayerVisualizerSeekbar;

/**
 * Die Klasse lädt eine Datei im Hintergrund und übergibt die Bytes an die Seekbar.
 */
public final class FileLoadTask extends AsyncTask<Void, Void, byte[]> {

	public final Context context;
	public final File file;
	public final PlayerVisualizerSeekbar seekbar;

	public FileLoadTask(File file, Context context, PlayerVisualizerSeekbar seekbar) {
		this.file = file;
		this.context = context;
		this.seekbar = seekbar;
	}

	@Override
	public final byte[] doInBackground(Void... voids) {
		File file = this.file;
		// The array is sized from file.length() cast to int. A single read call fills it.
		byte[] bytes = new byte[((int) file.length())];
		try {
			BufferedInputStream bufferedInputStream = new BufferedInputStream(new FileInputStream(file));
			bufferedInputStream.read(bytes, 0, bytes.length);
			bufferedInputStream.close();
		} catch (FileNotFoundException e) {
			// When the file is missing or the read fails, the stack trace is printed and the array
			// is still returned. Bytes that were not read stay zero.
			e.printStackTrace();
		} catch (IOException e2) {
			e2.printStackTrace();
		}
		return bytes;
	}

	@Override
	public final void onPostExecute(byte[] bytes) {
		super.onPostExecute(bytes);
		String.valueOf(bytes.length);
		((Activity) this.context).runOnUiThread(new BytesApplier(this, bytes));
	}
}
