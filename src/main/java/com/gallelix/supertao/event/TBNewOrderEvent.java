/*
 * Carries one boolean, copied from the constructor argument isShow into isShowOrder.
 */
package com.gallelix.supertao.event;

/**
 * 新订单
 */

public class TBNewOrderEvent {

    public boolean isShowOrder;
    public TBNewOrderEvent(boolean isShow) {
        isShowOrder = isShow;
    }

}
