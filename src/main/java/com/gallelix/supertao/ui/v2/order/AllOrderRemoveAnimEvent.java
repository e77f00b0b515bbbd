/*
 * Carries no data; posting it signals a status -1 row's timed spin has ended.
 */
package com.gallelix.supertao.ui.v2.order;

public class AllOrderRemoveAnimEvent {

    public AllOrderRemoveAnimEvent() {
    }
}
