/*
 * Base card whose clazz string is inherited by every subclass.
 */
package com.gallelix.supertao.retrofit.v2;

public class Card {
    public String clazz;
}
