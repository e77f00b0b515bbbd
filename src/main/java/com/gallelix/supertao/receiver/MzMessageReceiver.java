/*
 * Subclasses the Meizu push SDK receiver with all eight callbacks overridden by empty bodies.
 * Registration, message, alias, tag and switch-status notifications therefore arrive and are
 * dropped, and none of the overrides calls its superclass method.
 */
package com.gallelix.supertao.receiver;

import android.content.Context;

import com.meizu.cloud.pushsdk.MzPushMessageReceiver;
import com.meizu.cloud.pushsdk.platform.message.PushSwitchStatus;
import com.meizu.cloud.pushsdk.platform.message.RegisterStatus;
import com.meizu.cloud.pushsdk.platform.message.SubAliasStatus;
import com.meizu.cloud.pushsdk.platform.message.SubTagsStatus;
import com.meizu.cloud.pushsdk.platform.message.UnRegisterStatus;

public class MzMessageReceiver extends MzPushMessageReceiver {
    /**
     * The pushId handed over at registration is neither stored nor forwarded.
     */
    @Override
    public void onRegister(Context context, String pushId) {

    }

    /**
     * Incoming message strings are discarded without parsing or logging.
     */
    @Override
    public void onMessage(Context context, String message) {
    }

    @Override
    public void onUnRegister(Context context, boolean success) {

    }

    @Override
    public void onSubAliasStatus(Context context, SubAliasStatus subAliasStatus) {

    }

    @Override
    public void onPushStatus(Context context, PushSwitchStatus registerStatus) {

    }

    @Override
    public void onSubTagsStatus(Context context, SubTagsStatus subTagsStatus) {

    }

    @Override
    public void onRegisterStatus(Context context, RegisterStatus registerStatus) {

    }

    @Override
    public void onUnRegisterStatus(Context context, UnRegisterStatus unRegisterStatus) {

    }
}
