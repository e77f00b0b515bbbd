// Stand-in for the OPPO common library's DownloadTool: runs a download through the engine given at init, or else fetches it with NetTool to savePath (or dir/fileName), checking the md5 when one is given.
package com.oppo.cmn.module.download;

import android.content.Context;

import com.oppo.cmn.an.io.stream.StreamTool;
import com.oppo.cmn.an.net.NetResponse;
import com.oppo.cmn.an.net.NetTool;

import java.io.File;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.security.MessageDigest;

public class DownloadTool {
    public static DownloadResponse download(Context context, DownloadRequest request) {
        DownloadEngine e = DownloadManager.engine;
        if (e != null) return e.download(context, request);
        long id = NetTool.acquireTaskId();
        try {
            NetResponse r = NetTool.execute(context, id, request.netRequest);
            if (r == null || r.statusCode != HttpURLConnection.HTTP_OK || r.inputStream == null)
                return new DownloadResponse.Builder().setSuccess(false).build();
            byte[] data = StreamTool.toBytes(r.inputStream);
            if (request.md5 != null && request.md5.length() > 0) {
                StringBuilder sb = new StringBuilder();
                for (byte b : MessageDigest.getInstance("MD5").digest(data)) sb.append(String.format("%02x", b));
                if (!sb.toString().equalsIgnoreCase(request.md5))
                    return new DownloadResponse.Builder().setSuccess(false).build();
            }
            File file = request.savePath != null ? new File(request.savePath) : new File(request.dir, request.fileName);
            file.getParentFile().mkdirs();
            FileOutputStream out = new FileOutputStream(file);
            out.write(data);
            out.close();
            return new DownloadResponse.Builder().setSuccess(true).setContentLength(data.length).build();
        } catch (Exception ex) {
            return new DownloadResponse.Builder().setSuccess(false).build();
        } finally {
            NetTool.release(id);
        }
    }
}
