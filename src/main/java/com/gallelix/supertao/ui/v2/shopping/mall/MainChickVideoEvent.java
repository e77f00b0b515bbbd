/*
 * An empty type with no fields or methods, so instances carry no data.
 */
package com.gallelix.supertao.ui.v2.shopping.mall;

public class MainChickVideoEvent {
}
