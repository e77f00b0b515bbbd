/*
 * Holds the URL, method, content type, body, headers and timeout of one request for the code that
 * executes it; the method defaults to "get" and the other fields stay null or zero until set.
 */
package com.kepler.sdk;

import java.util.HashMap;

/**
 * 请求参数
 */
public class RequestParams {
	protected String url;
	protected String method = "get";
	protected String contentType;
	protected byte[] body;

	protected HashMap<String, String> headers;
	int timeout;

	public RequestParams(String url) {
		super();
		this.url = url;
	}

	/**
	 * 设定请求方法（如post get等）
	 * 
	 * @param m
	 *            请求方法
	 */
	public void setMethod(String m) {
		method = m;
	}

	/**
	 * 获取请求的url
	 */
	public String getUrl() {
		return this.url;
	}

	/**
	 * 获取请求方法(如post get等)
	 */
	public String getMethod() {
		return this.method;
	}

	/**
	 * 获取请求体
	 */
	public byte[] getBody() {
		return this.body;
	}

	/**
	 * 设定请求体
	 * 
	 * @param b
	 *            请求体数据
	 */
	public void setBody(byte[] b) {
		this.body = b;
	}

	/**
	 * 设置Content-Type
	 * 
	 * @param c
	 *            contentType
	 */
	public void setContentType(String c) {
		this.contentType = c;
	}

	/**
	 * 获得Content-Type
	 */
	public String getContentType() {
		return this.contentType;
	}

	/**
	 * Returns the field itself rather than a copy, so changes to the returned map affect this
	 * request.
	 */
	public HashMap<String, String> getHeaders() {
		return headers;
	}

	public void setTimeout(int timeout) {
		this.timeout = timeout;
	}
}
