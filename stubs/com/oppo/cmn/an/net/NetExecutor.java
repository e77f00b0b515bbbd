// Stand-in for the OPPO common library's NetExecutor (an https-capable request executor).
package com.oppo.cmn.an.net;

public interface NetExecutor extends HttpsEngine {
}
