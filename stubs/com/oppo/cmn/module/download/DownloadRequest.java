// Stand-in for the OPPO common library's DownloadRequest (one file to fetch and where to keep it).
package com.oppo.cmn.module.download;

import com.oppo.cmn.an.net.NetRequest;

public class DownloadRequest {
    public NetRequest netRequest;
    public String dir;
    public String fileName;
    public String savePath;
    public int saveType;
    public int mode;
    public String md5;
}
