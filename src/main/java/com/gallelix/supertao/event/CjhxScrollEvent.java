/*
 * Carries one int id, stored by the constructor in a public, mutable field.
 */
package com.gallelix.supertao.event;

public class CjhxScrollEvent {
    public CjhxScrollEvent(int id) {
        this.id = id;
    }

    public int id;
}
