/*
 * Lazily builds and caches two shared TLS helpers: an SSLContext whose trust checks go through
 * NoVerifyTrustManager, and a NoVerifyHostnameVerifier. Each getter uses double-checked locking on
 * the class so its object is created once. The private init methods log failures through AppLogger
 * instead of throwing.
 */
package com.oppo.cmn.an.net.ssl;

import com.oppo.cmn.an.log.AppLogger;

import java.security.SecureRandom;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

/**
 * HTTPS/SSL 工具类
 *
 */
public final class SslUtils {

    private static final String TAG = "SSLUtils";

    private static final String PROTOCOL_TLS = "TLS";

    /**
     * Stays null if initialisation fails, so the getter returns null and a later call tries again.
     */
    private static volatile SSLContext sslContext = null;

    private static HostnameVerifier hostnameVerifier = null;

    /**
     * 获取使用平台默认证书校验的 {@link SSLContext}
     *
     * @return 使用平台默认证书校验的 {@link SSLContext}
     */
    public static SSLContext getNoVerifySslContext() {
        if (null == sslContext) {
            synchronized (SslUtils.class) {
                if (null == sslContext) {
                    // The second null check inside the lock stops two threads that both saw null
                    // from each building a context.
                    initSslContext();
                }
            }
        }
        return sslContext;
    }

    /**
     * 获取使用平台默认域名校验的 {@link HostnameVerifier}
     *
     * @return 使用平台默认域名校验的 {@link HostnameVerifier}
     */
    public static HostnameVerifier getNoVerifyHostnameVerifier() {
        if (null == hostnameVerifier) {
            synchronized (SslUtils.class) {
                if (null == hostnameVerifier) {
                    initHostnameVerifier();
                }
            }
        }
        return hostnameVerifier;
    }

    private static void initSslContext() {
        try {
            // The context is stored only after init below succeeds.
            SSLContext context = SSLContext.getInstance(PROTOCOL_TLS);
            // Null key managers means no client certificate is offered. NoVerifyTrustManager's
            // constructor can throw, and that failure lands in the catch below.
            context.init(null, new TrustManager[]{new NoVerifyTrustManager()},
                    new SecureRandom());
            sslContext = context;
        } catch (Exception e) {
            AppLogger.error(TAG, "initNoVerifySslContext", e);
        }
    }

    private static void initHostnameVerifier() {
        try {
            hostnameVerifier = new NoVerifyHostnameVerifier();
        } catch (Exception e) {
            AppLogger.error(TAG, "initNoVerifyHostnameVerifier", e);
        }
    }

}
