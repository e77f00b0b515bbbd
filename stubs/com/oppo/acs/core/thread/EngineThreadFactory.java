// Stand-in for the OPPO acs library's EngineThreadFactory: named background threads.
package com.oppo.acs.core.thread;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class EngineThreadFactory implements ThreadFactory {
    private final AtomicInteger count = new AtomicInteger();

    @Override
    public Thread newThread(Runnable r) {
        Thread t = new Thread(r, "acs-engine-" + count.incrementAndGet());
        t.setPriority(Thread.NORM_PRIORITY - 1);
        return t;
    }
}
