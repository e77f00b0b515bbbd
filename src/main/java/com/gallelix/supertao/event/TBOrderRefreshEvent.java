/*
 * Pairs two final ints, position and type, both fixed when the object is built.
 */
package com.gallelix.supertao.event;

public class TBOrderRefreshEvent {
    public final int position;
    public final int type;

    public TBOrderRefreshEvent(int position, int type) {
        this.position = position;
        this.type = type;
    }
}
