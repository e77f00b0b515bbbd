/*
 * Handles SDK start-up, shutdown and version reporting. init first installs host-supplied settings
 * through initSdkSettings, with each executor or logger wrapped in an adapter. If the SDK is
 * supported, it then checks the app key, permissions and manifest components, starts statistics
 * and location listening, marks the SDK as inited, and queues a BackgroundTask. Any failed check
 * logs a warning and returns early, so SdkTool is not marked inited, and exit relies on that flag.
 * Every create and convert helper turns between the caller-facing I-types and the internal net and
 * download types, and maps null to null.
 */
package com.oppo.mobad.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import com.oppo.cmn.an.ext.TextTool;
import com.oppo.cmn.an.location.LocationTool;
import com.oppo.cmn.an.log.AppLogger;
import com.oppo.cmn.an.log.LogConfig;
import com.oppo.cmn.an.log.Logger;
import com.oppo.cmn.an.net.HttpEngine;
import com.oppo.cmn.an.net.HttpsEngine;
import com.oppo.cmn.an.net.NetConfig;
import com.oppo.cmn.an.net.NetManager;
import com.oppo.cmn.an.net.NetRequest;
import com.oppo.cmn.an.net.NetResponse;
import com.oppo.cmn.an.syssvc.component.ComponentTool;
import com.oppo.cmn.an.threadpool.ThreadPoolParams;
import com.oppo.cmn.an.threadpool.ThreadPoolTool;
import com.oppo.cmn.module.download.DownloadEngine;
import com.oppo.cmn.module.download.DownloadManager;
import com.oppo.cmn.module.download.DownloadRequest;
import com.oppo.cmn.module.download.DownloadResponse;
import com.oppo.cmn.third.stats.StatisticsHelper;
import com.oppo.mobad.activity.AdActivity;
import com.oppo.mobad.api.IInitParams;
import com.oppo.mobad.api.IMobAdManager;
import com.oppo.mobad.api.params.IDownloadEngine;
import com.oppo.mobad.api.params.IDownloadRequest;
import com.oppo.mobad.api.params.IDownloadResponse;
import com.oppo.mobad.api.params.IHttpExecutor;
import com.oppo.mobad.api.params.IHttpsExecutor;
import com.oppo.mobad.api.params.ILog;
import com.oppo.mobad.api.params.INetRequest;
import com.oppo.mobad.api.params.INetResponse;
import com.oppo.mobad.net.SdkTool;
import com.oppo.mobad.service.AdService;

/**
 * 广告管理类实现
 */
public final class MobAdManagerImpl implements IMobAdManager {
    private static final String TAG = "InterMobAdManager";

    private static final long CACHE_EXPIRE_MS = 5 * 24 * 60 * 60 * 1000; // 5天

    private int mode;

    /**
     * Holds the application context rather than the one passed in. It is set only after the
     * context and appKey pass their check.
     */
    private Context appContext;

    /**
     * If hasPermissions reports any of these missing, init stops on every Android version.
     */
    private static final String[] NETWORK_PERMISSIONS = { // 库必须使用的正常权限
            "android.permission.ACCESS_NETWORK_STATE", "android.permission.ACCESS_WIFI_STATE", "android.permission.INTERNET" };

    /**
     * If these are missing, init stops only on API 22 and below; see the version check in init.
     */
    private static final String[] STORAGE_PERMISSIONS = { // 库适配Android M新加的危险权限
            "android.permission.READ_PHONE_STATE", "android.permission.WRITE_EXTERNAL_STORAGE" };

    public MobAdManagerImpl(int mode) {
        this.mode = mode;
    }

    private Logger createLogAdapter(final ILog iLog) {
        if (null != iLog) {
            return new LogAdapter(this, iLog);
        } else {
            return null;
        }
    }

    private HttpEngine createHttpAdapter(final IHttpExecutor iHttpExecutor) {
        if (null != iHttpExecutor) {
            return new HttpExecutorAdapter(this, iHttpExecutor);
        } else {
            return null;
        }
    }

    private HttpsEngine createHttpsAdapter(final IHttpsExecutor iHttpsExecutor) {
        if (null != iHttpsExecutor) {
            return new NetExecutorAdapter(this, iHttpsExecutor);
        } else {
            return null;
        }
    }

    /**
     * Performs the same field-by-field copy that HttpExecutorAdapter.execute does inline, and is
     * package-private so other adapter classes can call it.
     */
    static NetResponse convertNetResponse(INetResponse iNetResponse) {
        if (null != iNetResponse) {
            return new NetResponse.Builder().setCode(iNetResponse.getCode()).setErrMsg(iNetResponse.getErrMsg())
                                              .setContentLength(iNetResponse.getContentLength()).setHeaderMap(iNetResponse.getHeaderMap())
                                              .setInputStream(iNetResponse.getInputStream()).build();
        } else {
            return null;
        }
    }

    /**
     * Only the success flag and the content length are carried over.
     */
    static DownloadResponse convertDownloadResponse(IDownloadResponse iDownloadResponse) {
        if (null != iDownloadResponse) {
            return new DownloadResponse.Builder().setSuccess(iDownloadResponse.isSuccess())
                                   .setContentLength(iDownloadResponse.contentLength()).build();
        } else {
            return null;
        }
    }

    private DownloadEngine createDownloadEngineAdapter(final IDownloadEngine iDownloadEngine) {
        if (null != iDownloadEngine) {
            return new DownloadEngineAdapter(this, iDownloadEngine);
        } else {
            return null;
        }
    }

    IDownloadRequest createDownloadRequest(final DownloadRequest downloadRequest) {
        if (null != downloadRequest) {
            return new DownloadRequestAdapter(this, downloadRequest);
        } else {
            return null;
        }
    }

