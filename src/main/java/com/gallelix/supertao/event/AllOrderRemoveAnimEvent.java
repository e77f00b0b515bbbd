/*
 * A marker type with no fields or methods, so the type itself is all the information it carries.
 */
package com.gallelix.supertao.event;

public class AllOrderRemoveAnimEvent {
}
