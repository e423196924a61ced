package buffer;

import java.util.Objects;

import resource.Resource;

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
	public final void cleanup() {
	}

	@Override
	public final Class<byte[]> getDataClass() {
		return byte[].class;
	}

	@Override
	public final int getLength() {
		return this.data.length;
	}

	@Override
	public final byte[] get() {
		return this.data;
	}
}
