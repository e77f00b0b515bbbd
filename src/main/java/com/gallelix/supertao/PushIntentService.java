/*
 * Receives push SDK callbacks as an intent service and mostly logs them. For each pass-through
 * message it sends a feedback receipt and decodes the payload as JSON. When the type is "notice",
 * it saves the JSON and posts a ReceiveMsgEvent on RxBus. Unless parsing stops before a non-empty
 * content is read, it then shows a notification whose tap opens RouterActivity with the message's
 * url as data. Command results are routed by action code to handlers that log set-tag and feedback
 * outcomes.
 */
package com.gallelix.supertao;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.PushManager;
import com.igexin.sdk.message.FeedbackCmdMessage;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.igexin.sdk.message.SetTagCmdMessage;
import com.gallelix.supertao.common.activity.RouterActivity;
import com.gallelix.supertao.event.ReceiveMsgEvent;
import com.gallelix.supertao.retrofit.user.NotifyMessage;
import com.gallelix.supertao.util.NotifyUtil;
import com.gallelix.supertao.util.RxBus;

import ezy.lite.util.Prefs;

import org.json.JSONObject;

public class PushIntentService extends GTIntentService {
    private static final String TAG = "ezy.getui";
    /**
     * Static, so the count of test messages runs across every instance of the service in the
     * process and resets only when the process restarts.
     */
    private static int cnt = 0;

