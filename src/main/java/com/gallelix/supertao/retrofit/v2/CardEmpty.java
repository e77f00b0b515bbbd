/*
 * Card subtype adding no fields; only the inherited clazz applies.
 */
package com.gallelix.supertao.retrofit.v2;

public class CardEmpty extends Card {
}
