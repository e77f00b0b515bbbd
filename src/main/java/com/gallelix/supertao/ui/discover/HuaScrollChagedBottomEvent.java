/*
 * Holds one public int page, set by the constructor.
 */
package com.gallelix.supertao.ui.discover;

public class HuaScrollChagedBottomEvent {
    public int page;

    public HuaScrollChagedBottomEvent(int page) {
        this.page = page;
    }
}
