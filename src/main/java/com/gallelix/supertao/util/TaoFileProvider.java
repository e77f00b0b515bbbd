/*
 * Subclass of the support library FileProvider with no added behaviour.
 */
package com.gallelix.supertao.util;

import android.support.v4.content.FileProvider;

public class TaoFileProvider extends FileProvider {

}
