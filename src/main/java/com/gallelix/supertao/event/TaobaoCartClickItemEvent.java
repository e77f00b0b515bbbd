/*
 * Carries one string id, stored by the constructor in a public, mutable field.
 */
package com.gallelix.supertao.event;

public class TaobaoCartClickItemEvent {
    public TaobaoCartClickItemEvent(String id) {
        this.id = id;
    }

    public String id;
}
