/*
 * Carries the item id of a tapped cart entry through RxBus.
 */
package com.gallelix.supertao.ui.tb;

public class TaobaoCartClickItemEvent {
    public TaobaoCartClickItemEvent(String myId) {
        id = myId;
    }

    public String id;
}
