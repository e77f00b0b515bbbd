// Stand-in for the OPPO ad SDK's AdNetHelper: SDK readiness and the fetch request of one ad position.
package com.oppo.mobad.net;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;

import com.oppo.mobad.biz.tasks.fetch.FetchAdRequest;
import com.oppo.mobad.biz.tasks.fetch.FetchTask;

public class AdNetHelper {
    /** Ads load only after MobAdManagerImpl.init has run with an app id. */
    public static boolean isInitSuccess() {
        return SdkTool.isInited() && AppInfo.getAppId().length() > 0;
    }

    public static FetchTask createFetchTask(Context context, String posId, int posType) {
        FetchTask task = new FetchTask();
        task.setDefaultApiVer();
        task.setDefaultSdkVerCode();
        task.setAppId(AppInfo.getAppId());
        task.setAppPkgName(context.getPackageName());
        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            task.setAppVerName(pi.versionName);
        } catch (Exception e) {
            task.setAppVerName("");
        }
        task.setPosId(posId);
        task.setPosType(posType);
        task.setModel(Build.MODEL);
        task.setAnId(Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
        task.setOsVerName(Build.VERSION.RELEASE);
        task.setRomVerName(Build.DISPLAY);
        task.setAnVerName(Build.VERSION.RELEASE);
        task.setNetType(MobAdUtils.getNetType(context));
        task.setOperator(MobAdUtils.getOperator(context));
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        task.setOri(context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE
                ? FetchAdRequest.ORIENTATION_1 : FetchAdRequest.ORIENTATION_0);
        task.setScreenHeight(dm.heightPixels);
        task.setScreenWidth(dm.widthPixels);
        task.setDensity(dm.density);
        task.setTimestamp(System.currentTimeMillis());
        return task;
    }
}
