/*
 * Encrypts and decrypts strings and byte arrays with AES in CBC mode with PKCS5 padding, and
 * builds random hex strings. The string methods turn text into bytes with the platform default
 * charset, pass them to the byte-array methods, and carry the ciphertext as Base64 through
 * Base64Tool. Both byte-array methods derive a 128-bit key from the key string through getRawKey
 * and build their IV the same way, so a value decrypts only with the key string it was encrypted
 * with. Failures in the cipher and key steps are logged and returned as null or an empty string
 * rather than thrown.
 */
package com.oppo.cmn.an.crypt;

import android.os.Build;

import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import com.oppo.cmn.an.ext.StringUtils;
import com.oppo.cmn.an.log.AppLogger;

/**
 * AES 加密解密工具类.
 */
public final class AesTool {

    private static final String TAG = "AesTool";

    private static final String EMPTY = "";
    private static final String HEX_CHARS = "0123456789ABCDEF";
    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
    private static final String ALGORITHM = "AES";

    /**
     * Returns 40 uppercase hex characters made from 20 random bytes, two per byte with the high
     * nibble first; if the generator cannot be obtained, the error is logged and the empty result
     * is returned.
     */
    private static String generateKey() {
        String key = EMPTY;
        try {
            SecureRandom random = SecureRandom.getInstance(EMPTY);
            StringBuffer hexString = new StringBuffer(40);

            byte[] buffer = new byte[20];
            random.nextBytes(buffer);
            for (int i = 0; i < 20; i++) {
                // Masking before the shift keeps the index in 0..15 even for negative bytes: byte
                // -89 (0xA7) gives 0xA0 >> 4 = 10, which is 'A', and then 0x07 gives '7'.
                int value = (buffer[i] & 0xF0) >> 4;
                hexString.append(HEX_CHARS.charAt(value));
                value = buffer[i] & 0x0F;
                hexString.append(HEX_CHARS.charAt(value));
            }

            key = hexString.toString();
        } catch (Exception e) {
            AppLogger.e(TAG, "generateKey", e);
        }
        return key;
    }

    /**
     * Returns the empty string when the key or text is empty, or when encryptBytes fails, because
     * Base64Tool.encodeToString turns a null array into the empty string.
     */
    private static String encrypt(String key, String text) {
        String res = EMPTY;
        if (!StringUtils.isEmpty(key) && !StringUtils.isEmpty(text)) {
            res = Base64Tool.encodeToString(encryptBytes(key, text.getBytes()));
        }
        AppLogger.d(TAG, "encrypt before length=" + (text == null ? "null" : text.length()) + ",after length=" + res.length());
        return res;
    }

    /**
     * Reads exactly the first 20 bytes, so the buffer must hold at least 20, and any later bytes
     * are ignored.
     */
    private static String toHex(byte[] buffer) {
        StringBuffer hexString = new StringBuffer(40);
        for (int i = 0; i < 20; i++) {
            appendHexByte(hexString, buffer[i]);
        }
        return hexString.toString();
    }

    private static void appendHexByte(StringBuffer buf, byte b) {
        int value = (b & 0xF0) >> 4;
        buf.append(HEX_CHARS.charAt(value));
        value = b & 0x0F;
        buf.append(HEX_CHARS.charAt(value));
    }

    /**
     * Returns null for an empty key, a null source or any cipher failure. PKCS5 padding rounds the
     * output up to the next multiple of the 16-byte block and always adds at least one byte: 5
     * bytes become 16, and 16 bytes become 32.
     */
    private static byte[] encryptBytes(String key, byte[] source) {
        byte[] result = null;
        if (!StringUtils.isEmpty(key) && source != null) {
            try {
                byte[] raw = getRawKey(key.getBytes());
                SecretKeySpec skeySpec = new SecretKeySpec(raw, ALGORITHM);
                Cipher cipher = Cipher.getInstance(TRANSFORMATION);
                // decryptBytes builds the same block-sized array, so the IV never has to be stored
                // with the ciphertext.
                IvParameterSpec iv = new IvParameterSpec(new byte[cipher.getBlockSize()]);
                cipher.init(Cipher.ENCRYPT_MODE, skeySpec, iv);
                result = cipher.doFinal(source);
            } catch (Exception e) {
                AppLogger.e(TAG, "encrypt", e);
            }
        }
        AppLogger.d(TAG, "encrypt before length=" + (source == null ? "null" : source.length)
                + ",after length=" + (result == null ? "null" : result.length));
        return result;
    }

    /**
     * Seeds a SecureRandom with the key string's bytes before KeyGenerator draws from it;
     * encryption and decryption both depend on this giving the same key for the same seed. Returns
     * null on any failure, which makes the SecretKeySpec constructor in the callers throw into
     * their catch.
     */
    private static byte[] getRawKey(byte[] seed) {
        byte[] result = null;
        try {
            KeyGenerator kgen = KeyGenerator.getInstance(ALGORITHM);
            SecureRandom sr;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                sr = SecureRandom.getInstance(EMPTY, "Crypto");
            } else {
                sr = SecureRandom.getInstance(EMPTY);
            }
            sr.setSeed(seed);
            kgen.init(128, sr);
            SecretKey skey = kgen.generateKey();
            result = skey.getEncoded();
        } catch (Exception e) {
            AppLogger.e(TAG, "getRawKey", e);
        }
        return result;
    }

    /**
     * Returns the empty string for an empty key or text, or when decryption fails, for example
     * with a wrong key. The Base64 decode runs outside decryptBytes' try block, so malformed
     * Base64 throws from here instead of being logged.
     */
    private static String decrypt(String key, String text) {
        String result = EMPTY;
        if (!(StringUtils.isEmpty(key) || StringUtils.isEmpty(text))) {
            byte[] decrypted = decryptBytes(key, Base64Tool.decode(text.getBytes()));
            if (decrypted != null) {
                result = new String(decrypted);
            }
        }
        AppLogger.d(TAG, "decrypt before length=" + (text == null ? "null" : text.length()) + ",after length=" + result.length());
        return result;
    }

    private static byte[] decryptBytes(String key, byte[] encrypted) {
        byte[] result = null;
        if (!(StringUtils.isEmpty(key) || encrypted == null)) {
            try {
                byte[] raw = getRawKey(key.getBytes());
                SecretKeySpec skeySpec = new SecretKeySpec(raw, ALGORITHM);
                Cipher cipher = Cipher.getInstance(TRANSFORMATION);
                IvParameterSpec iv = new IvParameterSpec(new byte[cipher.getBlockSize()]);
                cipher.init(Cipher.DECRYPT_MODE, skeySpec, iv);
                result = cipher.doFinal(encrypted);
            } catch (Exception e) {
                AppLogger.e(TAG, "decrypt", e);
            }
        }
        AppLogger.d(TAG, "decrypt before length=" + (encrypted == null ? "null" : encrypted.length)
                + ",after length=" + (result == null ? "null" : result.length));
        return result;
    }
}
