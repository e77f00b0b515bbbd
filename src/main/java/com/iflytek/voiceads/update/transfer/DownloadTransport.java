/*
 * Contract for a download sink: tasks are added by id and URL, data arrives in chunks through
 * writeData, and errors are reported, with stop and release hooks.
 */
package com.iflytek.voiceads.update.transfer;

public interface DownloadTransport {
    public int addTask(long id, String url, String etag, String filePath, String mimeString, String title);

    public void stop();

    public void release();

    public String getFilePath();

    public int writeData(byte[] data, int dataLen);

    public void onError(int code, String errMsg);
}
