// Stand-in for the OPPO common library's LogConfig (debug switch, tag prefix and sink of AppLogger).
package com.oppo.cmn.an.log;

public class LogConfig {
    final boolean debug;
    final String tag;
    final Logger logger;

    LogConfig(Builder b) {
        debug = b.debug;
        tag = b.tag;
        logger = b.logger;
    }

    public static class Builder {
        private boolean debug;
        private String tag = "";
        private Logger logger;

        public Builder setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public Builder setLogger(Logger logger) {
            this.logger = logger;
            return this;
        }

        public Builder build() {
            return this;
        }

        public LogConfig getConfig() {
            return new LogConfig(this);
        }
    }
}
