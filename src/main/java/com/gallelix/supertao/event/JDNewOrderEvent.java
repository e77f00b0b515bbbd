/*
 * Carries one boolean, copied from the constructor argument isShow into isShowOrder.
 */
package com.gallelix.supertao.event;

public class JDNewOrderEvent {
    public boolean isShowOrder;
    public JDNewOrderEvent(boolean isShow) {
        isShowOrder = isShow;
    }
}
