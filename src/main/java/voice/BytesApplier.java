package voice;

import me.jagar.chatvoiceplayerlibrary.PlayerVisualizerSeekbar;

/**
 * Die Klasse bietet die Fahigkeit, die Daten in den Progressbar zu uebertragen.
 */
public final class BytesApplier implements Runnable {

	public final byte[] bytes;
	public final FileLoadTask owner;

	public BytesApplier(FileLoadTask owner, byte[] bytes) {
		this.owner = owner;
		this.bytes = bytes;
	}

	@Override
	public final void run() {
		// Runs on the UI thread so the seekbar is updated and redrawn there.
		FileLoadTask fileLoadTask = this.owner;
		PlayerVisualizerSeekbar playerVisualizerSeekbar = fileLoadTask.seekbar;
		byte[] data = this.bytes;
		playerVisualizerSeekbar.setBytes(data);
		fileLoadTask.seekbar.invalidate();
	}
}
