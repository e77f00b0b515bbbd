/*
 * Carries the phone string that PhoneShensuAcctivity posts on RxBus when it opens.
 */
package com.gallelix.supertao.ui.user;

/**
 * 在线申诉RxBus事件
 */

public class PhoneShensuEvent {
    public String phone;

    public PhoneShensuEvent(String phone) {
        this.phone = phone;
    }
}
