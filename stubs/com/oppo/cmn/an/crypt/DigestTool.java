// Stand-in for the OPPO common library's DigestTool: MD5 of a UTF-8 string, as lower-case hex.
package com.oppo.cmn.an.crypt;

import java.security.MessageDigest;

public class DigestTool {
    public static String digest(String text) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
