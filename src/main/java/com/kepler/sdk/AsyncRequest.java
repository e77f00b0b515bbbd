/*
 * Runs one request described by RequestParams on its own thread and reports the outcome to a
 * RequestCallback. send checks connectivity first, then the worker executes the request through
 * RequestExecutor and passes the result to deliverResponse or deliverFailure, so callbacks run on
 * that worker, except the no-network failure, which runs on the caller's thread.
 */
package com.kepler.sdk;

import com.kepler.jd.login.KeplerApiManager;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

/**
 * 通用的异步请求类
 */
public class AsyncRequest {
	Response2 response;

	RequestCallback callback;
	RequestParams params;
	String tag;

	int priority = -1;
	// 内层线程
	Thread thread;

	@SuppressWarnings("unused")
	private AsyncRequest(RequestParams params) {
		super();
		this.params = params;
	}

	public AsyncRequest(RequestParams params, String tag, int priority, RequestCallback callback) {
		this(params);
		this.priority = priority;
		this.tag = tag;
		this.callback = callback;
	}

	/**
	 * Any status but 200 becomes a failure whose code is the status itself, e.g. 404 gives
	 * onRequestFailed(404, "not 200").
	 */
	public void deliverResponse(Response2 response) {
		if (callback != null) {
			if (response.getStatusCode() != 200) {
				callback.onRequestFailed(response.getStatusCode(), "not 200");
			} else {
				callback.onRequestSuccess(response);
			}
		}
	}

	public void deliverFailure(int errorNum, String errorMsg) {
		if (callback != null) {
			callback.onRequestFailed(errorNum, errorMsg);
		}
	}

	/**
	 * 请求的主流程，异常在此捕获，防止向外层泄露。
	 */
	public void send() {
		boolean isNetworkNormal = NetworkUtil.isNetworkAvailable(KeplerApiManager.getWebViewService().getApplicatonContext());

		if (!isNetworkNormal) {
			this.deliverFailure(-1100, "网络不通");
		} else {
			thread = new Thread(new Runnable() {
				public void run() {
					try {
						if (Config.delayRequest) {
							Thread.sleep(200);
						}
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
					// Only positive values are applied; the default -1 keeps the inherited
					// priority.
					if (priority > 0) {
						android.os.Process.setThreadPriority(priority);
					}
					// Failure codes are -1002 for key-management or I/O errors, -1000 for
					// encoding, -1005 for a missing algorithm and -1003 for anything else
					// including Errors; the encoding clause must come before the IOException
					// clause because IOException is its superclass.
					try {
						response = new RequestExecutor(params).execute();
					} catch (KeyManagementException e) {
						e.printStackTrace();
						deliverFailure(-1002, e.getMessage());
						return;
					} catch (UnsupportedEncodingException e) {
						e.printStackTrace();
						deliverFailure(-1000, e.getMessage());
						return;
					} catch (NoSuchAlgorithmException e) {
						e.printStackTrace();
						deliverFailure(-1005, e.getMessage());
						return;
					} catch (IOException e) {
						e.printStackTrace();
						deliverFailure(-1002, e.getMessage());
						return;
					} catch (Exception e) {
						e.printStackTrace();
						deliverFailure(-1003, e.getMessage());
						return;
					} catch (Error e) {
						e.printStackTrace();
						deliverFailure(-1003, e.getMessage());
						return;
					}

					if (response == null) {
						deliverFailure(-1002, "mResponse isnull");
					} else {
						deliverResponse(response);
					}
				}
			}, tag == null ? "" : tag);
			thread.start();

		}

	}

}
