/*
 * Carries one int position, stored unchanged in a public mutable field.
 */
package com.gallelix.supertao.event;

public class ReceiptsDeletedEvent {
    public int position;
    public ReceiptsDeletedEvent(int position) {
        this.position = position;
    }
}
