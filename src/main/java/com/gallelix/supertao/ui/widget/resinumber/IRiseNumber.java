/*
 * Contract: set a number and a duration, then start.
 */
package com.gallelix.supertao.ui.widget.resinumber;

public interface IRiseNumber {
    void withNumber(int number);
    void withNumber(String number);
    void setDuration(long duration);
    void start();
}
