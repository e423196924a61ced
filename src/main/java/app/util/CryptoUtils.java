/*
 * AES-CBC decryption of "ciphertext:iv" strings, both parts Base64, under a shared static key,
 * plus a minutes:seconds formatter.
 */
package app.util;

import android.annotation.SuppressLint;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class CryptoUtils {

    /**
     * This key is shared and mutable: the first decrypt call overwrites it with its 16-character
     * form, and later calls see that form.
     */
    public static String key = "ENCRYPTION_KEY_PLACEHOLDER";

    public static String decrypt(String encryptedString) {
        try {
            // AES-128 needs exactly 16 key bytes: pad with "0" or truncate
            if (key.length() < 16) {
                int numPad = 16 - key.length();
                for (int i = 0; i < numPad; i++) {
                    key += "0";
                }
            } else if (key.length() > 16) {
                key = key.substring(0, 16);
            }

            // parts[0] is the ciphertext and parts[1] the IV. A missing colon, bad Base64, bad
            // padding or any other exception makes the method return an empty string.
            String[] parts = encryptedString.split(":");
            IvParameterSpec iv = new IvParameterSpec(Base64.decode(parts[1], 0));
            SecretKeySpec skeySpec = new SecretKeySpec(key.getBytes(StandardCharsets.ISO_8859_1), "AES");

            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING");
            cipher.init(Cipher.DECRYPT_MODE, skeySpec, iv);
            byte[] decodedEncryptedData = Base64.decode(parts[0], 0);
            byte[] original = cipher.doFinal(decodedEncryptedData);

            return new String(original);
        } catch (Exception e) {
            return "";
        }
    }

    @SuppressLint("DefaultLocale")
    public static final String formatDuration(float duration) {
        // Whole minutes, then seconds truncated and zero-padded, so 125.7 becomes "2:05".
        return String.format("%d:%02d", (int) (duration / 60), (int) (duration % 60));
    }

}
