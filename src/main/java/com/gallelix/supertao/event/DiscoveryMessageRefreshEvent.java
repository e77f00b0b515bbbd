/*
 * Holds no state; its explicit no-argument constructor does nothing.
 */
package com.gallelix.supertao.event;

public class DiscoveryMessageRefreshEvent {
    public DiscoveryMessageRefreshEvent() {
    }
}
