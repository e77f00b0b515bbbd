/*
 * Declares a public class with no fields, methods or constructors of its own.
 */
package com.gallelix.supertao.ui.widget;

public class XRecyclerRefreshHeader{
}
