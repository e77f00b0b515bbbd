// Stand-in for the OPPO acs library's ThreadPoolParams (description of the engine's pool; the no-argument setters take the engine's standard sizes: 5 core, 10 max threads, 60 time units alive).
package com.oppo.acs.core.api;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

public class ThreadPoolParams {
    private final Builder b;

    public ThreadPoolParams(Builder builder) {
        b = builder;
    }

    @Override
    public String toString() {
        return "ThreadPoolParams{corePoolSize=" + b.corePoolSize + ",maximumPoolSize=" + b.maximumPoolSize + ",keepAliveTime="
                + b.keepAliveTime + ",timeUnit=" + b.timeUnit + ",workQueue=" + b.workQueue + ",threadFactory=" + b.threadFactory
                + ",rejectedExecutionHandler=" + b.handler + "}";
    }

    public static class Builder {
        private int corePoolSize;
        private int maximumPoolSize;
        private long keepAliveTime;
        private TimeUnit timeUnit;
        private BlockingQueue workQueue;
        private ThreadFactory threadFactory;
        private RejectedExecutionHandler handler;

        public Builder corePoolSize() {
            corePoolSize = 5;
            return this;
        }

        public Builder maximumPoolSize() {
            maximumPoolSize = 10;
            return this;
        }

        public Builder keepAliveTime() {
            keepAliveTime = 60;
            return this;
        }

        public Builder timeUnit(TimeUnit unit) {
            timeUnit = unit;
            return this;
        }

        public Builder workQueue(BlockingQueue queue) {
            workQueue = queue;
            return this;
        }

        public Builder threadFactory(ThreadFactory factory) {
            threadFactory = factory;
            return this;
        }

        public Builder rejectedExecutionHandler(RejectedExecutionHandler h) {
            handler = h;
            return this;
        }
    }
}
