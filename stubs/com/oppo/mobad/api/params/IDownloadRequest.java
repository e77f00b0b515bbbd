// Stand-in for the OPPO ad SDK's IDownloadRequest (a file download as handed to an app-given engine).
package com.oppo.mobad.api.params;

public interface IDownloadRequest {
    INetRequest getINetQuest();

    String getDir();

    String getFileName();

    String getSavePath();

    int getSaveType();

    int getMode();

    String getMd5();
}
