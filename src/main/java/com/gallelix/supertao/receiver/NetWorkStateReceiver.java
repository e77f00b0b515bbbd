/*
 * Listens for connectivity-change broadcasts, asks NetUtil for the current network state, and
 * posts a NetworkStateEvent through RxBus. It also records the result in the shared
 * Global.hasNetwork flag.
 */
package com.gallelix.supertao.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.util.Log;

import com.gallelix.supertao.Global;
import com.gallelix.supertao.event.NetworkStateEvent;
import com.gallelix.supertao.util.NetUtil;
import com.gallelix.supertao.util.RxBus;

public class NetWorkStateReceiver extends BroadcastReceiver {


    @Override
    public void onReceive(Context context, Intent intent) {
        Log.e("-=-=-=-=-=","网络状态发生变化-------");
        String action = intent.getAction();
        if (action.equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
            //这个监听网络连接的设置，包括wifi和移动数据的打开和关闭。
            if (NetUtil.getNetWorkState(context) == NetUtil.NETWORK_NONE) {//离线可再此写逻辑处理
                RxBus.post(new NetworkStateEvent(0));
                Global.hasNetwork = false;
            } else {
                RxBus.post(new NetworkStateEvent(1));
                Global.hasNetwork = true;
            }
        }
    }
}
