/*
 * Encrypts and decrypts with RSA in both key directions. Each byte-level method rebuilds a key
 * object from encoded bytes on every call (X.509 for public keys, PKCS#8 for private keys), runs a
 * Cipher with the shared PKCS#1-padded transformation, returns null on any exception, and logs
 * only input and output lengths. The string wrappers return "" for blank input or a null key.
 * Otherwise they turn text into bytes with the platform default charset, call the matching byte
 * method, and Base64-encode the ciphertext, or Base64-decode it first when decrypting. The class
 * holds constants only and no mutable state.
 */
package com.oppo.cmn.an.crypt;

import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

import com.oppo.cmn.an.ext.StringUtils;
import com.oppo.cmn.an.log.LogTool;

/**
 * RSA工具类
 */
public final class RsaTool {

    // log标识
    private static final String TAG = "RsaTool";

    // 标准算法集合名称
    private static final String ALGORITHM = "RSA";

    // 加密算法集合
    private static final String TRANSFORMATION = "RSA/ECB/PKCS1Padding";

    // 密钥大小
    public static final int KEY_SIZE = 2048;

    /**
     * 公钥加密(Base64)
     *
     * @param origin 原字符串
     * @param pubKey 公钥
     * @return 密文字符串
     */
    private static String encryptByPublicKey(final String origin, final byte[] pubKey) {
        // Starting from "" means a blank input or null key returns "" rather than null, and the
        // dest.length() in the log below cannot throw.
        String dest = "";
        // isEmpty also treats whitespace-only text such as "  " as empty, so such input is never
        // encrypted and yields "".
        if (!StringUtils.isEmpty(origin) && null != pubKey) {
            /* 1.公钥加密并Base64编码 */
            byte[] srcBytes = origin.getBytes();
            // Null when encryptBytesByPublicKey caught an exception, for example an unparsable key
            // or an over-long input.
            byte[] encrypted = encryptBytesByPublicKey(srcBytes, pubKey);
            /* 2.Base64编码对象转为字符串 */
            dest = Base64Tool.encodeToString(encrypted);
        }

        // 只记录长度，不记录明文
        String beforeLength = origin == null ? "null" : String.valueOf(origin.length());
        // With a 2048-bit key the ciphertext is always 256 bytes whatever the plaintext length, so
        // the after length reflects the key size, not the input.
        LogTool.debug(TAG, "encryptByPublicKey before length=" + beforeLength + ",after length=" + dest.length());
        return dest;
    }

    /**
     * 生成RSA公钥私钥对
     *
     * @param keySize 密钥大小
     * @return KeyPair对象
     */
    private static KeyPair generateKeyPair(final int keySize) {
        // Stays null if the algorithm is unavailable or keySize is rejected; callers must check
        // for null. The size comes from the argument, not from KEY_SIZE.
        KeyPair keyPair = null;
        try {
            KeyPairGenerator keyPairGen = KeyPairGenerator.getInstance(ALGORITHM);
            // An unsupported size makes initialize throw InvalidParameterException, which the
            // catch below turns into a null return.
            keyPairGen.initialize(keySize);
            keyPair = keyPairGen.genKeyPair();
        } catch (final Exception e) {
            LogTool.warn(TAG, "generateRSAKeyPair", e);
        }
        return keyPair;
    }

    /**
     * 公钥加密
     *
     * @param origin 原字节数组
     * @param pubKey 公钥
     * @return 密文字节数组
     */
    private static byte[] encryptBytesByPublicKey(final byte[] origin, final byte[] pubKey) {
        // Null is the only failure signal: both the null-argument case and every caught exception
        // leave it unset.
        byte[] bytes = null;
        if (null != origin && null != pubKey) {
            try {
                /* 1.构建密钥 */
                X509EncodedKeySpec keySpec = new X509EncodedKeySpec(pubKey);
                KeyFactory keyFactory = KeyFactory.getInstance(ALGORITHM);
                PublicKey publicKey = keyFactory.generatePublic(keySpec);

                /* 2.公钥加密 */
                Cipher cipher = Cipher.getInstance(TRANSFORMATION);
                cipher.init(Cipher.ENCRYPT_MODE, publicKey);
                // PKCS#1 padding takes 11 bytes, so a 2048-bit key accepts at most 256 - 11 = 245
                // plaintext bytes. Longer input throws IllegalBlockSizeException, which is caught,
                // and the method returns null.
                bytes = cipher.doFinal(origin);
            } catch (final Exception e) {
                // The exception goes only to the debug log with an empty message; the caller sees
                // nothing but a null result.
                LogTool.debug(TAG, "", e);
            }
        }

        // 只记录长度，不记录明文
        String beforeLength = origin == null ? "null" : String.valueOf(origin.length);
        String afterLength = bytes == null ? "null" : String.valueOf(bytes.length);
        LogTool.debug(TAG, "encryptByPublicKey before length=" + beforeLength + ",after length=" + afterLength);
        return bytes;
    }

