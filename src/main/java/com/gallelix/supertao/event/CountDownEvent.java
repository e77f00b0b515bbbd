/*
 * Carries one int type, stored unchanged in a public mutable field.
 */
package com.gallelix.supertao.event;

public class CountDownEvent {
    public int type;

    public CountDownEvent(int type) {
        this.type = type;
    }
}