    INetRequest createNetRequest(final NetRequest netRequest) {
        if (null != netRequest) {
            return new NetRequestAdapter(this, netRequest);
        } else {
            return null;
        }
    }

    @Override
    public void init(Context context, String appKey, IInitParams iInitParams) {
        // Settings are applied before the support check, so the logger, engines and pools are
        // installed even when init then stops.
        initSdkSettings(iInitParams);
        // 判断sdk能否支撑
        if (SdkTool.isSdkSupported()) {
            try {
                // A null context or empty key stops init before appContext or the app id is set.
                if (null == context || TextTool.isEmpty(appKey)) {
                    AppLogger.w(TAG, "init sdk failed! context or appId is null.");
                    return;
                }

                appContext = context.getApplicationContext();

                // 1 设置appKey
                SdkTool.setAppId(appKey);

                // 2 检查权限
                if (!SdkTool.hasPermissions(appContext, NETWORK_PERMISSIONS)) {
                    AppLogger.w(TAG, "init sdk failed! don't have some need normal permission.");
                    return;
                } else {
                    if (!SdkTool.hasPermissions(appContext, STORAGE_PERMISSIONS)) {
                        // Android M以下缺少这些权限则无法继续，Android M及以上依然可以继续使用
                        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
                            AppLogger.w(TAG, "init sdk failed! don't have some need dangerous permission");
                            return;
                        }
                    }
                }

                // 3 检查Activity、Service组件
                if (null == appContext || !ComponentTool.hasActivity(appContext, new Intent(appContext, AdActivity.class))) {
                    AppLogger.w(TAG, "init sdk failed! AdActivity don't find in AndroidManifest.xml.");
                    return;
                }
                if (null == appContext || !ComponentTool.hasService(appContext, new Intent(appContext, AdService.class))) {
                    AppLogger.w(TAG, "init sdk failed! AdService don't find in AndroidManifest.xml.");
                    return;
                }

                // 4 初始化统计模块
                AppLogger.i(TAG, "init sdk success.");
                // The success line is logged before these steps, so an exception in them is logged
                // by the catch after it.
                StatisticsHelper.init(appContext);

                // 5 注册位置信息监听
                LocationTool.register(appContext);

                // 6 标识sdk初始化已经完成
                SdkTool.setInited();

                // 7 开启子线程执行后台任务
                runInBackground(appContext);
            } catch (Exception e) {
                AppLogger.e(TAG, "init", e);
            }
        } else {
            AppLogger.w(TAG, "init sdk failed! sdk not support android sdk version <14 .");
            return;
        }
    }

    /**
     * Queues the task on ThreadPoolTool so init returns without waiting. The pool is configured in
     * initSdkSettings with the host's executors, if any were given.
     */
    private void runInBackground(Context context) {
        ThreadPoolTool.execute(new BackgroundTask(this, context));
    }

    /**
     * Only logs when iInitParams is null. Otherwise it installs, in this order: the log config
     * (debug flag, tag mob_ad, adapter logger), statistics debug logging when debug is on, the
     * network engines, the thread pool executors and the download engine. An exception at any step
     * skips the remaining ones and is logged through android.util.Log directly.
     */
    private void initSdkSettings(final IInitParams iInitParams) {
        try {
            if (null != iInitParams) {
                // AppLogger
                Logger logAdapter = createLogAdapter(iInitParams.getILog());
                LogConfig logConfig = new LogConfig.Builder().setDebug(iInitParams.isDebug()).setTag("mob_ad")
                                                      .setLogger(logAdapter).build().getConfig();

                if (iInitParams.isDebug()) {
                    StatisticsHelper.enableDebugLog(); // 日志开关
                }

                AppLogger.init(logConfig);

                // Network
                HttpEngine httpAdapter = createHttpAdapter(iInitParams.getIHttpExecutor());
                HttpsEngine httpsAdapter = createHttpsAdapter(iInitParams.getIHttpsExecutor());

                // Either engine may be null here when the host supplied no executor for it.
                NetManager.init(new NetConfig.Builder().setHttpEngine(httpAdapter).setHttpsEngine(httpsAdapter).build());

                // ExecutorService
                ThreadPoolTool.init(new ThreadPoolParams.Builder().setBizExecutorService(iInitParams.getBizExecutorService())
                                            .setIoExecutorService(iInitParams.getIoExecutorService())
                                            .setNetExecutorService(iInitParams.getNetExecutorService()).build());

                DownloadManager
                                   .setDownloadEngine(createDownloadEngineAdapter(iInitParams.getIDownloadEngine()));
            }
        } catch (Exception e) {
            Log.w(TAG, "", e);
        }
        Log.d(TAG, "initSdkSettings");
    }

    @Override
    public void exit(Context context) {
        // Only unregisters location, and only once init has reached setInited, which comes after
        // LocationTool.register. A null context throws inside the try and is logged.
        if (SdkTool.isSdkSupported()) { // 支持sdk
            try {
                if (SdkTool.isInited()) {
                    LocationTool.unregister(context.getApplicationContext()); // 解注册定位监听
                }
            } catch (Exception e) {
                AppLogger.e(TAG, "", e);
            }
        }
    }

    @Override
    public int getSdkVerCode() {
        // Both version methods report their values only when the SDK is supported, and otherwise
        // return 0 and the empty string.
        if (SdkTool.isSdkSupported()) {
            return 243;
        } else {
            return 0;
        }
    }

    @Override
    public String getSdkVerName() {
        if (SdkTool.isSdkSupported()) {
            return "oppo_mobad_v243_2017_12_19_release";
        } else {
            return "";
        }
    }
}
