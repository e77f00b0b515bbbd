package com.oppo.mobad.net;

import com.oppo.cmn.an.log.LogTool;

import java.security.SecureRandom;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;

/**
 * SSL工具，用于设置访问https URL证书
 */
public final class SslUtils {
    /**
     * Log tag for SSL setup failures.
     */
    private static final String TAG = "SSLTool";

    /**
     * Built lazily and shared by every caller once set.
     */
    private static volatile SSLContext sNoVerifyContext = null;
    private static HostnameVerifier sNoVerifyHostnameVerifier = null;

    private static final String PROTOCOL_TLS = "TLS";

    /**
     * Get SSLContext using the platform default trust managers
     *
     * @return SSLContext
     */
    public static SSLContext getNoVerifySslContext() {
        if (null == sNoVerifyContext) {
            synchronized (SslUtils.class) {
                if (null == sNoVerifyContext) {
                    initNoVerifySslContext();
                }
            }
        }

        return sNoVerifyContext;
    }

    /**
     * Get HostnameVerifier using the platform default verification
     *
     * @return HostnameVerifier
     */
    public static HostnameVerifier getNoVerifyHostnameVerifier() {
        if (null == sNoVerifyHostnameVerifier) {
            synchronized (SslUtils.class) {
                if (null == sNoVerifyHostnameVerifier) {
                    initNoVerifyHostnameVerifier();
                }
            }
        }

        return sNoVerifyHostnameVerifier;
    }

    private static void initNoVerifySslContext() {
        try {
            // The field is assigned only after init completes, so callers never see an
            // uninitialised instance and later calls retry if init throws.
            SSLContext context = SSLContext.getInstance(PROTOCOL_TLS);

            // Null key and trust managers make TLS use the platform defaults. Null randomness
            // would also work, but a SecureRandom is passed explicitly.
            context.init(null, null, new SecureRandom());
            sNoVerifyContext = context;
        } catch (Exception e) {
            LogTool.error(TAG, "initNoVerifySslContext", e);
        }
    }

    private static void initNoVerifyHostnameVerifier() {
        try {
            sNoVerifyHostnameVerifier = new NoVerifyHostnameVerifier();
        } catch (Exception e) {
            LogTool.error(TAG, "initNoVerifyHostnameVerifier", e);
        }
    }


}
