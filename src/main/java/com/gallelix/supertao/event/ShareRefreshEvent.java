/*
 * Carries one int position, set by the constructor and left public and mutable.
 */
package com.gallelix.supertao.event;

public class ShareRefreshEvent {
    public int position;

    public ShareRefreshEvent(int position) {
        this.position = position;
    }
}