    /**
     * 私钥加密(Base64)
     *
     * @param origin 原字符串
     * @param priKey 私钥
     * @return 密文字符串
     */
    private static String encryptByPrivateKey(final String origin, final byte[] priKey) {
        // Same contract as encryptByPublicKey: "" for blank text or a null key.
        String dest = "";
        if (!StringUtils.isEmpty(origin) && null != priKey) {
            /* 1.私钥加密并Base64编码 */
            byte[] srcBytes = origin.getBytes();
            // Null when key parsing or encryption failed inside encryptBytesByPrivateKey.
            byte[] encrypted = encryptBytesByPrivateKey(srcBytes, priKey);
            /* 2.Base64编码对象转为字符串 */
            dest = Base64Tool.encodeToString(encrypted);
        }

        // 只记录长度，不记录明文
        String beforeLength = origin == null ? "null" : String.valueOf(origin.length());
        LogTool.debug(TAG, "encryptByPrivateKey before length=" + beforeLength + ",after length=" + dest.length());
        return dest;
    }

    /**
     * 私钥加密
     *
     * @param origin 原字节数组
     * @param priKey 私钥
     * @return 密文字节数组
     */
    private static byte[] encryptBytesByPrivateKey(final byte[] origin, final byte[] priKey) {
        byte[] bytes = null;
        if (null != origin && null != priKey) {
            try {
                /* 1.构建密钥 */
                PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(priKey);
                KeyFactory keyFactory = KeyFactory.getInstance(ALGORITHM);
                PrivateKey privateKey = keyFactory.generatePrivate(keySpec);

                /* 2.私钥加密 */
                Cipher cipher = Cipher.getInstance(TRANSFORMATION);
                // Encrypting in ENCRYPT_MODE with the private key produces data that only the
                // matching public key recovers, through decryptBytesByPublicKey.
                cipher.init(Cipher.ENCRYPT_MODE, privateKey);
                // The same 245-byte plaintext limit applies for a 2048-bit key.
                bytes = cipher.doFinal(origin);
            } catch (final Exception e) {
                LogTool.debug(TAG, "", e);
            }
        }

        // 只记录长度，不记录明文
        String beforeLength = origin == null ? "null" : String.valueOf(origin.length);
        String afterLength = bytes == null ? "null" : String.valueOf(bytes.length);
        LogTool.debug(TAG, "encryptByPrivateKey before length=" + beforeLength + ",after length=" + afterLength);
        return bytes;
    }

    /**
     * 公钥解密(Base64)
     *
     * @param secret 密文字符串
     * @param pubKey 公钥
     * @return 原字符串
     */
    private static String decryptByPublicKey(final String secret, final byte[] pubKey) {
        // Stays "" when the input is blank, the key is null, or decryption returns null.
        String dest = "";
        if (!StringUtils.isEmpty(secret) && null != pubKey) {
            /* 1.Base64解码 */
            byte[] srcBytes = secret.getBytes();
            // The text is expected to be the Base64 produced by encryptByPrivateKey. Its
            // characters are taken as bytes before decoding.
            byte[] bytes = Base64Tool.decode(srcBytes);
            /* 2.公钥解密 */
            byte[] decodes = decryptBytesByPublicKey(bytes, pubKey);
            if (null != decodes) {
                // Decodes with the platform default charset, the same one getBytes used when
                // encrypting, so a round trip depends on both sides sharing that default.
                dest = new String(decodes);
            }
        }

        // 只记录长度，不记录明文
        String beforeLength = secret == null ? "null" : String.valueOf(secret.length());
        LogTool.debug(TAG, "decryptByPublicKey before length=" + beforeLength + ",after length=" + dest.length());
        return dest;
    }

