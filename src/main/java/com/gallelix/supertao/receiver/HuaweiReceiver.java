/*
 * Extends the Huawei HMS PushReceiver so that each event, message, state and token callback still
 * runs the base implementation. Each override also builds a descriptive string and passes it to
 * showToast. onEvent and the onToken overloads call super first, while the onPushMsg overloads and
 * onPushState call super after building the string.
 */
package com.gallelix.supertao.receiver;

import android.content.Context;
import android.os.Bundle;

import com.huawei.hms.support.api.push.PushReceiver;

public class HuaweiReceiver extends PushReceiver {

    @Override
    public void onEvent(Context context, Event event, Bundle extras) {
        super.onEvent(context, event, extras);
        showToast("onEvent" + event + " Bundle " + extras, context);
    }

    @Override
    public boolean onPushMsg(Context context, byte[] msg, Bundle bundle) {
        // new String(msg) decodes the payload with the platform default charset, and the boolean
        // returned to the SDK is whatever the base class returns.
        showToast("onPushMsg" + new String(msg) + " Bundle " + bundle, context);
        return super.onPushMsg(context, msg, bundle);
    }

    @Override
    public void onPushMsg(Context context, byte[] msg, String token) {
        showToast("onPushMsg" + new String(msg) + " arg2 " + token, context);
        super.onPushMsg(context, msg, token);
    }

    @Override
    public void onPushState(Context context, boolean pushState) {
        showToast("onPushState" + pushState, context);
        super.onPushState(context, pushState);
    }

    @Override
    public void onToken(Context context, String token, Bundle extras) {
        super.onToken(context, token, extras);
        showToast(" onToken--" + token + "bundke " + extras, context);
    }

    @Override
    public void onToken(Context context, String token) {
        super.onToken(context, token);
        showToast(" onToken--" + token, context);
    }

    /**
     * The body is empty, so the strings built by every callback above produce no visible output.
     */
    public void showToast(String message, Context context) {
    }
}
