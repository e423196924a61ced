/*
 * Finds the ZIP end-of-central-directory record by scanning a RandomAccessFile backwards from its
 * end. It returns the size and offset of the central directory.
 */
package zip;

import app.support.CoreUtils;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.zip.ZipException;

/**
 * Die Klasse ermöglicht es, die Positionen des Central Directory im ZIP zu bestimmen.
 */
public final class ZipEndLocator {

	/** Sucht den End-of-Central-Directory-Eintrag rückwärts vom Dateiende aus. */
	public static EndRecord findEndRecord(RandomAccessFile raf) throws IOException {
		// 22 bytes is the fixed size of the end record. A 100-byte file therefore starts its scan
		// at offset 78 and, with the 65536-byte range clamped to zero, ends the scan at offset 0.
		long length = raf.length() - 22;
		if (length < 0) {
			throw new ZipException(CoreUtils.newBuilder("File too short to be a zip file: ").append(raf.length()).toString());
		}
		long searchRange = 65536;
		long lowerBound = length - searchRange;
		if (lowerBound < 0) {
			lowerBound = 0;
		}
		// RandomAccessFile reads big-endian while ZIP stores little-endian, so the signature is
		// byte-swapped before the comparison.
		int reverseBytes = Integer.reverseBytes(101010256);
		do {
			raf.seek(length);
			if (raf.readInt() == reverseBytes) {
				// Skips the four two-byte fields between the signature and the central directory's
				// size.
				raf.skipBytes(2);
				raf.skipBytes(2);
				raf.skipBytes(2);
				raf.skipBytes(2);
				EndRecord endRecord = new EndRecord();
				// The same byte swap applies here, and masking with 4294967295L reads the field as
				// unsigned. An int of -1 becomes 4294967295.
				endRecord.centralDirSize = Integer.reverseBytes(raf.readInt()) & 4294967295L;
				endRecord.centralDirOffset = 4294967295L & Integer.reverseBytes(raf.readInt());
				return endRecord;
			}
			length--;
		} while (length >= lowerBound);
		throw new ZipException("End Of Central Directory signature not found");
	}

	public static final class EndRecord {

		public long centralDirOffset;

		public long centralDirSize;
	}
}
