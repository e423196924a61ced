/*
 * Wraps a non-null byte array as a Glide Resource that reports byte[] as its class and the array
 * length as its size; recycle does nothing, so the array is not cleared.
 */
package buffer;

import java.util.Objects;

import com.bumptech.glide.load.engine.Resource;

/**
 * Die Klasse hält ein Byte-Array als Ressource.
 */
public final class ByteArrayRewinder implements Resource<byte[]> {

	public final byte[] data;

	public ByteArrayRewinder(byte[] data) {
		Objects.requireNonNull(data, "Argument must not be null");
		this.data = data;
	}

	@Override
	public final void recycle() {
	}

	@Override
	public final Class<byte[]> getResourceClass() {
		return byte[].class;
	}

	@Override
	public final int getSize() {
		return this.data.length;
	}

	@Override
	public final byte[] get() {
		return this.data;
	}
}
