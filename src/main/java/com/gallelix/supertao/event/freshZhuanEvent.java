package com.gallelix.supertao.event;

/**
 * Asks the zhuan tab to reload and scroll back to its top; no payload.
 */
public class freshZhuanEvent {
}
