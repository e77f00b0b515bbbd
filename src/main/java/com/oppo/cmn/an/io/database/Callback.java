/*
 * Declares a parameterless callback whose execute method returns nothing.
 */
package com.oppo.cmn.an.io.database;

/**
 * 回调接口。
 */
public interface Callback {

    void execute();
}
