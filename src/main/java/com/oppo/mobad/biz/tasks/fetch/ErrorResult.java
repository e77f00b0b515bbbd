/*
 * Builds a failed-request result carrying an error code and message through setters inherited from
 * IFetchAdResponse.
 */
package com.oppo.mobad.biz.tasks.fetch;

/**
 * 类说明：请求失败时，返回的数据结构
 *
 */
public final class ErrorResult extends IFetchAdResponse {

    /**
     * 构造方法
     */
    public ErrorResult() {
    }

    /**
     * 构造方法
     */
    public ErrorResult(int code, String msg) {
        setCode(code);
        setMsg(msg);
    }
}
