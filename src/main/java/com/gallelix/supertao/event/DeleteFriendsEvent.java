/*
 * Carries one int position, set by the constructor and left public and mutable.
 */
package com.gallelix.supertao.event;

/**
 * 删除好友
 */

public class DeleteFriendsEvent {
    public int position;

    public DeleteFriendsEvent(int position) {
        this.position = position;
    }
}
