/*
 * Declares an empty class with no fields, constructors or methods.
 */
package com.gallelix.supertao.ui.v2.setting;

public class JdQuxiaoSelect {
}
