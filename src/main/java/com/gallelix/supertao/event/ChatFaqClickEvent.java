/*
 * Carries one index, fixed at construction because the field is final.
 */
package com.gallelix.supertao.event;

public class ChatFaqClickEvent {
    public final int index;

    public ChatFaqClickEvent(int index) {
        this.index = index;
    }
}
