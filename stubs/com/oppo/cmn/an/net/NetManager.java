// Stand-in for the OPPO common library's NetManager (holds the NetConfig given at SDK init).
package com.oppo.cmn.an.net;

public class NetManager {
    static volatile NetConfig config;

    public static void init(NetConfig netConfig) {
        config = netConfig;
    }
}
