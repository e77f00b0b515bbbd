/*
 * Card subtype that adds a single Link to the inherited clazz.
 */
package com.gallelix.supertao.retrofit.v2;

public class CardAd extends Card {
    public Link link;
}
