/*
 * Holds static click state that is shared across the whole process.
 */
package com.gallelix.supertao.ui.tree;

import java.util.concurrent.atomic.AtomicBoolean;

public final class TreeGlobal {
    public static AtomicBoolean canClick = new AtomicBoolean(true);
    public static int clickCount = 0;
}
