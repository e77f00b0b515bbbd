/*
 * Carries one int y, stored by the constructor in a public field that can be reassigned later.
 */
package com.gallelix.supertao.event;

public class CjhxzhEvent {
    public int y;

    public CjhxzhEvent(int y) {
        this.y = y;
    }
}
