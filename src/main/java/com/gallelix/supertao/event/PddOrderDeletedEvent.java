/*
 * Carries one int position, stored by the constructor in a public, mutable field.
 */
package com.gallelix.supertao.event;

public class PddOrderDeletedEvent {

    public PddOrderDeletedEvent(int position) {
        this.position = position;
    }

    public int position;
}
