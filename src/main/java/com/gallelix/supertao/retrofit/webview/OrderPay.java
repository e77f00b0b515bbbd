/*
 * Plain public-field holder of an id, a data string and a useBank flag.
 */
package com.gallelix.supertao.retrofit.webview;

public class OrderPay {
    public String id;
    public String data;
    public boolean useBank;
}
