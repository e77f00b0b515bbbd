/*
 * Carries one int, changeHeight, stored unchanged in a public mutable field.
 */
package com.gallelix.supertao.event;

public class BottomChangeEvent {
    public int changeHeight;

    public BottomChangeEvent(int changeHeight) {
        this.changeHeight = changeHeight;
    }
}
