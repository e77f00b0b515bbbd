/*
 * Runs background Runnables on one shared thread pool. getInstance builds a single engine whose
 * constructor prepares the work queue, thread factory and rejection policy. The first execute call
 * then builds a ThreadPoolExecutor from those parts under the class lock, and later calls reuse
 * it. Errors while submitting are logged rather than thrown. The shutdown methods drop the pool
 * reference, so a later execute builds a new pool over the same queue instance.
 */
package com.oppo.acs.engine;

import com.oppo.acs.core.api.ThreadPoolParams;
import com.oppo.acs.core.log.Logger;
import com.oppo.acs.core.thread.EngineThreadFactory;

import java.util.concurrent.BlockingDeque;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ThreadPoolEngine {
   private static final String tag="ThreadPoolEngine";
   /**
    * With these sizes a task first gets one of 5 core threads, then waits in the 15-slot queue.
    * Only when the queue is full does the pool grow toward 10 threads, so at most 25 tasks are
    * held before rejection: 10 running plus 15 queued.
    */
   private static final int CORE_POOL_SIZE=5;
   private static final int MAX_POOL_SIZE=10;
   private static final int QUEUE_CAPACITY=15;
   private static final int KEEP_ALIVE_SECONDS=60;
   private static final byte[] lock=new byte[0];
   private static volatile ThreadPoolEngine instance=null;
   private ExecutorService executorService;
   private BlockingDeque workQueue;
   private ThreadFactory threadFactory;
   private RejectedExecutionHandler rejectedHandler;
   private ThreadPoolEngine(){
     Logger.log(tag,"init ThreadPoolEngine");
     workQueue=new LinkedBlockingDeque(QUEUE_CAPACITY);
     threadFactory=new EngineThreadFactory();
    // When 10 threads are busy and 15 tasks are queued, a 26th submission drops the oldest queued
    // task and retries the new one, so submitters never see a rejection exception.
    rejectedHandler=new ThreadPoolExecutor.DiscardOldestPolicy();
  }
   public static ThreadPoolEngine getInstance(){
    if(instance==null){
      synchronized(lock){
        if(instance==null){
          instance=new ThreadPoolEngine();
       }
     }
   }
    return instance;
 }
  private synchronized void setExecutorService(ExecutorService threadPoolExecutor){
    Logger.log(tag,"setThreadPoolExecutor="+(threadPoolExecutor!=null?threadPoolExecutor:"null"));
    if(executorService==null){
      executorService=threadPoolExecutor;
   }
 }
  /**
   * Gathers the time unit, queue, factory and rejection handler into a ThreadPoolParams through
   * its builder, logs the result and returns it.
   */
  private ThreadPoolParams buildParams(){
    ThreadPoolParams.Builder builder=new ThreadPoolParams.Builder().corePoolSize().maximumPoolSize().timeUnit(TimeUnit.SECONDS).keepAliveTime().workQueue(workQueue).threadFactory(threadFactory).rejectedExecutionHandler(rejectedHandler);
    ThreadPoolParams params=new ThreadPoolParams(builder);
    Logger.log(tag,"getThreadPoolParams="+params.toString());
    return params;
 }
  private synchronized void shutDown(){
    Logger.log(tag,"shutDown");
    try{
      if(executorService!=null){
        executorService.shutdown();
        // Clearing the field lets the next execute build a fresh pool through initDefaultExecutor.
        executorService=null;
     }
   }catch(Exception e){
      Logger.logException(tag,"",e);
   }
 }
  private synchronized void shutDownNow(){
    Logger.log(tag,"shutDownNow");
    try{
      if(executorService!=null){
        // For a ThreadPoolExecutor this also interrupts running workers and drains tasks still
        // waiting in the shared queue.
        executorService.shutdownNow();
        executorService=null;
     }
   }catch(Exception e){
      Logger.logException(tag,"",e);
   }
 }
  private synchronized void initDefaultExecutor(){
    if(executorService==null){
      executorService=new ThreadPoolExecutor(CORE_POOL_SIZE,MAX_POOL_SIZE,KEEP_ALIVE_SECONDS,TimeUnit.SECONDS,workQueue,threadFactory,rejectedHandler);
   }
 }
  public void execute(Runnable runnable){
    // The unsynchronized check is a fast path; initDefaultExecutor repeats it under the lock so
    // that racing callers create only one pool.
    if(executorService==null){
      Logger.log(tag,"mExecutorService=null,initThreadPoolWithDefault");
      initDefaultExecutor();
   }
    try{
      executorService.execute(runnable);
   }catch(Exception e){
      Logger.logException(tag,"",e);
   }
 }
}
