// Stand-in for the OPPO ad SDK's MobAdUtils (ad file cache paths, network and carrier codes).
package com.oppo.mobad.net;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import com.oppo.cmn.an.crypt.DigestTool;
import com.oppo.mobad.biz.tasks.fetch.FetchAdRequest;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;

public class MobAdUtils {
    /** Ad files are kept under the app's files dir, named by the md5 of their url. */
    public static String getLocalFilePath(Context context, String url) {
        File dir = new File(context.getFilesDir(), "mob_ad");
        return new File(dir, DigestTool.digest(url)).getAbsolutePath();
    }

    /** True when the file exists and, when an md5 is given, matches it. */
    public static boolean isFileValid(String path, String md5) {
        File f = new File(path);
        if (!f.isFile()) return false;
        if (md5 == null || md5.length() == 0) return true;
        try {
            MessageDigest d = MessageDigest.getInstance("MD5");
            InputStream in = new FileInputStream(f);
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) d.update(buf, 0, n);
            in.close();
            StringBuilder sb = new StringBuilder();
            for (byte b : d.digest()) sb.append(String.format("%02x", b));
            return sb.toString().equalsIgnoreCase(md5);
        } catch (Exception e) {
            return false;
        }
    }

    /** 0 none/unknown, 1 wifi, 2 2G, 3 3G, 4 4G. */
    public static int getNetType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm != null ? cm.getActiveNetworkInfo() : null;
        if (info == null || !info.isConnected()) return 0;
        if (info.getType() == ConnectivityManager.TYPE_WIFI) return 1;
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
                return 2;
            case TelephonyManager.NETWORK_TYPE_LTE:
                return 4;
            default:
                return 3;
        }
    }

    /** FetchAdRequest.OPERATOR_*: 1 China Mobile, 2 China Unicom, 3 China Telecom, 0 other. */
    public static int getOperator(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String op = tm != null ? tm.getSimOperator() : null;
        if (op == null) return FetchAdRequest.OPERATOR_0;
        if (op.equals("46000") || op.equals("46002") || op.equals("46007")) return FetchAdRequest.OPERATOR_1;
        if (op.equals("46001") || op.equals("46006")) return FetchAdRequest.OPERATOR_2;
        if (op.equals("46003") || op.equals("46005") || op.equals("46011")) return FetchAdRequest.OPERATOR_3;
        return FetchAdRequest.OPERATOR_0;
    }

    public static String getUserAgent() {
        String ua = System.getProperty("http.agent");
        return ua != null ? ua : "";
    }
}
