/*
 * Handles Tencent XG push callbacks. Registration, unregistration and tag results are only logged
 * with a success or failure text. For shown and clicked notifications, a "url" value is pulled
 * from the notification's custom JSON content. A shown notification is rebroadcast as an intent
 * addressed to RouterActivity. A clicked notification with a non-empty url goes through route,
 * which opens MainActivity on a background thread. Text (pass-through) messages only log their
 * "key" value.
 */
package com.gallelix.supertao.receiver;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.gallelix.supertao.common.activity.RouterActivity;
import com.gallelix.supertao.ui.main.MainActivity;
import com.tencent.android.tpush.XGPushBaseReceiver;
import com.tencent.android.tpush.XGPushClickedResult;
import com.tencent.android.tpush.XGPushRegisterResult;
import com.tencent.android.tpush.XGPushShowedResult;
import com.tencent.android.tpush.XGPushTextMessage;

import ezy.lite.util.LogUtil;
import ezy.lite.util.Prefs;

import org.json.JSONException;
import org.json.JSONObject;

//log过滤使用TPush
public class MessageReceiver extends XGPushBaseReceiver {

    public static final String LogTag = "TPush";

    private Intent intent = new Intent("com.gallelix.supertao.common.activity.RouterActivity");

    // 展示通知
    @Override
    public void onNotifactionShowedResult(Context context, XGPushShowedResult notifiShowedRlt) {
        if (context == null || notifiShowedRlt == null) {
            return;
        }
        // The value stays "" when there is no custom content, when the JSON is malformed, or when
        // "url" is missing or JSON null. In those cases Uri.parse below gets an empty string.
        String value = "";
        String content = notifiShowedRlt.getCustomContent();
        if (content != null && !("").equals(content)) {
            try {
                // isNull is true both for an absent key and for an explicit null, so either case
                // leaves the value as "". A JSONException is printed and swallowed.
                JSONObject object = new JSONObject(content);
                value = object.isNull("url") ? "" : object.getString("url");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // This intent names RouterActivity explicitly, carries the url as its data, and is
        // delivered through sendBroadcast rather than startActivity.
        Intent intent = new Intent(context, RouterActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setData(Uri.parse(value));

        context.sendBroadcast(intent);

        LogUtil.e("TPush--" + "您有1条新消息,展示通知的回调 ， " + notifiShowedRlt.toString());
    }

    // 注册结果
    @Override
    public void onRegisterResult(Context context, int errorCode, XGPushRegisterResult message) {
        if (context == null || message == null) {
            return;
        }
        String text = "";
        // The log line pairs the result object with a success text, or with a failure text plus
        // the numeric error code.
        if (errorCode == XGPushBaseReceiver.SUCCESS) {
            message.getToken();
            text = message + "注册成功：";
        } else {
            text = message + "注册失败错误码：" + errorCode;
        }
        LogUtil.e("TPush--" + text);
    }

    // 反注册结果
    @Override
    public void onUnregisterResult(Context context, int errorCode) {
        if (context == null) {
            return;
        }
        String text = "";
        if (errorCode == XGPushBaseReceiver.SUCCESS) {
            text = "反注册成功";
        } else {
            text = "反注册失败" + errorCode;
        }
        LogUtil.e("TPush--" + text);
    }

    // 设置标签结果
    @Override
    public void onSetTagResult(Context context, int errorCode, String tagName) {
        if (context == null) {
            return;
        }
        String text = "";
        if (errorCode == XGPushBaseReceiver.SUCCESS) {
            text = "\"" + tagName + "\"设置成功";
        } else {
            text = "\"" + tagName + "\"设置失败,错误码：" + errorCode;
        }
        LogUtil.e("TPush--" + text);
    }

    // 删除标签结果
    @Override
    public void onDeleteTagResult(Context context, int errorCode, String tagName) {
        if (context == null) {
            return;
        }
        String text = "";
        if (errorCode == XGPushBaseReceiver.SUCCESS) {
            text = "\"" + tagName + "\"删除成功";
        } else {
            text = "\"" + tagName + "\"删除失败,错误码：" + errorCode;
        }
        LogUtil.e("TPush--" + text);
    }

    // 通知点击回调
    @Override
    public void onNotifactionClickedResult(Context context, XGPushClickedResult message) {
        LogUtil.e("TPush--" + "+++++++++++++ 通知被点击 跳转到指定页面。");

        //此时需要先叉掉现在的闪现通知，直接删除
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.cancelAll();

        if (context == null || message == null) {
            return;
        }
        // The text stays "" for any action type other than clicked or deleted, so only those two
        // cases produce a meaningful log line.
        String text = "";
        if (message.getActionType() == XGPushClickedResult.NOTIFACTION_CLICKED_TYPE) {
            // 通知在通知栏被点击
            text = "通知被打开 :" + message;
        } else if (message.getActionType() == XGPushClickedResult.NOTIFACTION_DELETED_TYPE) {
            // 通知被清除
            text = "通知被清除 :" + message;
        }
        String value = "";
        String content = message.getCustomContent();
        if (content != null && !("").equals(content)) {
            try {
                JSONObject object = new JSONObject(content);
                value = object.isNull("url") ? "" : object.getString("url");
                LogUtil.e("TPush-- get custom value:" + value);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Routing needs both a click and a non-empty url. For example, custom content {"url":"x"}
        // on a click calls route(context, "x"). The same content on a deletion, or a click with no
        // url, only logs the text.
        if (message.getActionType() == XGPushClickedResult.NOTIFACTION_CLICKED_TYPE && !TextUtils.isEmpty(value)) {
            route(context, value);
        } else {
            LogUtil.e("TPush--" + text);
        }
    }

    @Override
    public void onTextMessage(Context context, XGPushTextMessage message) {
        String text = "收到消息:" + message.toString();
        String value = "";
        // Only the "key" field is read here, and it is logged but not acted on. A malformed
        // payload is printed and ignored.
        String content = message.getCustomContent();
        if (content != null && !("").equals(content)) {
            try {
                JSONObject object = new JSONObject(content);
                if (!object.isNull("key")) {
                    value = object.getString("key");
                    LogUtil.e("TPush-- get custom value:" + value);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        LogUtil.e("TPush----透传消息--" + text);

    }

    /**
     * Starts MainActivity from a new thread with the url in the "url" extra and a "sub" extra
     * taken from prefs. NEW_TASK lets the activity start from a receiver context, which is not an
     * activity. CLEAR_TOP removes any activities above an existing MainActivity.
     */
    public void route(Context context, String router) {
        new Thread(() -> {
            Intent intent = new Intent(context, MainActivity.class);
            intent.putExtra("url", router);
            // sub is 1 when "default_by_hua" is false or was never set (the default is false), and
            // 0 when it is true.
            int sub = !Prefs.get("default_by_hua", false) ? 1 : 0;
            intent.putExtra("sub", sub);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);
        }).start();
    }

}
