/*
 * Carries one int position, stored by the constructor in a public, mutable field.
 */
package com.gallelix.supertao.event;

public class AllOrderDeleteEvent {
    public AllOrderDeleteEvent(int position) {
        this.position = position;
    }

    public int position;
}
