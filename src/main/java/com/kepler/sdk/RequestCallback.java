package com.kepler.sdk;

/**
 * 网络请求回调接口，一个请求对应一个回调
 */
public interface RequestCallback {
	/**
	 * 请求成功完成
	 * 
	 * @param response
	 *            请求的返回值
	 */
	void onRequestSuccess(Response2 response);

	/**
	 * 请求失败
	 * 
	 * @param errorCode
	 *            错误代码
	 * @param errorMsg
	 *            错误消息
	 */
	void onRequestFailed(int errorCode, String errorMsg);
}
