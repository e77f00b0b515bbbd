/*
 * Carries one int type, set by the constructor and left public and mutable.
 */
package com.gallelix.supertao.event;

public class IndexRefreshEvent {
    public int type;

    public IndexRefreshEvent(int type) {
        this.type = type;
    }
}
