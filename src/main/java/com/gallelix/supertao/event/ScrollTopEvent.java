/*
 * Carries one int type, stored in a public mutable field.
 */
package com.gallelix.supertao.event;

public class ScrollTopEvent {
    public int type;

    public ScrollTopEvent(int type) {
        this.type = type;
    }
}
