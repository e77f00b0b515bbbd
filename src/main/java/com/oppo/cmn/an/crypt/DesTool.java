/*
 * Encrypts and decrypts strings and byte arrays with DES in CBC mode with PKCS5 padding, and
 * builds random hex strings. The string methods convert text with the platform default charset,
 * send it through the byte-array methods, and carry the ciphertext as Base64 through Base64Tool.
 * Both byte-array methods build the key with getKey from the key string and the IV from the IV
 * constant, so decryption matches only when it uses the same key string. Cipher and key failures
 * are logged and returned as null or an empty string.
 */
package com.oppo.cmn.an.crypt;

import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

import com.oppo.cmn.an.ext.StringUtils;
import com.oppo.cmn.an.log.AppLogger;

/**
 * 对字符串或者二进制流做DES方式加密解密工具类
 */
public final class DesTool {

    private static final String TAG = "DesTool";

    private static final String EMPTY = "";
    private static final String HEX_CHARS = "0123456789ABCDEF";
    private static final String ALGORITHM = "DES";
    private static final String TRANSFORMATION = "DES/CBC/PKCS5Padding";
    private static final String IV = "";

    /**
     * Turns 20 random bytes into 40 uppercase hex characters, high nibble first; if the generator
     * fails, the error is logged and the empty result is kept.
     */
    private static String generateKey() {
        String key = EMPTY;
        try {
            SecureRandom random = SecureRandom.getInstance(EMPTY);
            StringBuffer hexString = new StringBuffer(40);

            byte[] buffer = new byte[20];
            random.nextBytes(buffer);
            for (int i = 0; i < 20; i++) {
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
     * An empty key or text, or a failed encryptBytes, gives the empty string, because a null array
     * Base64-encodes to the empty string.
     */
    private static String encrypt(String key, String text) {
        String result = EMPTY;
        if (!StringUtils.isEmpty(key) && !StringUtils.isEmpty(text)) {
            result = Base64Tool.encodeToString(encryptBytes(key, text.getBytes()));
        }
        AppLogger.d(TAG, "encode before length=" + (text == null ? "null" : text.length()) + ",after length=" + result.length());
        return result;
    }

    /**
     * Requires at least 20 bytes in buffer and converts only the first 20.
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
     * DES works in 8-byte blocks, so PKCS5 padding grows 5 bytes to 8 and 8 bytes to 16. Any
     * exception, including a key that getKey rejects, is caught and logged, and the result is
     * null.
     */
    private static byte[] encryptBytes(String key, byte[] source) {
        byte[] result = null;
        if (!StringUtils.isEmpty(key) && source != null) {
            try {
                Cipher cipher = Cipher.getInstance(TRANSFORMATION);
                IvParameterSpec iv = new IvParameterSpec(IV.getBytes());
                cipher.init(Cipher.ENCRYPT_MODE, getKey(key), iv);
                result = cipher.doFinal(source);
            } catch (Exception e) {
                AppLogger.e(TAG, "encode", e);
            }
        }
        AppLogger.d(TAG, "encode before length=" + (source == null ? "null" : source.length)
                + ",after length=" + (result == null ? "null" : result.length));
        return result;
    }

    /**
     * Malformed Base64 throws from Base64Tool.decode, outside any try block; a wrong key usually
     * fails the padding check in decryptBytes, and the result is the empty string.
     */
    private static String decrypt(String key, String text) {
        String result = EMPTY;
        if (!(StringUtils.isEmpty(key) || StringUtils.isEmpty(text))) {
            byte[] decrypted = decryptBytes(key, Base64Tool.decode(text.getBytes()));
            if (decrypted != null) {
                result = new String(decrypted);
            }
        }
        AppLogger.d(TAG, "decode before length=" + (text == null ? "null" : text.length()) + ",after length=" + result.length());
        return result;
    }

    /**
     * Must use the same key string and IV as encryptBytes; if doFinal fails, the error is logged
     * and null is returned.
     */
    private static byte[] decryptBytes(String key, byte[] encrypted) {
        byte[] result = null;
        if (!(StringUtils.isEmpty(key) || encrypted == null)) {
            try {
                Cipher cipher = Cipher.getInstance(TRANSFORMATION);
                IvParameterSpec iv = new IvParameterSpec(IV.getBytes());
                cipher.init(Cipher.DECRYPT_MODE, getKey(key), iv);
                result = cipher.doFinal(encrypted);
            } catch (Exception e) {
                AppLogger.e(TAG, "decode", e);
            }
        }
        AppLogger.d(TAG, "decode before length=" + (encrypted == null ? "null" : encrypted.length)
                + ",after length=" + (result == null ? "null" : result.length));
        return result;
    }

    /**
     * DESKeySpec uses the first 8 bytes of the key string's bytes and throws InvalidKeyException
     * if fewer than 8 exist, so key strings that share their first 8 bytes give the same DES key;
     * an empty key gives null.
     */
    private static Key getKey(String key) throws InvalidKeyException,
            NoSuchAlgorithmException, InvalidKeySpecException {
        Key result = null;
        if (!StringUtils.isEmpty(key)) {
            DESKeySpec desKeySpec = new DESKeySpec(key.getBytes());
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance(ALGORITHM);
            result = keyFactory.generateSecret(desKeySpec);
        }
        return result;
    }
}
