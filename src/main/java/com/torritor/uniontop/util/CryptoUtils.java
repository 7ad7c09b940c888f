/*
 * Each DES call builds a fresh Cipher through one helper. Failures there are printed and returned
 * as an empty string, so callers can only tell a failure by that empty result.
 */
package com.torritor.uniontop.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * DES (ECB, PKCS5 padding) with Base64 text, keyed by the first 8 bytes of the key string's UTF-8;
 * the sync packages and the stored passwords use it. md5Hex gives lowercase hex.
 */
public class CryptoUtils {

    private static final String CIPHER = "DES/ECB/PKCS5Padding";

    private static Cipher cipher(int mode, String key) throws Exception {
        // Copies the key to exactly 8 bytes: a longer key is cut, and a shorter one is padded with
        // zero bytes (a 5-byte key gets 3).
        byte[] keyBytes = Arrays.copyOf(key.getBytes(StandardCharsets.UTF_8), 8);
        Cipher cipher = Cipher.getInstance(CIPHER);
        cipher.init(mode, new SecretKeySpec(keyBytes, "DES"));
        return cipher;
    }

    public static String encryptDesString(String key, String text) {
        try {
            byte[] out = cipher(Cipher.ENCRYPT_MODE, key).doFinal(text.getBytes(StandardCharsets.UTF_8));
            return Base64.getEncoder().encodeToString(out);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String decryptDesBase64(String key, String text) {
        try {
            // Surrounding whitespace is trimmed before decoding, so a trailing newline in stored
            // text does not break it.
            byte[] in = Base64.getDecoder().decode(text.trim());
            return new String(cipher(Cipher.DECRYPT_MODE, key).doFinal(in), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String md5Hex(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // Masking to 0-255 keeps negative bytes at two hex digits; for example, -1 prints
                // as ff.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            // Unlike the DES methods, a failure here throws instead of returning an empty string.
            throw new RuntimeException(e);
        }
    }
}
