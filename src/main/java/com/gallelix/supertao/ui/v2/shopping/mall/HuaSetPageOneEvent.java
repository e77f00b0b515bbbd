/*
 * Declares an empty type with no fields or methods; instances carry no data.
 */
package com.gallelix.supertao.ui.v2.shopping.mall;

public class HuaSetPageOneEvent {
}
