// Stand-in for the OPPO ad SDK's INativeAdFile (one file of a native ad).
package com.oppo.mobad.api.params;

public interface INativeAdFile {
    String getUrl();

    String getMd5();
}
