/*
 * Holds one public int id, set by the constructor.
 */
package com.gallelix.supertao.ui.discover;

public class CjhxScrollEvent {
    public int id;

    public CjhxScrollEvent(int id) {
        this.id = id;
    }
}
