// Stand-in for the OPPO common library's KeyEventHandler.
package com.oppo.cmn.module.ui.cmn;

import android.view.KeyEvent;

public interface KeyEventHandler {
    /** True when the event is used up. */
    boolean handleKeyEvent(KeyEvent event);
}
