/*
 * Posted as an integer type; MiandanIndexActivity switches to its second tab when the type is 0.
 */
package com.gallelix.supertao.ui.miandan;

public class MiandanCreateOrderEvent {
    public int type;

    public MiandanCreateOrderEvent(int type) {
        this.type = type;
    }
}
