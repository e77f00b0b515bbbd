// Stand-in for the OPPO common library's DownloadExecutor.
package com.oppo.cmn.module.download;

public interface DownloadExecutor extends DownloadEngine {
}
