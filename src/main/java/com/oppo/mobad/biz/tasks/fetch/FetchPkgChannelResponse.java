/*
 * Holds the server's reply to a channel request, the ret code and the channel string, both filled
 * by FetchPkgChannelEngine.parseResponse.
 */
package com.oppo.mobad.biz.tasks.fetch;

import com.oppo.mobad.biz.tasks.TaskEntity;

/**
 * 获取渠道引擎接口结果
 */
public final class FetchPkgChannelResponse extends BaseEntity implements TaskEntity {
    //包名渠道
    private String pkgChannel;
    //服务器返回值
    private int ret = -1;

    public String getPkgChannel() {
        return pkgChannel;
    }

    /**
     * Called only when the reply has a non-null ret, so getRet returns -1 when the server sent
     * none.
     */
    public void setRet(int ret) {
        this.ret = ret;
    }

    public void setPkgChannel(String pkgChannel) {
        this.pkgChannel = pkgChannel;
    }

    public int getRet() {
        return ret;
    }

    @Override
    public String toString() {
        return "FetchPkgChannelResponse{" +
                "pkgChannel='" + pkgChannel + '\'' +
                ", ret=" + ret +
                '}';
    }
}
