/*
 * Key/value pair whose label starts as a copy of the key.
 */
package com.gallelix.supertao.retrofit.common;

public class YSField {
    public String key;
    public String value;
    public String label;

    public YSField(String key, String value) {
        this.key = key;
        this.label = key;
        this.value = value;
    }
}
