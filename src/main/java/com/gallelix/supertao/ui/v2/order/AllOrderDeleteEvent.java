/*
 * Holds a single int position, set once by the constructor.
 */
package com.gallelix.supertao.ui.v2.order;

public class AllOrderDeleteEvent {
    public int position;

    public AllOrderDeleteEvent(int position) {
        this.position = position;
    }
}
