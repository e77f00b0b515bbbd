/*
 * Listens for connectivity change broadcasts, reads the current network state and publishes it on
 * RxBus as an event with 0 for none or 1 for connected. It also mirrors the state into the global
 * hasNetwork flag.
 */
package com.gallelix.supertao.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.util.Log;

import com.gallelix.supertao.Global;
import com.gallelix.supertao.event.NetworkStateEvent;

/**
 * 网络状态的监听
 */

public class NetWorkStateReceiver extends BroadcastReceiver {
    /**
     * Android creates the receiver through a public no-argument constructor when it is declared in
     * the manifest.
     */
    public NetWorkStateReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.e("-=-=-=-=-=", "网络状态发生变化-------");
        //如果相等的话就说明网络状态发生了变化
        if (intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
            int netWorkState = NetUtil.getNetWorkState(context);
            // 通过RxBus发送网络状态
            if (netWorkState == NetUtil.NETWORK_NONE) {
                RxBus.post(new NetworkStateEvent(0));//表示没有网络
                Global.hasNetwork = false;
            } else {
                RxBus.post(new NetworkStateEvent(1));//表示有网络
                Global.hasNetwork = true;
            }
        }
    }
}
