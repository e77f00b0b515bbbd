// Stand-in for the iFlytek ad SDK's Codec: the request body is sent gzip-compressed.
package com.iflytek.voiceads.utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPOutputStream;

public class Codec {
    public static byte[] encode(byte[] data) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        GZIPOutputStream gz = new GZIPOutputStream(buf);
        gz.write(data);
        gz.close();
        return buf.toByteArray();
    }
}
