// Stand-in for the OPPO ad SDK's IDownloadResponse.
package com.oppo.mobad.api.params;

public interface IDownloadResponse {
    boolean isSuccess();

    long contentLength();
}
