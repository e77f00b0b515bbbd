/*
 * Carries one int page, stored by the constructor in a public, mutable field.
 */
package com.gallelix.supertao.event;

public class HuaScrollChagedBottomEvent {
    public HuaScrollChagedBottomEvent(int page) {
        this.page = page;
    }

    public int page;

}