    @Override
    public void onReceiveServicePid(Context context, int pid) {
        Log.e(TAG, "onReceiveServicePid -> " + pid);
    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        // 第三方回执调用接口
        String appid = msg.getAppid();
        String taskid = msg.getTaskId();
        String messageid = msg.getMessageId();
        byte[] payload = msg.getPayload();
        String pkg = msg.getPkgName();
        String cid = msg.getClientId();

        // The receipt goes out for every message, before the payload is even checked, using the
        // message's own task and message ids.
        boolean result = PushManager.getInstance().sendFeedbackMessage(context, taskid, messageid, 90001);
        Log.e(TAG, "call sendFeedbackMessage = " + (result ? "success" : "failed"));

        Log.e(TAG, "onReceiveMessageData -> " + "appid = " + appid + "\ntaskid = " + taskid + "\nmessageid = " + messageid + "\npkg = " + pkg + "\ncid = " + cid);

        if (payload == null) {
            Log.e(TAG, "receiver payload = null");
        } else {
            // Decodes with the platform default charset, which is UTF-8 on Android.
            String data = new String(payload);
            Log.e(TAG, "receiver payload = " + data);
            // A payload equal to this fixed test text gets a running number appended, e.g. the
            // third such message becomes the text plus "-2".
            if (data.equals("收到一条透传测试消息")) {
                data = data + "-" + cnt;
                cnt++;
            }
            sendMessage(data, 0);
            int smallIcon = R.mipmap.ic_launcher;
            String ticker = "您有一条新通知";
            String title = "";
            String content = "";
            String url = "";
            try {
                // Any missing field makes getString throw; without a title and content no
                // notification is shown.
                JSONObject msgData = new JSONObject(data);
                title = msgData.getString("title");
                content = msgData.getString("content");
                // If url or type is missing, getString throws after title and content are already
                // set, so the catch below still lets the notification through; a missing url
                // leaves url as "".
                url = msgData.getString("url");
                String msgType = msgData.getString("type");


                Log.e("GetuiSdkDemo", "个推数据=====================data====" + data.toString());
                // Only notice messages are saved and announced; other types skip straight to the
                // notification.
                if (!TextUtils.isEmpty(msgType) && msgType.equals("notice")) {
                    NotifyMessage notifyMessage = new NotifyMessage(msgData);
                    // The JSON is stored before the event is posted, so it is already saved when
                    // subscribers receive the event.
                    Prefs.apply("notify_message",msgData.toString());
                    if (notifyMessage != null) {
                        Log.e("GetuiSdkDemo", "===========准备发送事件给首页============" +  msgType);
                        RxBus.post(new ReceiveMsgEvent());
                        Log.e("GetuiSdkDemo", "===========已经发送事件给首页============" + msgType);

                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                Log.e("GetuiSdkDemo", e.toString());
                // Stops only when no non-empty content was read, e.g. for a payload that is not
                // JSON or lacks title or content; a parse error after content was read falls
                // through to the notification.
                if (TextUtils.isEmpty(content)) return;
            }
            Log.e("GetuiSdkDemo", "个推数据=====================title====" + title +"=====content=====" + content);
            Intent notifyIntent = new Intent(context,RouterActivity.class);
            // SINGLE_TOP delivers the tap to an existing RouterActivity at the top of the stack
            // instead of starting a second one.
            notifyIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            notifyIntent.setData(Uri.parse(url));
            // FLAG_UPDATE_CURRENT refreshes the extras of a matching earlier PendingIntent with
            // request code 1 rather than keeping stale ones.
            PendingIntent mainPendingIntent = PendingIntent.getActivity(context,1,notifyIntent,PendingIntent.FLAG_UPDATE_CURRENT);
            NotifyUtil mNotifyUtil = new NotifyUtil(context, 1);
            mNotifyUtil.notify_normal_singline(mainPendingIntent, smallIcon,ticker, title, content, true, true, false);
        }
        Log.e(TAG, "----------------------------------------------------------------------------------------------");
    }

    @Override
    public void onReceiveClientId(Context context, String clientid) {
        Log.e(TAG, "onReceiveClientId -> " + "clientid = " + clientid);
        sendMessage(clientid, 1);
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean online) {
        Log.e(TAG, "onReceiveOnlineState -> " + (online ? "online" : "offline"));
    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {
        Log.e(TAG, "onReceiveCommandResult -> " + cmdMessage);
        int action = cmdMessage.getAction();

        // The action code decides which subclass the message is cast to; any other action is only
        // logged above.
        if (action == 10009) {
            setTagResult((SetTagCmdMessage) cmdMessage);
        } else if (action == 10006) {
            feedbackResult((FeedbackCmdMessage) cmdMessage);
        }
    }

    private void setTagResult(SetTagCmdMessage setTagCmdMsg) {
        String sn = setTagCmdMsg.getSn();
        String code = setTagCmdMsg.getCode();

        String text = "设置标签失败, 未知异常";
        // The code string must parse as an integer, or Integer.valueOf throws; codes not listed,
        // and 20005, leave the generic failure text.
        switch (Integer.valueOf(code)) {

            case 0:
                text = "设置标签成功";
                break;

            case 20001:
                text = "设置标签失败, tag数量过大, 最大不能超过200个";
                break;

            case 20002:
                text = "设置标签失败, 频率过快, 两次间隔应大于1s且一天只能成功调用一次";
                break;

            case 20003:
                text = "设置标签失败, 标签重复";
                break;

            case 20004:
                text = "设置标签失败, 服务未初始化成功";
                break;

            case 20005:
                text = "设置标签失败, 未知异常";
                break;

            case 20006:
                text = "设置标签失败, tag 为空";
                break;

            case 20008:
                text = "还未登陆成功";
                break;

            case 20009:
                text = "该应用已经在黑名单中,请联系售后支持!";
                break;

            case 20010:
                text = "已存 tag 超过限制";
                break;

            default:
                break;
        }

        Log.e(TAG, "settag result sn = " + sn + ", code = " + code + ", text = " + text);
    }

    private void feedbackResult(FeedbackCmdMessage feedbackCmdMsg) {
        String appid = feedbackCmdMsg.getAppid();
        String taskid = feedbackCmdMsg.getTaskId();
        String actionid = feedbackCmdMsg.getActionId();
        String result = feedbackCmdMsg.getResult();
        long timestamp = feedbackCmdMsg.getTimeStamp();
        String cid = feedbackCmdMsg.getClientId();

        Log.e(TAG, "onReceiveCommandResult -> " + "appid = " + appid + "\ntaskid = " + taskid + "\nactionid = " + actionid + "\nresult = " + result
                + "\ncid = " + cid + "\ntimestamp = " + timestamp);
    }

    private void sendMessage(String data, int what) {
        Message msg = Message.obtain();
        msg.what = what;
        msg.obj = data;

    }
}
