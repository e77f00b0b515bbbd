/*
 * Carries one int position, stored in a public mutable field.
 */
package com.gallelix.supertao.event;

public class JDOrderDeletedEvent {
    public int position;
    public JDOrderDeletedEvent(int position) {
        this.position = position;
    }
}
