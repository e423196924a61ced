/*
 * Adapts a ByteBuffer to Glide's DataRewinder. The nested factory builds one rewinder per buffer
 * by casting its argument. rewindAndGet resets the position to zero and returns the same buffer,
 * so every read starts again at the first byte.
 */
package buffer;

import com.bumptech.glide.load.data.DataRewinder;

import java.nio.ByteBuffer;

/**
 * Die Klasse dient als Verarbeitungsklasse fuer einen ByteBuffer.
 */
public final class ByteBufferFetcher implements DataRewinder {

	public final ByteBuffer buffer;

	public ByteBufferFetcher(ByteBuffer byteBuffer) {
		this.buffer = byteBuffer;
	}

	public static final class ByteBufferRewinderFactory implements DataRewinder.Factory {

		@Override
		public final DataRewinder build(Object obj) {
			return new ByteBufferFetcher((ByteBuffer) obj);
		}

		@Override
		public final Class<ByteBuffer> getDataClass() {
			return ByteBuffer.class;
		}
	}

	@Override
	public final void cleanup() {
	}

	@Override
	public final Object rewindAndGet() {
		this.buffer.position(0);
		return this.buffer;
	}
}
