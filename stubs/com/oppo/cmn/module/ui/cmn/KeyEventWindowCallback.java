// Stand-in for the OPPO common library's KeyEventWindowCallback: shows every key event of the activity's window to the handler first, then to the window's own callback.
package com.oppo.cmn.module.ui.cmn;

import android.app.Activity;
import android.support.v7.view.WindowCallbackWrapper;
import android.view.KeyEvent;

public class KeyEventWindowCallback extends WindowCallbackWrapper {
    private final KeyEventHandler handler;

    public KeyEventWindowCallback(Activity activity, KeyEventHandler handler) {
        super(activity.getWindow().getCallback());
        this.handler = handler;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        return handler.handleKeyEvent(event) || super.dispatchKeyEvent(event);
    }
}
