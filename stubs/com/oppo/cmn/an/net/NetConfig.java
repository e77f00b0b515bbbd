// Stand-in for the OPPO common library's NetConfig (the http and https executors the app plugs in).
package com.oppo.cmn.an.net;

public class NetConfig {
    final HttpEngine httpEngine;
    final HttpsEngine httpsEngine;

    NetConfig(Builder b) {
        httpEngine = b.httpEngine;
        httpsEngine = b.httpsEngine;
    }

    public static class Builder {
        private HttpEngine httpEngine;
        private HttpsEngine httpsEngine;

        public Builder setHttpEngine(HttpEngine e) {
            httpEngine = e;
            return this;
        }

        public Builder setHttpsEngine(HttpsEngine e) {
            httpsEngine = e;
            return this;
        }

        public NetConfig build() {
            return new NetConfig(this);
        }
    }
}
