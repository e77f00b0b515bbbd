/*
 * Carries one boolean, canScroll, stored in a public mutable field.
 */
package com.gallelix.supertao.event;

public class IndexBarScrollEvent {
    public boolean canScroll;

    public IndexBarScrollEvent(boolean canScroll) {
        this.canScroll = canScroll;
    }
}
