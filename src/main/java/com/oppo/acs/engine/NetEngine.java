/*
 * Gives the process one entry point for network requests. getInstance builds a single instance
 * bound to the application context. execute hands each request to an INetExecutor and creates a
 * DefaultNetExecutor on first use, while shutDown passes a task code to that executor. A shared
 * counter hands out rising sequence numbers, and failures are logged, never thrown to callers.
 */
package com.oppo.acs.engine;

import android.content.Context;

import com.oppo.acs.core.api.INetExecutor;
import com.oppo.acs.core.api.NetReqParams;
import com.oppo.acs.core.api.NetResponse;
import com.oppo.acs.core.executor.DefaultNetExecutor;
import com.oppo.acs.core.log.Logger;

import java.util.concurrent.atomic.AtomicLong;

public final class NetEngine {
   private static final String tag="NetEngine";
   /**
    * Zero-length array that serves only as the monitor for the double-checked creation in
    * getInstance.
    */
   private static final byte[] lock=new byte[0];
   /**
    * This is volatile, so the double-checked lock cannot expose a partly built object under the
    * Java memory model.
    */
   private static volatile NetEngine instance=null;
   private Context context;
   /**
    * Starts at 0, so the first nextSequence call returns 1 and the next returns 2, atomically
    * across threads.
    */
   private AtomicLong sequence;
   private INetExecutor netExecutor;
   private NetEngine(Context context){
     this.context=context;
     sequence=new AtomicLong(0L);
  }
  public static NetEngine getInstance(Context context){
    // The null check runs on every call, even when the instance already exists.
    if(context==null){
      throw new NullPointerException("context is null.");
   }
    if(instance==null){
      synchronized(lock){
        if(instance==null){
          // Only the first caller's context is kept, converted to the application context;
          // contexts passed on later calls are ignored.
          instance=new NetEngine(context.getApplicationContext());
       }
     }
   }
    return instance;
 }
  /**
   * Assigns only while no executor is held; once one is set, later calls only log.
   */
  private synchronized void setNetExecutor(INetExecutor executor){
    Logger.log(tag,"setINetExecutor="+(executor!=null?executor:"null"));
    if(netExecutor==null){
      netExecutor=executor;
   }
 }
  /**
   * Synchronized around the null check, so two threads racing into execute create at most one
   * default executor.
   */
  private synchronized void initDefaultExecutor(){
    Logger.log(tag,"initNetExecutorWithDefault,use default INetExecutor.");
    if(netExecutor==null){
      netExecutor=new DefaultNetExecutor(context);
   }
 }
  public long nextSequence(){
    return sequence.incrementAndGet();
 }
  public NetResponse execute(long taskCode, NetReqParams netReqParams){
    // Any exception from the executor is caught and logged, leaving this null, so callers must
    // handle a null response.
    NetResponse response=null;
    Logger.log(tag,"execute:taskCode="+taskCode+",netReqParams="+(netReqParams!=null?netReqParams.toString():"null"));
    try{
      if(netExecutor==null){
        initDefaultExecutor();
     }
      response=netExecutor.execute(taskCode,netReqParams);
   }catch(Exception e){
      Logger.logException(tag,"",e);
   }
    return response;
 }
  public void shutDown(long taskCode){
    Logger.log(tag,"shutDown:taskCode="+taskCode);
    try{
      // Does not create the default executor; if none exists yet, the call only logs.
      if(netExecutor!=null){
        netExecutor.shutDown(taskCode);
     }
   }catch(Exception e){
      Logger.logException(tag,"",e);
   }
 }
}
