/*
 * Holds one public int y, set by the constructor.
 */
package com.gallelix.supertao.ui.discover;

public class CjhxzhEvent {
    public int y;

    public CjhxzhEvent(int y) {
        this.y = y;
    }
}
