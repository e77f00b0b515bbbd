// Stand-in for the OPPO common library's ThreadPoolParams (executors the app may give at SDK init).
package com.oppo.cmn.an.threadpool;

import java.util.concurrent.ExecutorService;

public class ThreadPoolParams {
    final ExecutorService biz;
    final ExecutorService io;
    final ExecutorService net;

    ThreadPoolParams(Builder b) {
        biz = b.biz;
        io = b.io;
        net = b.net;
    }

    public static class Builder {
        private ExecutorService biz;
        private ExecutorService io;
        private ExecutorService net;

        public Builder setBizExecutorService(ExecutorService e) {
            biz = e;
            return this;
        }

        public Builder setIoExecutorService(ExecutorService e) {
            io = e;
            return this;
        }

        public Builder setNetExecutorService(ExecutorService e) {
            net = e;
            return this;
        }

        public ThreadPoolParams build() {
            return new ThreadPoolParams(this);
        }
    }
}
