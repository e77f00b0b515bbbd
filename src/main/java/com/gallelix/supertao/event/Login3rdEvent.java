package com.gallelix.supertao.event;

import android.content.Intent;

/**
 * Carries an activity result from a third-party login screen to the login page that waits for it.
 */
public class Login3rdEvent {
    public int requestCode;
    public int resultCode;
    public Intent data;

    public Login3rdEvent(int requestCode, int resultCode, Intent data) {
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.data = data;
    }
}
