package app.util;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;

/**
 * Scrambles a downloaded file in place so it only opens inside the app: the file's bytes are XORed with the key's
 * bytes, so applying the same key again gives back the original file.
 */
public final class FileEncryptor {
    public static FileEncryptor instance;

    public static FileEncryptor getInstance() {
        if (instance == null) {
            instance = new FileEncryptor();
        }
        return instance;
    }

    public void encrypt(String path, String key) throws IOException {
        byte[] keyBytes = key.getBytes(StandardCharsets.UTF_8);
        File file = new File(path);
        if (!file.exists() || keyBytes.length == 0) {
            return;
        }
        byte[] buffer = new byte[8192];
        try (RandomAccessFile raf = new RandomAccessFile(file, "rw")) {
            long position = 0;
            int read;
            while ((read = raf.read(buffer)) > 0) {
                for (int i = 0; i < read; i++) {
                    buffer[i] ^= keyBytes[(int) ((position + i) % keyBytes.length)];
                }
                raf.seek(position);
                raf.write(buffer, 0, read);
                position += read;
            }
        }
    }

    public void encryptFile(String path, String key) throws IOException {
        encrypt(path, key);
    }

    /** The original of a scrambled file, written to the copy: the scrambled file stays as it is. */
    public File decrypt(File file, File copy, String key) {
        try {
            com.google.common.io.Files.copy(file, copy);
            encrypt(copy.getPath(), key);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return copy;
    }
}
