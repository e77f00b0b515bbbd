/*
 * Declares callbacks for a process's start, stop, pause, state changes, messages, total and range
 * updates, and completion.
 */
package com.iflytek.voiceads.callback;

public interface AdStateListener {

    void onComplete(int doneCode, int state, int total, String desc);

    void onStart();

    void onMessage(int what, String msg);

    void onUpdate(int total);

    void onRange(int range, int start, int length);

    void onStop();

    void onPause();

    void onStateChanged(int state);
}
