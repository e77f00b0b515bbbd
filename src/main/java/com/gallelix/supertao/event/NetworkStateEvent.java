/*
 * Carries one int type, set by the constructor and left public and mutable.
 */
package com.gallelix.supertao.event;

public class NetworkStateEvent {
    public int type;

    public NetworkStateEvent(int type) {
        this.type = type;
    }
}
