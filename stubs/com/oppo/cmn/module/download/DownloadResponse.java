// Stand-in for the OPPO common library's DownloadResponse.
package com.oppo.cmn.module.download;

public class DownloadResponse {
    public final boolean success;
    public final long contentLength;

    DownloadResponse(Builder b) {
        success = b.success;
        contentLength = b.contentLength;
    }

    @Override
    public String toString() {
        return "DownloadResponse{success=" + success + ",contentLength=" + contentLength + "}";
    }

    public static class Builder {
        private boolean success;
        private long contentLength;

        public Builder setSuccess(boolean success) {
            this.success = success;
            return this;
        }

        public Builder setContentLength(long contentLength) {
            this.contentLength = contentLength;
            return this;
        }

        public DownloadResponse build() {
            return new DownloadResponse(this);
        }
    }
}
