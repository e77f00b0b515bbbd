/*
 * Holds no state, and its explicit constructor does nothing beyond the default.
 */
package com.gallelix.supertao.event;

public class CjqxNeedCloseEvent {
    public CjqxNeedCloseEvent() {
    }
}
