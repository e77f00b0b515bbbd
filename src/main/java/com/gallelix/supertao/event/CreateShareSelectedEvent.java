/*
 * Carries one int position, passed to the constructor and kept in a public field.
 */
package com.gallelix.supertao.event;

public class CreateShareSelectedEvent {

    public CreateShareSelectedEvent(int position){
        this.position = position;
    }

    /**
     * 点击创建分享时的position
     */
    public int position;
}
