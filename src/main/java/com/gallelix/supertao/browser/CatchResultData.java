/*
 * Plain holder of two flags, next and isNew, both false until set.
 */
package com.gallelix.supertao.browser;

public class CatchResultData {
    public boolean next;
    public boolean isNew;
}
