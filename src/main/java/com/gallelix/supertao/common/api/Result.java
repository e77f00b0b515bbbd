package com.gallelix.supertao.common.api;

/**
 * A reply carrying a payload in data. geek tells which order sources the server wants the client
 * to catch again (one = Taobao, jd = JingDong).
 */
public class Result<T> extends Response {
    public T data;
    public Geek geek;

    public static class Geek {
        public boolean one;
        public boolean jd;
    }
}
