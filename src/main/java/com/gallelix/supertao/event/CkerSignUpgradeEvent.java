/*
 * Carries two strings, entry and type, each stored by the constructor in a public field.
 */
package com.gallelix.supertao.event;

public class CkerSignUpgradeEvent {
    public CkerSignUpgradeEvent(String entry, String type){
        this.entry = entry;
        this.type = type;
    }

    public String entry;
    public String type;
}
