/*
 * Holds no state; its explicit no-argument constructor does nothing.
 */
package com.gallelix.supertao.event;

public class LoginInfoChangedEvent {
    public LoginInfoChangedEvent() {
    }
}
