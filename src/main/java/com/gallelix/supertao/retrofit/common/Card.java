/*
 * Base type carrying a clazz string; CardEmpty extends it as a placeholder.
 */
package com.gallelix.supertao.retrofit.common;

public class Card {
    public String clazz;
}
