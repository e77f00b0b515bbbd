/*
 * Log record with a single isNew flag.
 */
package com.gallelix.supertao.retrofit.taobao;

/**
 * 记录
 */
public class OrderLog {
    public boolean isNew;
}
