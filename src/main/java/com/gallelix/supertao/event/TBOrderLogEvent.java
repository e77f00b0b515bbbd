/*
 * Has no fields or methods, so only its type can distinguish it.
 */
package com.gallelix.supertao.event;

public class TBOrderLogEvent {
}
