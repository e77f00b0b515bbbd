/*
 * Carries one boolean, isIn, stored in a public mutable field.
 */
package com.gallelix.supertao.event;

public class AppEvent {
    public AppEvent(boolean in) {
        isIn = in;
    }

    public boolean isIn;
}
