// Stand-in for the iFlytek ad SDK's AdDialog: starts the download of a download-type ad, asking first when the slot parameter download_alert is "true".
package com.iflytek.voiceads.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

import com.iflytek.voiceads.IFLYNativeListener;
import com.iflytek.voiceads.config.AdSlot;
import com.iflytek.voiceads.update.core.download.DownloadManager;
import com.iflytek.voiceads.utils.Logger;
import com.iflytek.voiceads.utils.UrlReporter;

import org.json.JSONException;
import org.json.JSONObject;

public class AdDialog {
    private static AdDialog instance;
    private final Context context;
    private AdSlot adSlot;
    IFLYNativeListener clickListener;

    private AdDialog(Context context) {
        this.context = context;
    }

    public static synchronized AdDialog getInstance(Context context) {
        if (instance == null) instance = new AdDialog(context);
        return instance;
    }

    public void setListener(IFLYNativeListener listener) {
        clickListener = listener;
    }

    public void setAdSlot(AdSlot slot) {
        adSlot = slot;
    }

    /** info: url, package_name and the inst_* tracking url arrays. */
    public void show(Activity activity, String info) {
        try {
            Controller controller = new Controller(new JSONObject(info));
            if (adSlot != null && "true".equals(adSlot.getParameter("download_alert"))) {
                ConfirmClickListener l = new ConfirmClickListener(this, controller);
                new AlertDialog.Builder(activity).setMessage("是否下载该应用？")
                        .setPositiveButton("下载", l).setNegativeButton("取消", l).show();
            } else {
                controller.dismiss();
            }
        } catch (JSONException e) {
            Logger.error("Ad_Android_SDK", "Invalid download info!");
        }
    }

    /** One download waiting on the prompt; dismiss() ends the wait and starts it. */
    public class Controller {
        private final JSONObject info;

        Controller(JSONObject info) {
            this.info = info;
        }

        public void dismiss() {
            UrlReporter.report(context, info.optJSONArray("inst_downstart_url"));
            DownloadManager.getInstance(context).startDownload("正在下载", info.optString("url"));
        }
    }
}
