/*
 * Carries one int type, stored unchanged in a public mutable field.
 */
package com.gallelix.supertao.event;

public class MessageRefreshEvent {
    public int type;

    public MessageRefreshEvent(int type) {
        this.type = type;
    }
}
