/*
 * Callback interface whose single method, onFinish, takes no arguments and returns nothing.
 */
package com.gallelix.supertao.widget;

public interface OnCountDownTimerListener {
    public void onFinish();
}
