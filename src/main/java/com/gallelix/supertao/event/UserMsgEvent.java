/*
 * Carries one int, msgMark, stored unchanged in a public mutable field.
 */
package com.gallelix.supertao.event;

public class UserMsgEvent {
    public int msgMark;

    public UserMsgEvent(int msgMark) {
        this.msgMark = msgMark;
    }
}
