// Stand-in for the Alibaba Baichuan authorisation: no authorisation is ever held, so there is nothing to clear or refresh.
package com.alibaba.baichuan.trade.biz.auth;

public class AlibcAuth {
    public static void cleanAuth() {
    }

    public static void authRefresh() {
    }
}
