/*
 * Holds a label and value; the constructor also uses the label as key, so key and label start
 * identical.
 */
package com.gallelix.supertao.retrofit.main;

public class YSField {
    public String key;
    public String label;
    public String value;

    public YSField(String label, String value) {
        this.key = label;
        this.label = label;
        this.value = value;
    }
}
