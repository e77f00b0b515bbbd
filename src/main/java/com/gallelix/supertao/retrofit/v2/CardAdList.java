/*
 * Card subtype that adds a list of Link items to clazz.
 */
package com.gallelix.supertao.retrofit.v2;

import java.util.List;

public class CardAdList extends Card {
    public List<Link> items;
}
