/*
 * Card subtype whose only added data is one Link for an advertisement.
 */
package com.gallelix.supertao.retrofit.main;

import com.gallelix.supertao.retrofit.common.Card;
import com.gallelix.supertao.retrofit.common.Link;

/**
 * 广告
 */
public class CardAd extends Card {
    public Link link;
}
