/*
 * Pairs a boolean state with an int position. Both fields are final and fixed at construction.
 */
package com.gallelix.supertao.event;

public class TBOrderStateEvent {
    public final boolean state;
    public final int position;
    public TBOrderStateEvent(boolean state, int position) {
        this.state = state;
        this.position = position;
    }
}
