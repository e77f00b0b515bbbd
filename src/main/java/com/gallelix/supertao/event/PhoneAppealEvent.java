/*
 * Carries one phone string, stored by the constructor in a public, mutable field.
 */
package com.gallelix.supertao.event;

public class PhoneAppealEvent {
    public PhoneAppealEvent(String phone) {
        this.phone = phone;
    }

    public String phone;
}
