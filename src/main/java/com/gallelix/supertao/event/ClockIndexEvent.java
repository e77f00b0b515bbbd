/*
 * Declares no members, so instances differ only by identity and type.
 */
package com.gallelix.supertao.event;

public class ClockIndexEvent {

}