    /**
     * 公钥解密
     *
     * @param secret 密文字节数组
     * @param pubKey 公钥
     * @return 原字节数组
     */
    private static byte[] decryptBytesByPublicKey(final byte[] secret, final byte[] pubKey) {
        byte[] bytes = null;
        if (null != secret && null != pubKey) {
            try {
                /* 1.构建密钥 */
                X509EncodedKeySpec keySpec = new X509EncodedKeySpec(pubKey);
                KeyFactory keyFactory = KeyFactory.getInstance(ALGORITHM);
                PublicKey publicKey = keyFactory.generatePublic(keySpec);

                /* 2.公钥解密 */
                Cipher cipher = Cipher.getInstance(TRANSFORMATION);
                // Decrypting with the public key reverses encryptBytesByPrivateKey.
                cipher.init(Cipher.DECRYPT_MODE, publicKey);
                // Ciphertext longer than the modulus, or padding that fails to check out (for
                // example with a mismatched key), throws; the catch turns this into null.
                bytes = cipher.doFinal(secret);
            } catch (final Exception e) {
                LogTool.debug(TAG, "", e);
            }
        }

        // 只记录长度，不记录明文
        String beforeLength = secret == null ? "null" : String.valueOf(secret.length);
        String afterLength = bytes == null ? "null" : String.valueOf(bytes.length);
        LogTool.debug(TAG, "decryptByPublicKey before length=" + beforeLength + ",after length=" + afterLength);
        return bytes;
    }

    /**
     * 私钥解密(Base64)
     *
     * @param secret 密文字符串
     * @param priKey 私钥
     * @return 原字符串
     */
    private static String decryptByPrivateKey(final String secret, final byte[] priKey) {
        String dest = "";
        // Whitespace-only ciphertext counts as empty and yields "".
        if (!StringUtils.isEmpty(secret) && null != priKey) {
            /* 1.Base64解码 */
            byte[] srcBytes = secret.getBytes();
            byte[] bytes = Base64Tool.decode(srcBytes);
            /* 2.私钥解密 */
            byte[] decodes = decryptBytesByPrivateKey(bytes, priKey);
            if (null != decodes) {
                dest = new String(decodes);
            }
        }

        // 只记录长度，不记录明文
        String beforeLength = secret == null ? "null" : String.valueOf(secret.length());
        LogTool.debug(TAG, "decryptByPrivateKey before length=" + beforeLength + ",after length=" + dest.length());
        return dest;
    }

    /**
     * 私钥解密
     *
     * @param secret 密文字节数组
     * @param priKey 私钥
     * @return 原字节数组
     */
    private static byte[] decryptBytesByPrivateKey(final byte[] secret, final byte[] priKey) {
        byte[] bytes = null;
        if (null != secret && null != priKey) {
            try {
                /* 1.构建密钥 */
                PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(priKey);
                KeyFactory keyFactory = KeyFactory.getInstance(ALGORITHM);
                PrivateKey privateKey = keyFactory.generatePrivate(keySpec);
                /* 2.私钥解密 */
                Cipher cipher = Cipher.getInstance(TRANSFORMATION);
                cipher.init(Cipher.DECRYPT_MODE, privateKey);
                // This reverses encryptBytesByPublicKey. BadPaddingException from a wrong key, or
                // IllegalBlockSizeException from oversize input, is caught below and gives null.
                bytes = cipher.doFinal(secret);
            } catch (final Exception e) {
                LogTool.debug(TAG, "", e);
            }
        }

        // 只记录长度，不记录明文
        String beforeLength = secret == null ? "null" : String.valueOf(secret.length);
        String afterLength = bytes == null ? "null" : String.valueOf(bytes.length);
        LogTool.debug(TAG, "decryptByPrivateKey before length=" + beforeLength + ",after length=" + afterLength);
        return bytes;
    }

}
