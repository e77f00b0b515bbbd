// Stand-in for the OPPO ad SDK's INetResponse (an app-given executor's answer).
package com.oppo.mobad.api.params;

import java.io.InputStream;
import java.util.Map;

public interface INetResponse {
    int getCode();

    String getErrMsg();

    long getContentLength();

    Map getHeaderMap();

    InputStream getInputStream();
}
